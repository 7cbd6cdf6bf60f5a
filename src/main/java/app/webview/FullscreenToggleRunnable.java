/*
 * Runnable that sets a single LiveData-style flag on the activity's web controller.
 */
package app.webview;

import com.pcso.elotto.MainActivity;

/** Sets the web controller's full-screen flag: mode 1 enters full screen, 0 leaves it. */
public final class FullscreenToggleRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public FullscreenToggleRunnable(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only mode 1 sets true; 0, 2 or any other value sets false.
        activity.viewModel.webController.fullScreen.setValue(mode == 1);
    }
}
