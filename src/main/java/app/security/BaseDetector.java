/*
 * Abstract base for detectors that keep a device checker and a broadcast requester beside the
 * reporter given to BaseCheck. Its availability answer depends only on the silent flag of the
 * requester's provider.
 */
package app.security;

import logging.LogUtil;

public abstract class BaseDetector extends BaseCheck {

    public final DeviceChecker configuration;
    public final BroadcastRequester policy;

    static {
        LogUtil.log("0B300F198546F607A2347E7CC16AA79847793412F934835C24B9DD", "0BB5E8DB6EFEDC418F287F9AF9962F");
    }

    public BaseDetector(ThreatReporter threatReporter, DeviceChecker configuration, BroadcastRequester policy) {
        super(threatReporter);
        this.configuration = configuration;
        this.policy = policy;
    }

    @Override
    public final boolean isAvailable() {
        BroadcastReceiverWrapper wrapper = policy.providerHolder;
        boolean registered = wrapper.provider.silent;
        // A silent provider passes null to the inherited isErrorCode, and any other provider
        // passes 0.
        return isErrorCode(registered ? null : 0);
    }
}
