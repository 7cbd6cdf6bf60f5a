/*
 * Ways the web page can ask to log in or open a URL.
 */
package login;

public enum LoginMethod {
    BIOMETRIC,
    GOOGLE,
    FACEBOOK,
    NEW_BROWSER,
    NEW_WEB;
}
