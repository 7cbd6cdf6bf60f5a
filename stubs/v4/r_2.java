// Stand-in for the Facebook SDK's LoginClient.Result.Code (shrunk).
package v4;

public enum r_2 {
    SUCCESS,
    CANCEL,
    ERROR
}
