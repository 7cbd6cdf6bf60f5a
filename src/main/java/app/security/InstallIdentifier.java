/*
 * Keeps one random UUID per installation in the store from HashedPrefStore, creating and saving it
 * on first construction and reading it back afterwards, then runs the asset integrity check.
 */
package app.security;

import android.content.Context;

import java.util.UUID;

/**
 * Generates and persists a random identifier for the current installation and
 * creates an {@link AssetIntegrityChecker}.
 */
public final class InstallIdentifier extends HashedPrefStore {
    static {
        logging.LogUtil.i("1730081F915BE1078F19", "18321A0C83");
    }

    public final String installId;
    public final AssetIntegrityChecker assetChecker;

    public InstallIdentifier(Context context) {
        super(context);
        // Only a null lookup triggers a new UUID, so an empty stored string is kept as the ID.
        if (getValue(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1730081F915BE1078F19"))) == null) {
            installId = UUID.randomUUID().toString();
            putValue(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1730081F915BE1078F19")), installId);
        } else {
            installId = getValue(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1730081F915BE1078F19")));
        }
        assetChecker = new AssetIntegrityChecker(context);
    }
}
