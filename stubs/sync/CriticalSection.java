// Stand-in for the transport library's shrunk SynchronizationGuard.CriticalSection.
package sync;

public interface CriticalSection {
    Object execute();
}
