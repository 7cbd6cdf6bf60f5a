package com.pcso.elotto.Application;

/** The application class named in the manifest. */
public class App extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
