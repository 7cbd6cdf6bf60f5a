// Stand-in for the Facebook SDK's CodeChallengeMethod.
package com.facebook.login;

public enum CodeChallengeMethod {
    S256,
    PLAIN
}
