// Stand-in for kotlinx.coroutines' shrunk Android HandlerContext: c is the Handler it posts to.
package lb;

import android.os.Handler;

public class d_2 {
    public final Handler c;

    public d_2(Handler c) {
        this.c = c;
    }
}
