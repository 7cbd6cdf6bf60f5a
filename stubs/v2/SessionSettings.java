// Stand-in for the crash reporter's shrunk session settings record v2.SessionSettings.
package v2;

public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
