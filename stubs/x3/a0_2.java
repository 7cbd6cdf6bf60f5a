// Stand-in for the Facebook SDK's shrunk login-request interface: a(args) starts a login.
package x3;

public interface a0_2 {
    void a(k0_2 args);
}
