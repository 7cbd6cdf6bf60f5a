// Stand-in for AndroidX ContextCompat (shrunk): checkSelfPermission.
package l2;

import android.content.Context;
import android.os.Process;

public class k_2 {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
