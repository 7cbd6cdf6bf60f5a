// Stand-in for the Facebook SDK's LoginResult: the access token the login returned.
package com.facebook.login;

public final class LoginResult {
    /**
     * A String here; the SDK's LoginResult holds an AccessToken.
     */
    private final String accessToken;

    public LoginResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
