// Stand-in for a shrunk library failure listener.
package failures;

public interface FailureListener {
    void onFailure(Failure failure);
}
