// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback.
package core;

import android.content.Intent;

public interface ResultCallback {
    boolean onResult(Intent data, int resultCode);
}
