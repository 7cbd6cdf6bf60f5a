/*
 * Turns threat reports into JSON and passes them to a native call, together with a selected string
 * and the app id. reportThreats packs the stored context, profile and holder into a ReportPayload
 * and sends it through reportEvent. The payload is told only whether appId is set, while
 * reportEvent forwards the appId value itself.
 */
package app.security;

import com.aheaditec.talsec_security.security.Natives;

import decoding.StringDecoder;
import launcher.LauncherHolder;

import java.util.List;

import org.json.JSONException;

public final class ThreatReporter {
    public final ModeValues context;
    public final String appId;
    public final DeviceProfile config;
    public final EmojiProcessor settings;
    public final LauncherHolder store;

    static {
        // The library loads in the static block, so a missing library makes class setup fail
        // before any instance exists.
        System.loadLibrary(StringDecoder.decode(StringDecoder.parse("1D321209")));
    }

    public ThreatReporter(ModeValues context, DeviceProfile config, String appId, EmojiProcessor settings) {
        this.context = context;
        this.appId = appId;
        this.config = config;
        this.settings = settings;
        // settings.repository must be a LauncherHolder, or construction throws ClassCastException.
        this.store = (LauncherHolder) settings.repository;
    }

    public final void reportEvent(ReportBase report) {
       // Only JSONException is caught, and it drops the report with no trace. Any other exception
       // reaches the caller.
       try {
           String json = report.toJson().toString();
           LauncherHolder store = this.store;

           // When the two decoded constants are equal, this branch decodes a value and throws it
           // away, so nothing is passed on.
           if (StringDecoder.decode(StringDecoder.parse("0C3B170E9146E7")).equals(StringDecoder.decode(StringDecoder.parse("1A3B191E97")))) {
               StringDecoder.decode(StringDecoder.parse("32113C"));
           } else {
               // store.source must be an EmojiProcessor at run time. Its defaultStyle flag picks
               // which of the two decoded strings is passed along.
               String selected = ((EmojiProcessor) store.source).defaultStyle
                       ? StringDecoder.decode(StringDecoder.parse("162A0F1B830FAD4DF21E756B8739A895163B6B19A3048D1D37ED8FE76942557418381D539305B15BE8086322D06AB8800B3C731CE014C24F39AFD6B17148032F476C4F58DF41E30EB5187350D964ACAB567F3219C806824D24B5D1B100471E701B010C199941E74D99197F6C8A7BA28443613413F25A98483AA9DDB6004D03722137150F954D"))
                       : StringDecoder.decode(StringDecoder.parse("162A0F1B830FAD4DF21E756B8739A895163B6B19A3048D1D37ED8FE76942557418381D539305B15BE8086322D06AB8800B3C731CE014C24F39AFD6B17148032F476C4F58DF41E30EB5187350D964ACAB42682B22F609885B39B3DC8A39530970212909028450AD3DA2127330C562BB914A643318AA138D4525BFDB8A334E0B4A17301F0E88"));
               String appId = this.appId;
               Natives.a.c(json, selected, appId);
           }
       }
       catch (JSONException ex) {}
    }

    public final void reportThreats(String reasonId, List infos, List results) {
        DeviceProfile deviceInfo = this.config;
        ModeValues context = this.context;
        LauncherHolder store = this.store;

        boolean hasAppId = this.appId != null;
        // hasAppId is computed from the field, so an empty but non-null appId still counts as
        // present.
        ReportPayload report = new ReportPayload(context, deviceInfo, reasonId, infos, results, store, hasAppId);
        reportEvent(report);
    }
}
