// Stand-in for the shrunk messaging runnable; kind 26 gets the messaging token into a TaskCompletionSource.
package m2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public class l_2 implements Runnable {
    private final Object first;
    private final Object second;

    public l_2(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        TaskCompletionSource<String> source = (TaskCompletionSource<String>) second;
        try {
            source.setResult(((FirebaseMessaging) first).blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
