/*
 * Base for probes that keep a BroadcastRequester next to the ThreatReporter passed to BaseCheck;
 * subclasses report themselves unavailable unless they override isAvailable.
 */
package app.security;

public abstract class AbstractProbe extends BaseCheck {
    public final BroadcastRequester environment;

    static {
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("1A3B0D029350C00BA8197961D2"));
    }

    public AbstractProbe(ThreatReporter reportPayload, BroadcastRequester environment) {
        super(reportPayload);
        this.environment = environment;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
