// Stand-in for the Facebook SDK's DeviceAuthDialog (shrunk): its dialog v0, pending request K0, view i0 and p0(request).
package v4;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public class i_2 {
    public static int L0;
    public Dialog v0;
    public q_2 K0;

    /**
     * Gives an empty layout, while the SDK inflates its device-login view.
     */
    public View i0(boolean isSmartLogin) {
        return new LinearLayout(v0.getContext());
    }

    public void p0(q_2 request) {
    }
}
