/*
 * Extends the base report JSON with one nested object holding a report ID and up to two groups of
 * entries, each entry writing itself into its group through JsonCallback.appendTo.
 */
package app.security;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportPayload extends ReportBase {
    static {
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("173018029450EC1694186060C77F"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A270B0E"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("17301D04"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("183B1A1F8547E736A30E6466DB6C829348622F18F3"));
    }

    public final String reportId;
    public final List primaryEntries;
    public final List secondaryEntries;

    public ReportPayload(ModeValues modes, DeviceProfile profile, String reportId, List primaryEntries,
                          List secondaryEntries, launcher.LauncherHolder holder, boolean flag) {
        super(modes, profile, holder, flag);
        this.reportId = reportId;
        this.primaryEntries = primaryEntries;
        this.secondaryEntries = secondaryEntries;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        String reportId = this.reportId;
        List secondary = this.secondaryEntries;
        List primary = this.primaryEntries;
        // Serialisation fails with JSONException when the ID is null or when both lists are null
        // or empty; one non-empty list is enough.
        if (reportId == null || (primary == null || primary.isEmpty()) && (secondary == null || secondary.isEmpty())) {
            throw new JSONException(codec.StringDecoder.decode(codec.StringDecoder.fromHex("3C3F1F4B9147E517AB187E7B9562A5D46C7E3213")));
        }
        JSONObject entries = new JSONObject();

        // Each list becomes its own JSON object and is added only when non-empty; within a group,
        // a later entry with the same key overwrites an earlier one, and an element that is not a
        // JsonCallback throws ClassCastException.
        if (primary != null && !primary.isEmpty()) {
            JSONObject primaryJson = new JSONObject();
            for (Object object : primary) {
                ((JsonCallback) object).appendTo(primaryJson);
            }
            entries.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("17301D04")), primaryJson);
        }

        if (secondary != null && !secondary.isEmpty()) {
            JSONObject secondaryJson = new JSONObject();
            for (Object object : secondary) {
                ((JsonCallback) object).appendTo(secondaryJson);
            }
            entries.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("183B1A1F8547E736A30E6466DB6C829348622F18F3")), secondaryJson);
        }

        entries.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A270B0E")), reportId);
        // The nested object is attached to whatever super.toJson built, replacing any value
        // already under that key.
        result.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("173018029450EC1694186060C77F")), entries);
        return result;
    }
}
