/*
 * On initialize, asks KeyguardManager.isDeviceSecure whether the device has a PIN, pattern or
 * password lock and stores the answer in the DEVICE_SECURE bit of the DeviceChecker. Only when the
 * device is not secure does it send code 1 through the BroadcastRequester. isAvailable reports
 * false.
 */
package app.security;

import android.app.KeyguardManager;
import android.content.Context;

import logging.LogUtil;
import strings.StringDecoder;

public final class DeviceSecurityCheck implements Module {

    public final DeviceChecker deviceChecker;

    public final BroadcastRequester requester;

    public final platform.ServiceHolder serviceHolder;

    public DeviceSecurityCheck(platform.ServiceHolder serviceLocator, DeviceChecker bitManager, BroadcastRequester check) {
        this.deviceChecker = bitManager;
        this.requester = check;
        this.serviceHolder = serviceLocator;
    }

    @Override
    public final void initialize(Context context) {
        checkSecurity();
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    public final void checkSecurity() {
        // The held service must be a KeyguardManager; isDeviceSecure requires API level 23 or
        // later.
        boolean isSecure = ((KeyguardManager) this.serviceHolder.service).isDeviceSecure();
        this.deviceChecker.updateBit(BitPosition.DEVICE_SECURE, isSecure);
        if (!isSecure) {
            BroadcastRequester broadcastRequester = (BroadcastRequester) this.requester;
            broadcastRequester.providerHolder.getClass();
            // The bit is updated before this dispatch, so the stored state already reads insecure
            // when the broadcast goes out.
            broadcastRequester.dispatch(1, StringDecoder.decode(StringDecoder.fromEncoded("")));
        }
    }

    static {
        LogUtil.log("", "");
    }
}
