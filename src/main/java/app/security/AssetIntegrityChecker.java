/*
 * Copies one bundled asset into the app's files directory while hashing it, and returns the copy's
 * absolute path only when the Base64 digest equals a fixed expected value. The constructor runs
 * this extraction once and keeps the result in path, which is null on any failure or mismatch.
 */
package app.security;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Copies a bundled asset to internal storage and checks its digest.
 */
public final class AssetIntegrityChecker {
    static {
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A3F17189556"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A3D19"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("062D1F1B874CE80CF21A737AE33FFA9952341827B836D45B1792F7ED6B4619664B2913538842D50189367B32"));
    }

    public final String path;

    public AssetIntegrityChecker(Context context) {
        String localPath = null;
        // Any exception escaping the extraction is swallowed so construction never fails; path
        // then stays null.
        try {
            localPath = extractVerifiedAsset(context);
        } catch (Exception ignored) {
            // Any failure leaves the path null.
        }
        path = localPath;
    }

    public static String extractVerifiedAsset(Context context) {
        File file = new File(context.getFilesDir(), codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A3D19")));

        // An existing copy is deleted first so the file is always rewritten from the asset; if
        // deletion fails the method returns null rather than hashing the old file.
        if (file.exists()) {
            if (!file.delete()) {
                return null;
            }
        }

        try (InputStream input = context.getAssets().open(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0A3F17189556")));
             FileOutputStream output = new FileOutputStream(file)) {

            MessageDigest messageDigest = MessageDigest.getInstance(codec.StringDecoder.decode(codec.StringDecoder.fromHex("2D163A46C200B4")));
            byte[] buffer = new byte[8192];
            int bytesRead;

            // The digest is fed exactly the bytes written, so the hash covers the full content of
            // the copied file.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
                messageDigest.update(buffer, 0, bytesRead);
            }

            byte[] digest = messageDigest.digest();
            String shaBase64 = Base64.encodeToString(digest, Base64.NO_WRAP);
            // On a mismatch the written file stays on disk, but its path is not returned.
            if (!codec.StringDecoder.decode(codec.StringDecoder.fromHex("062D1F1B874CE80CF21A737AE33FFA9952341827B836D45B1792F7ED6B4619664B2913538842D50189367B32"))
                    .equals(shaBase64)) {
                return null;
            }

            output.flush();
            return file.getAbsolutePath();

        } catch (Exception exception) {
            return null;
        }
    }
}
