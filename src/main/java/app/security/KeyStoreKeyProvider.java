package app.security;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

import config.KeyConfig;
import strings.StringDecoder;

/**
 * Stores and checks a secret key kept in a {@link KeyStore}.
 */
public class KeyStoreKeyProvider implements Checkable {
    static {
        // Same packed text as the provider name checked in the constructor and passed to
        // SecretKeyFactory in getKeyInfo. The result here is not kept.
        StringDecoder.decode(StringDecoder.unpack("3F301F199F5CE629A304437BDA79AE"));
    }

    /**
     * The key's alias and algorithm; the same object as {@link #parameters}.
     */
    public final KeyConfig keyConfig;

    /**
     * The key's block mode, padding and algorithm.
     */
    public final NamedDigest parameters;

    /**
     * The store holding the key.
     */
    public final KeyStore keyStore;

    /**
     * Creates a provider for the key held in the given store.
     * 
     * @param keyConfig the key parameters
     * @param keyStore the key store
     * @throws IllegalArgumentException if the store's provider name doesn't match the expected one
     */
    public KeyStoreKeyProvider(NamedDigest keyConfig, KeyStore keyStore) {
        // Assigned before the provider check. If the check throws, no instance is returned.
        this.keyConfig = keyConfig;

        // The store must come from the provider with this name. getKeyInfo asks a SecretKeyFactory
        // from the same provider for a KeyInfo, which only works for keys that provider holds. A
        // null store throws NullPointerException here.
        if (!StringDecoder.decode(StringDecoder.unpack("3F301F199F5CE629A304437BDA79AE"))
                .equals(keyStore.getProvider().getName())) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(StringDecoder.unpack("2E3F08189551A217A80E657FC564B98043697D16F21E9F5D39A8DD")));
        }

        this.keyStore = keyStore;
        // parameters and keyConfig always refer to the same object.
        this.parameters = keyConfig;
    }

    /**
     * Creates a {@link GeneralCryptoException} with code -7778 from an {@link InvalidKeySpecException}.
     * 
     * @param cause the cause, may be null
     * @return the exception
     */
    public static GeneralCryptoException keySpecError(InvalidKeySpecException cause) {
        String message = StringDecoder.decode(
                StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B715895D24B3DDA3364F0B351A3F0F0AD053F00DAB5D7B6ACC78BF9B5468"));
        // -7778 marks an absent key or an unreadable key spec. -7772 marks store failures and
        // -7773 a missing cipher or factory, so callers can tell the cases apart.
        return new GeneralCryptoException(-7778, message, cause);
    }

    /**
     * Checks that a cipher can be initialized for encryption with a {@link SecretKey}.
     * 
     * @param secretKey the key to validate
     * @throws NoSuchAlgorithmException if the cipher is not available
     * @throws NoSuchPaddingException if the padding is not available
     * @throws InvalidKeyException if the key is not valid for the cipher
     */
    public static void validateCipher(SecretKey secretKey)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        String algorithm = StringDecoder.decode(StringDecoder.unpack("3F1B2844B377C14D8812406ED16FA29A41"));
        Cipher cipher = Cipher.getInstance(algorithm);
        // Initialized for encryption because storeKey grants only PURPOSE_ENCRYPT. Initializing
        // this key for any other mode would be refused.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    @Override
    public boolean isAvailable() throws GeneralCryptoException {
        // Goes through getKeyInfo, so a missing or failing key throws instead of returning false.
        return getKeyInfo().isInsideSecureHardware();
    }

    @Override
    public boolean isSecure() throws GeneralCryptoException {
        // Checks presence only. It neither loads the key nor runs the cipher checks.
        return isKeyPresent();
    }

    /**
     * Stores a 16-byte key of zero bytes under the configured alias in this provider's
     * {@link KeyStore}, usable for encryption without user authentication.
     */
    public final void storeKey() throws GeneralCryptoException {
        new Date();

        // the key material is all zero bytes
        byte[] keyMaterial = new byte[16];

        SecretKey secretKey = new SecretKeySpec(keyMaterial, (String) parameters.algorithm);
        KeyStore.Entry entry = new KeyStore.SecretKeyEntry(secretKey);

        KeyProtection keyProtection = new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(parameters.alias)
                .setEncryptionPaddings(parameters.digest)
                .setUserAuthenticationRequired(false)
                .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                .build();

        try {
            // KeyStore.setEntry overrides any entry already stored under this alias.
            keyStore.setEntry((String) keyConfig.alias, entry, keyProtection);
        } catch (KeyStoreException e) {
            String message = StringDecoder.decode(
                    StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B714984624B3D6B27F450D611F7E0F04D05EE71BB5097F7DD0"));
            throw new GeneralCryptoException(-7772, message, e);
        }

    }

    /**
     * Loads the stored key and checks that a cipher can be initialized with it.
     * 
     * @return the key
     * @throws GeneralCryptoException if the key is missing or unusable
     */
    public final SecretKey loadSecretKey() throws GeneralCryptoException {
        // Presence is tested first, so an absent key raises -7778 rather than a store error.
        if (!isKeyPresent()) {
            throw keySpecError(null);
        }

        KeyStore.Entry keyEntry;
        try {
            keyEntry = getKeyEntry();
        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException e) {
            String message = StringDecoder.decode(
                    StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B715895D24B3DDA3364F0B351A3F0F0AD053F00DAB5D7B6ACC78BF9B5468"));
            throw new GeneralCryptoException(-7772, message, e);
        }

        // The cast holds because isKeyPresent required a SecretKeyEntry under this alias.
        SecretKey secretKey = ((KeyStore.SecretKeyEntry) keyEntry).getSecretKey();
        try {
            validateCipher(secretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            String message = StringDecoder.decode(
                    StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B715895D24B3DDA3364F0B35153B024B995BE40DE61B6260D82BA0915F7E2912E502"));
            throw new GeneralCryptoException(-7773, message, e);
        } catch (InvalidKeyException e) {
            // Both subtypes extend InvalidKeyException and must be tested before the generic
            // branch. A key waiting on user authentication is returned even though the cipher
            // could not be initialized.
            if (e instanceof UserNotAuthenticatedException) {
                // a key that needs user authentication is still returned
            } else if (e instanceof KeyPermanentlyInvalidatedException) {
                // Thrown without message, code argument or cause.
                throw new GeneralCryptoException();
            } else {
                String message = StringDecoder.decode(
                        StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B7118D453FBED9A1364F0B351A3F0F0AD053ED10AB5D7B6ACC78BF9B5468"));
                throw new GeneralCryptoException(-7772, message, e);
            }
        }

        return secretKey;
    }

    /**
     * Whether or not the key is present in the store.
     * 
     * @return true if the key is present; false otherwise
     */
    public final boolean isKeyPresent() throws GeneralCryptoException {
        try {
            return hasKeyEntry();
        } catch (KeyStoreException e) {
            String message = StringDecoder.decode(
                    StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B715895D24B3DDA3364F0B351A3F0F0AD053F00DAB5D7B6ACC78BF9B5468"));
            throw new GeneralCryptoException(-7772, message, e);
        }
    }

    /**
     * Whether or not the alias is present in the store and holds a secret key entry.
     * 
     * @return true if the key is present; false otherwise
     * @throws KeyStoreException if the key store fails
     */
    public boolean hasKeyEntry() throws KeyStoreException {
        boolean hasAlias = keyStore.containsAlias((String) keyConfig.alias);
        // Both calls always run. An alias holding a non-secret entry counts as absent.
        boolean hasKey = keyStore.entryInstanceOf((String) keyConfig.alias, KeyStore.SecretKeyEntry.class);
        return hasAlias && hasKey;
    }

    /**
     * The stored key entry.
     * 
     * @return the key entry
     * @throws KeyStoreException if the key store fails
     * @throws NoSuchAlgorithmException if the algorithm is not present
     * @throws UnrecoverableEntryException if the entry can't be recovered
     * @throws GeneralCryptoException if there is no such key
     */
    public final KeyStore.Entry getKeyEntry()
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, GeneralCryptoException {
        // No protection parameter is passed. getEntry returns null for an unknown alias, which
        // maps to -7778.
        KeyStore.Entry entry = keyStore.getEntry((String) keyConfig.alias, null);
        if (entry == null) {
            throw keySpecError(null);
        }
        return entry;
    }

    /**
     * Gets the {@link KeyInfo} for the stored key from a {@link SecretKeyFactory}.
     * 
     * The key must be for encryption only, 16 bytes long and of the configured algorithm.
     * 
     * @return the information
     * @throws GeneralCryptoException if something goes wrong
     */
    public final KeyInfo getKeyInfo() throws GeneralCryptoException {
        KeyInfo keyInfo;

        // Any failure in loadSecretKey propagates unchanged, including -7778 when the key is
        // absent.
        SecretKey secretKey = loadSecretKey();

        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory
                    .getInstance(secretKey.getAlgorithm(),
                            StringDecoder.decode(StringDecoder.unpack("3F301F199F5CE629A304437BDA79AE")));
            keyInfo = (KeyInfo) secretKeyFactory.getKeySpec(secretKey, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            throw keySpecError(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            String message = StringDecoder.decode(
                    StringDecoder.unpack("3B2C09048215ED01A508627DD06FEB834E643118B715895D24B3DDA3364F0B35153B024B995BE40DE61B6260D82BA0915F7E2912E502"));
            throw new GeneralCryptoException(-7773, message, e);
        }

        // purposes
        if (keyInfo.getPurposes() != KeyProperties.PURPOSE_ENCRYPT) {
            throw new GeneralCryptoException();
        }

        // key size
        int keyBytes = keyInfo.getKeySize() / 8;
        if (keyBytes != 16) {
            throw new GeneralCryptoException();
        }

        // algorithm
        if (!((String) parameters.algorithm).equals(secretKey.getAlgorithm())) {
            throw new GeneralCryptoException();
        }

        return keyInfo;
    }
}
