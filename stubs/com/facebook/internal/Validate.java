// Stand-in for the Facebook SDK's Validate (shrunk member): z checks the SDK has been initialized.
package com.facebook.internal;

public final class Validate {
    public static void z() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            // Throws a plain FacebookException; the SDK throws FacebookSdkNotInitializedException.
            throw new com.facebook.FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
