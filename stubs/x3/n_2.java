// Stand-in for the Facebook SDK's CallbackManager (shrunk): hands an activity result to the login callbacks.
package x3;

import android.content.Intent;

public interface n_2 extends sdk.ResultRegistry {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
