// Stand-in for the transport library's shrunk WorkScheduler.
package o5;

public interface c_2 {
    void a(j5.i_2 context, int attempt, boolean force);
}
