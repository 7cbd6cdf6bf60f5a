// Stand-in for a shrunk library failure value handed to FailureListener.
package failures;

public class Failure {
}
