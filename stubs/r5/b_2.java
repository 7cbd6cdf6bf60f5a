// Stand-in for the transport library's shrunk Clock.
package r5;

public interface b_2 {
    long a();
}
