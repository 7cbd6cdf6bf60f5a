package app.security;

import android.content.Context;

import strings.StringDecoder;

/**
 * Stores an enabled flag that follows the status reported by a {@link DeviceChecker}.
 */
public final class AuthStateController implements Module {
    /**
     * Store that receives the enabled flag.
     */
    public final DeviceChecker settingsStore;

    /**
     * Checker created from the context; supplies the status.
     */
    public final DeviceChecker fallbackStore;

    /**
     * Receives a dispatch when the flag is cleared.
     */
    public final BroadcastRequester callback;

    static {
        // Same packed text as the message dispatched in setEnabledState. The result here is not
        // kept.
        StringDecoder.decode(StringDecoder.unpack("360924099156E907A2227B6ACC78BF9B5468"));
    }

    public AuthStateController(Context context, DeviceChecker settingsStore,
                               BroadcastRequester callback) {
        this.settingsStore = settingsStore;
        this.callback = callback;
        this.fallbackStore = new DeviceChecker(context, 3);
    }

    /**
     * Initializes this module.
     */
    @Override
    public void initialize(Context context) {
        // The context is ignored. State comes from the checker built in the constructor.
        refreshState();
    }

    @Override
    public boolean isAvailable() {
        // Always false, whatever the stored flag.
        return false;
    }

    /**
     * Stores the enabled flag and dispatches a notice when it is cleared.
     * @param state the new enabled flag
     */
    public final void setEnabledState(boolean state) {
        // Stored before dispatching, so the flag is already written when the notice goes out.
        settingsStore.updateBit(BitPosition.ENABLED, state);

        // Only clearing dispatches, and it does so on every call with false. Setting true is
        // silent.
        if (!state) {
            // The constructor accepts only a BroadcastRequester, so this cast holds.
            Integer code = Integer.valueOf(1);
            ((BroadcastRequester) callback).dispatch(code,
                    StringDecoder.decode(StringDecoder.unpack("360924099156E907A2227B6ACC78BF9B5468")));
        }
    }

    /**
     * Reads the current status and stores the resulting enabled flag.
     */
    public final void refreshState() {
        RootStatus rootStatus = fallbackStore.getRootStatus();
        boolean isEnabled;

        // A null status throws NullPointerException here.
        switch (rootStatus) {
            case SAFE:
            case SAFE_UNCONFIRMED:
                isEnabled = true;
                break;
            // Falls through into the UNSAFE branch without a break. A break here would leave
            // isEnabled unassigned and fail to compile.
            default:
                // unlisted status: the results are discarded and it counts as disabled
                StringDecoder.decode(StringDecoder.unpack("353B0218845AF007960F7F7FD079BF9D437E"));
                StringDecoder.decode(StringDecoder.unpack("2B301E138050E116A3193079D467BE911C2D"));
                rootStatus.toString();
            case UNSAFE:
            case CHECK_FAILED:
                isEnabled = false;
                break;
        }

        setEnabledState(isEnabled);
    }
}
