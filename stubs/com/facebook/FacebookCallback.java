// Stand-in for the Facebook SDK's FacebookCallback for a login result.
package com.facebook;

import com.facebook.login.LoginResult;

public interface FacebookCallback {
    void onSuccess(LoginResult result);

    void onCancel();

    void onError(FacebookException error);
}
