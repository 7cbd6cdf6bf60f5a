// Stand-in for the transport library's shrunk PriorityMapping.
package s5;

public final class a_2 {
    public static int a(Integer priority) {
        return priority == null ? 0 : priority;
    }
}
