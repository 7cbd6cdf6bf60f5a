// Stand-in for the Facebook SDK's Validate (shrunk): z checks the SDK has been initialized.
package b4;

public final class i_2 {
    public static void z() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            throw new com.facebook.FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
