/*
 * Paints the activity's navigation bar in the action bar color. A background caller posts mode 0,
 * which re-posts a mode-1 copy on the UI thread, and that copy does the painting. Mode is fixed at
 * construction, so one instance always behaves the same way.
 */
package app.filechooser;

import android.content.Context;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.pcso.elotto.R;

/**
 * One Runnable with two behaviours picked by mode. Only mode 0 hops threads; every other value
 * applies the color directly.
 */
public final class NavigationBarColorUpdater implements Runnable {
    public final int mode;
    public final ImageUploadHandler owner;

    public NavigationBarColorUpdater(ImageUploadHandler imageUploadHandler, int mode) {
        this.mode = mode;
        this.owner = imageUploadHandler;
    }

    // Mode 0 re-posts this updater on the UI thread in mode 1.
    private final void postToUiThread() {
        ImageUploadHandler imageUploadHandler = this.owner;
        // A new instance is needed because mode is final. Reusing this one would post itself
        // forever.
        imageUploadHandler.activity.runOnUiThread(new NavigationBarColorUpdater(imageUploadHandler, 1));
    }

    /**
     * Touches the activity Window, so it has to run on the UI thread; mode 0 arranges that.
     */
    private final void applyNavigationBarColor() {
        ImageUploadHandler imageUploadHandler = this.owner;
        Window window = imageUploadHandler.activity.getWindow();
        Context context = imageUploadHandler.activity;
        // The color is looked up through ContextCompat from the resources each time.
        window.setNavigationBarColor(ContextCompat.getColor(context, R.color.action_bar_color));
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                postToUiThread();
                return;
            default:
                applyNavigationBarColor();
                return;
        }
    }
}
