// Stand-in for the Facebook SDK's shrunk login arguments handed to a0_2.a.
package x3;

public class k0_2 {
}
