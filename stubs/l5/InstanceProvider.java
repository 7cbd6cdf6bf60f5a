// Stand-in for the dependency-injection library's shrunk provider interface l5.InstanceProvider.
package l5;

public interface InstanceProvider {
    Object get();
}
