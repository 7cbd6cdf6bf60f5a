// Stand-in for a shrunk library listener told when an operation ends, with its error or null.
package results;

public interface ResultListener {
    void onResult(Exception exception);
}
