package com.pcso.elotto;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import login.LoginMethod;

/**
 * The app's single screen: a WebView page joined to the native parts (JsBridge, FullscreenChromeClient,
 * ImageUploadHandler, the content screen).
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Runs the login flow that the page asked for and answers the page's callback. */
    public void login(LoginMethod method, String callbackName) {
    }
}
