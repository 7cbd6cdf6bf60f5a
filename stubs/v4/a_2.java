// Stand-in for the Facebook SDK's CodeChallengeMethod (shrunk).
package v4;

public enum a_2 {
    S256,
    PLAIN
}
