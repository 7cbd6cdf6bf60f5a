/*
 * Binds the install to the device. It checks the device id stored at first run and a keystore key
 * pair. recreateKey makes a fresh pair and stores its public half in preferences for
 * PublicKeyLoader, and verifyRoundTrip proves that stored half still matches the private key. The
 * work runs as task 2 under the "binding" key.
 */
package app.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;

// Device binding: the device id stored at first run and a keystore key pair whose round trip must hold.
public final class KeyStoreCheck extends AbstractProbe {
    public final InfoLoader listener;
    public final PublicKeyLoader prefs;

    public KeyStoreCheck(ThreatReporter threatReporter, BroadcastRequester environment, Context context, InfoLoader listener) {
        super(threatReporter, environment);
        this.listener = listener;
        this.prefs = new PublicKeyLoader(context);
    }

    /**
     * Signs the UTF-8 bytes with the private key and verifies the signature with the given public
     * key. The result is true only when the two halves belong to one pair.
     */
    public static boolean verifyRoundTrip(PublicKey publicKey, KeyStore.PrivateKeyEntry entry, String data) throws GeneralSecurityException {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // A fresh Signature for each direction keeps the signing state apart from the verifying
        // state.
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(entry.getPrivateKey());
        signer.update(bytes);
        byte[] signed = signer.sign();
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(publicKey);
        verifier.update(bytes);
        return verifier.verify(signed);
    }

    // A new key pair under the alias the check reads, its public half kept where PublicKeyLoader finds it.
    public final void recreateKey(KeyStore keyStore) throws GeneralSecurityException {
        String alias = strings.StringDecoder.decode(strings.StringDecoder.fromHex("2A3F17189556C00BA8197961D2"));
        // Any old entry under the alias is deleted first, so generation always starts clean.
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias);
        }
        // Generating with the keystore's own provider keeps the private key inside that keystore.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStore.getProvider());
        // Sign and verify purposes with SHA-256 and PKCS#1 padding match the SHA256withRSA
        // algorithm used in verifyRoundTrip.
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1).build());
        KeyPair pair = generator.generateKeyPair();
        // NO_WRAP stores the key as one line of Base64 with no line breaks.
        prefs.storage.putValue(decoding.StringDecoder.decode(decoding.StringDecoder.parse("1CECF30F19B6FDCBB2BF1E2C81D1B35EEB1E")),
                Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
    }

    @Override
    public final void initialize(Context context) {
        // runTimed runs task 2, and its outcome goes to the shared handler.
        environment.handle(this, "binding", BaseCheck.runTimed(new TaskDispatcher(2, this, context)));
    }
}
