package app.security;

import android.content.Context;

/** Contract for the collectors listed by {@link SignalRegistry}. */
public interface Module {
    /**
     * The keyguard entry in SignalRegistry's list can be null, so check each entry before calling.
     */
    void initialize(Context context);

    boolean isAvailable();
}
