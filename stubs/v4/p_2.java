// Stand-in for the Facebook SDK's LoginBehavior (shrunk).
package v4;

public enum p_2 {
    NATIVE_WITH_FALLBACK
}
