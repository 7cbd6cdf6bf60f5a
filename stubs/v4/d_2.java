// Stand-in for the Facebook SDK's DefaultAudience (shrunk).
package v4;

public enum d_2 {
    FRIENDS
}
