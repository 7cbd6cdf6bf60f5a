// Stand-in for the Facebook SDK's Validate (shrunk): z checks the SDK has been initialized.
package b4;

public final class i_2 {
    public static void z() {
        if (!x3.x_2.isInitialized()) {
            throw new x3.r_2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
