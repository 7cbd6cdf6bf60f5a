/*
 * Runs device integrity checks and keeps the state they need, with one class whose constructors
 * each set up a different job. The storage and state fields are typed Object, and each constructor
 * fills them with different kinds; every other method casts them back, so each method works only
 * on an instance built by the matching constructor. run() needs the EmulatorCheck constructor;
 * getRootStatus() and checkRooted() need a Context in storage and an empty or Checkable state;
 * updateBit() needs the InstallIdentifier constructor. The AutoInitManager constructor sets up
 * shared singletons once per process and hands their results to an SdkInitializer.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.codec.StringDecoder;
import app.crypto.AutoInitManager;
import util.SystemProperties;
import launcher.LauncherHolder;
import logging.LogUtil;
import store.ArrayStore;
import kotlin.text.StringsKt;

/**
 * Implements CheckTask, so run() is the entry point a task runner calls; the other public methods
 * are used directly on the instance.
 */
public final class DeviceChecker implements CheckTask {

    /**
     * Declared for a shared instance, but none of the constructors or methods here assign it.
     */
    public static volatile DeviceChecker INSTANCE;
    /**
     * Holds a Context, an InstallIdentifier, a byte array of flags or an SdkInitializer, depending
     * on which constructor ran; the methods cast it without checking, so a call on the wrong kind
     * of instance fails with ClassCastException.
     */
    public final Object storage;
    /**
     * Not final: checkRooted() fills it lazily when it is still null, so its kind can change after
     * construction.
     */
    public Object state;

    /**
     * Any mode except 3 builds the identifier and preference stores used by the AutoInitManager
     * constructor; mode 3 keeps only the Context and leaves state null, which is the layout
     * getRootStatus() and checkRooted() expect.
     */
    public DeviceChecker(Context context, int mode) {
        // Both branches assign storage exactly once, which the final field requires; the early
        // return keeps the mode-3 line from running after the first branch.
        if (mode != 3) {
            this.storage = new InstallIdentifier(context);
            this.state = new PresetPrefsStore(context);
            return;
        }
        // state stays null here; checkRooted() relies on that to create its checker on first use.
        this.storage = context;
    }

    /**
     * Builds a temporary mode-2 checker only to borrow its InstallIdentifier and PresetPrefsStore,
     * then sets up the process-wide EmojiProcessor and ModeValues singletons and ends with storage
     * holding an SdkInitializer. The singletons are created once, so later calls with a different
     * context or AutoInitManager reuse the values from the first call.
     */
    public DeviceChecker(Context context, AutoInitManager autoInitManager) {

        // Mode 2 is any value other than 3, so this helper gets an InstallIdentifier in storage
        // and a PresetPrefsStore in state.
        DeviceChecker deviceChecker = new DeviceChecker(context, 2);

        InstallIdentifier installIdentifier = (InstallIdentifier) deviceChecker.storage;
        LauncherHolder launcherHolder = new LauncherHolder(installIdentifier);

        this.state = launcherHolder;
        // Double-checked locking: the unsynchronized read avoids taking the lock after the first
        // creation, and the second read inside the lock stops two threads from both creating an
        // instance.
        if (EmojiProcessor.instance == null) {
            synchronized (EmojiProcessor.class) {
                if (EmojiProcessor.instance == null)
                    EmojiProcessor.instance = new EmojiProcessor(autoInitManager);
            }
        }
        // Reads the singleton outside the lock; after the block above it is non-null for this and
        // every later call.
        EmojiProcessor emojiProcessor = EmojiProcessor.instance;

        // The processor's checker is cast to ProcessorCallback and passed to ModeValues, so
        // EmojiProcessor must be built before ModeValues.
        ProcessorCallback providerHolder = (ProcessorCallback) emojiProcessor.checker;
        // Everything inside this block runs once per process, so installer, version and stored
        // values are captured once and not refreshed on later constructions.
        if (ModeValues.instance == null) {
            synchronized (ModeValues.class) {
                if (ModeValues.instance == null) {

                    // The random UUID is made once per process and kept only in memory here, so a
                    // new process gets a new value.
                    if (DeviceIdHolder.deviceId == null) {
                        synchronized (DeviceIdHolder.class) {
                            if (DeviceIdHolder.deviceId == null)
                                DeviceIdHolder.deviceId = UUID.randomUUID().toString();
                        }
                    }

                    String deviceId = DeviceIdHolder.deviceId;
                    // Loaded inside the once-only block, so the provider from the first context is
                    // the one kept in ModeValues.
                    InfoLoader infoLoader = ArrayStore.getProvider(context);
                    String packageName = context.getPackageName();
                    String installerName;
                    try {
                        // Below API 30 the older getInstallerPackageName call is used; from API 30
                        // on, the initiating package comes from getInstallSourceInfo. Either can
                        // be null when no installer is recorded.
                        installerName = Build.VERSION.SDK_INT < 30 ? context.getPackageManager().getInstallerPackageName(packageName) : context.getPackageManager().getInstallSourceInfo(packageName).getInitiatingPackageName();
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                        // A missing package or bad argument leaves the installer null instead of
                        // failing construction.
                        installerName = null;
                    }
                    String packageName1 = context.getPackageName();
                    String versionName;
                    try {
                        // Flag 0 asks only for the basic package info; versionName can itself be
                        // null if the package declares none.
                        versionName = context.getPackageManager().getPackageInfo(packageName1, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                        versionName = null;
                    }
                    String packageName2 = context.getPackageName();
                    // This inner ModeValues bundles package details and is nested inside the outer
                    // singleton built below.
                    ModeValues modeValues = new ModeValues(packageName2, providerHolder, installerName, versionName);

                    InstallIdentifier identifier = (InstallIdentifier) deviceChecker.storage;
                    identifier.getClass();
                    String installId = identifier.installId;
                    PrefsStore prefsStore = (PresetPrefsStore) deviceChecker.state;
                    prefsStore.getClass();
                    // The key is computed once for the contains test, but the getString call below
                    // decodes it again; both must be the same key for the lookup to make sense.
                    String encodedKey = StringDecoder.decode(StringDecoder.encode(""));

                    // Reads the stored value only when the key exists, so a missing preference
                    // gives null instead of a default.
                    String shpVal = prefsStore.prefs.contains(encodedKey) ? prefsStore.prefs.getString(StringDecoder.decode(StringDecoder.encode("")), null) : null;
                    // Assumes the AutoInitManager listener holds a String; any other type throws
                    // ClassCastException here, inside the lock.
                    String listener = (String) autoInitManager.listener;

                    // Assigning the singleton last means other threads see it only after every
                    // argument has been gathered.
                    ModeValues.instance = new ModeValues(installId, shpVal, deviceId, modeValues, listener, infoLoader);
                }
            }
        }

        ModeValues modeValues = ModeValues.instance;
        // The SdkInitializer gets a bit-flag checker over the same InstallIdentifier, so flags it
        // changes are saved to the store this constructor used.
        this.storage = new SdkInitializer(context, new DeviceChecker(installIdentifier), installIdentifier.assetChecker.path, modeValues, emojiProcessor);
    }

    /**
     * Loads a persisted bit array from the InstallIdentifier store; updateBit() later changes and
     * rewrites it under the same key.
     */
    public DeviceChecker(InstallIdentifier installIdentifier) {
        this.state = installIdentifier;

        installIdentifier.getClass();
        // Base64 flag 2 is NO_WRAP, matching the encoding in updateBit(). With no stored value the
        // array starts as two zero bytes, so only byte indexes 0 and 1 exist until a longer array
        // has been saved.
        this.storage = (installIdentifier.getValue(StringDecoder.decode(StringDecoder.encode(""))) != null) ? Base64.decode(installIdentifier.getValue(StringDecoder.decode(StringDecoder.encode(""))), 2) : new byte[2];
    }

    /**
     * Sets up the layout run() expects: the EmulatorCheck that collects findings in state and the
     * Context used for permission and service lookups in storage.
     */
    public DeviceChecker(EmulatorCheck probeCheck, Context context) {
        this.state = probeCheck;
        this.storage = context;
    }


    /**
     * Returns SAFE when the API-28+ system feature check passes; otherwise the keystore check
     * decides between SAFE_UNCONFIRMED and UNSAFE, and CHECK_FAILED covers a
     * GeneralCryptoException. Needs a Context in storage, so only mode-3 instances can call it.
     */
    public final RootStatus getRootStatus() {

        // The && short-circuits, so below API 28 the package manager is never asked and the
        // keystore path always runs.
        if (Build.VERSION.SDK_INT >= 28 && ((Context) this.storage).getPackageManager().hasSystemFeature(StringDecoder.decode(StringDecoder.encode("")))) {
            return RootStatus.SAFE;
        }
        try {
            // checkRooted() can create and store the checker, so the first call may be slower and
            // changes this.state.
            return checkRooted() ? RootStatus.SAFE_UNCONFIRMED : RootStatus.UNSAFE;
        } catch (GeneralCryptoException e) {
            return RootStatus.CHECK_FAILED;
        }
    }

    /**
     * Sets or clears one bit, then saves the whole array, so every change is persisted at once.
     * For byteIndex 1, bitIndex 3 and flag true, byte 1 is ORed with 1 << 3 = 0x08; with flag
     * false it is ANDed with ~0x08. byteIndex must be inside the array, which starts at two bytes
     * when nothing was stored.
     */
    public final void updateBit(BitPosition position, boolean flag) {
        int i = position.byteIndex;
        int i2 = position.bitIndex;

        // The int result is narrowed back to byte; a bitIndex of 7 sets the sign bit, and values
        // of 8 or more shift past the byte and are dropped by the cast.
        if (flag)
            ((byte[]) this.storage)[i] = (byte) ((1 << i2) | ((byte[]) this.storage)[i]);

        else
            ((byte[]) this.storage)[i] = (byte) ((~(1 << i2)) & ((byte[]) this.storage)[i]);

        // Works only on the InstallIdentifier constructor, where state is the store and storage
        // the byte array.
        HashedPrefStore store = (InstallIdentifier) this.state;
        byte[] val = (byte[]) this.storage;
        store.getClass();
        String key = StringDecoder.decode(StringDecoder.encode(""));
        // NO_WRAP (2) gives a single line with no line breaks, which the Base64 decode in the
        // constructor reads back with the same flag.
        String encoded = Base64.encodeToString(val, 2);
        store.putValue(key, encoded);
    }


    /**
     * Creates the keystore checker once, makes sure its key exists, and returns whether it is
     * available. GeneralCryptoException from any step goes to the caller; getRootStatus() turns it
     * into CHECK_FAILED.
     */
    public final boolean checkRooted() throws GeneralCryptoException {
        // The lock covers only the lazy creation, so two threads cannot both create a checker; the
        // isSecure and storeKey calls below run without it.
        synchronized (this) {
            if ((Checkable) this.state == null)
                this.state = KeyStoreCheckerFactory.createKeyStoreChecker();
        }

        // When the checker is not yet secure it must also be a KeyStoreKeyProvider, because it is
        // cast and asked to store its key before availability is checked.
        if (!((Checkable) this.state).isSecure()) {
            ((KeyStoreKeyProvider) (Checkable) this.state).storeKey();
        }
        return ((Checkable) this.state).isAvailable();
    }

    /**
     * Runs the emulator checks in a fixed order and records each finding in the EmulatorCheck.
     * Build-string lists, directories and the ThreatInfo profiles feed the first result flag,
     * telephony values the second, and system properties the third; each flag is true when nothing
     * in its group matched.
     */
    @Override
    public final CheckOutcome run() {
        // These start at 0 and become 1 when their list hits; they are ORed together, so one hit
        // in any group marks the build result.
        int productMatch = 0;
        int brandMatch = 0;
        int deviceMatch = 0;
        int modelMatch = 0;

        // Needs the EmulatorCheck constructor; on any other instance this cast fails before a
        // check runs.
        EmulatorCheck probeCheck = (EmulatorCheck) DeviceChecker.this.state;
        int statusCode = EmulatorCheck.STATUS_CODE;
        probeCheck.getClass();

        // Substring match with contains, so a trace matches anywhere inside Build.PRODUCT; only
        // the first matching entry is recorded because of the break.
        for (String product : EmulatorTraces.PRODUCTS) {
            if (Build.PRODUCT.contains(product)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck.addEntry(tag, product);
                productMatch = 1;
                break;
            }
        }

        EmulatorCheck probeCheck1 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck1.getClass();
        int manufacturerMatch = 0;
        // Same first-hit pattern as the product loop, applied to Build.MANUFACTURER.
        for (String manufacturer : EmulatorTraces.MANUFACTURERS) {
            if (Build.MANUFACTURER.contains(manufacturer)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck1.addEntry(tag, manufacturer);
                manufacturerMatch = 1;
                break;
            }
        }
        // Running OR of the flags so far: if only the manufacturer matched, 0 | 1 = 1.
        int afterManufacturer = productMatch | manufacturerMatch;

        EmulatorCheck probeCheck3 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck3.getClass();

        // Same pattern for Build.BRAND; its flag joins the running OR below.
        for (String brand : EmulatorTraces.BRANDS) {
            if (Build.BRAND.contains(brand)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck3.addEntry(tag, brand);
                brandMatch = 1;
                break;
            }
        }

        int afterBrand = afterManufacturer | brandMatch;

        EmulatorCheck probeCheck5 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck5.getClass();
        // Same pattern for Build.DEVICE.
        for (String key : EmulatorTraces.DEVICES) {

            if (Build.DEVICE.contains(key)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck5.addEntry(tag, key);
                deviceMatch = 1;
                break;
            }
        }
        int afterDevice = afterBrand | deviceMatch;

        EmulatorCheck probeCheck6 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck6.getClass();

        // Same pattern for Build.MODEL.
        for (String aKey : EmulatorTraces.MODELS) {
            if (Build.MODEL.contains(aKey)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck6.addEntry(tag, aKey);
                modelMatch = 1;
                break;
            }
        }

        int afterModel = afterDevice | modelMatch;

        EmulatorCheck probeCheck7 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck7.getClass();
        int hardwareMatch = 0;

        // Same pattern for Build.HARDWARE.
        for (String hardwareKey : EmulatorTraces.HARDWARE) {
            if (Build.HARDWARE.contains(hardwareKey)) {

                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck7.addEntry(tag, hardwareKey);
                hardwareMatch = 1;
                break;
            }
        }

        int afterHardware = afterModel | hardwareMatch;

        EmulatorCheck probeCheck8 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck8.getClass();
        int buildFingerprintMatch = 0;

        // Same pattern for Build.FINGERPRINT, the last of the plain build-string lists.
        for (String aKey : EmulatorTraces.FINGERPRINTS) {
            if (Build.FINGERPRINT.contains(aKey)) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                probeCheck8.addEntry(tag, aKey);
                buildFingerprintMatch = 1;
                break;
            }
        }
        int afterFingerprint = afterHardware | buildFingerprintMatch;

        EmulatorCheck probeCheck9 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck9.getClass();
        int directoryMatch = 0;

        // Checks each listed path on the file system and stops at the first that exists and is a
        // directory; the recorded value is a fixed string, not the path itself.
        for (String aKey : EmulatorTraces.DIRECTORIES) {
            File file = new File(aKey);
            try {
                // A SecurityException from the file checks skips that path and moves on to the
                // next instead of ending the scan.
                if (file.exists() && file.isDirectory()) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    String value = StringDecoder.decode(StringDecoder.encode(""));
                    probeCheck9.addEntry(tag, value);
                    directoryMatch = 1;
                    break;
                }

            } catch (SecurityException ignored) {
            }
        }

        // From here buildDetected collects the string lists and directory scan; the ThreatInfo
        // profiles can still set it near the end.
        int buildDetected = afterFingerprint | directoryMatch;

        EmulatorCheck probeCheck10 = (EmulatorCheck) DeviceChecker.this.state;
        Context context = (Context) DeviceChecker.this.storage;

        probeCheck10.getClass();
        TelephonyManager telephonyManager = null;

        // Telephony values are read only below API 29 and only when the permission check returns
        // 0, which is PERMISSION_GRANTED; otherwise the manager stays null and the telephony flag
        // stays 0.
        if (Build.VERSION.SDK_INT < 29 && context.checkSelfPermission(StringDecoder.decode(StringDecoder.encode(""))) == 0) {
            telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(StringDecoder.encode("")));
        }

        // Telephony checks go in order (line number, subscriber ID, SIM serial, voicemail number),
        // and each runs only if no earlier one matched, so at most one telephony entry is
        // recorded.
        int telephonyMatch = 0;
        if (telephonyManager != null) {
            String line1Number = telephonyManager.getLine1Number();
            String linePattern = StringDecoder.decode(StringDecoder.encode(""));
            boolean numDetected = false;
            // Each getter can return null on a device without the value, so the null test comes
            // before contains.
            if (line1Number != null) {
                if (line1Number.contains(linePattern)) {
                    numDetected = true;
                }
            }
            if (numDetected) {
                String tag = StringDecoder.decode(StringDecoder.encode(""));
                // The value is read again instead of reusing line1Number; both reads are expected
                // to return the same string.
                String value = telephonyManager.getLine1Number();
                probeCheck10.addEntry(tag, value);
                telephonyMatch = 1;
            }

            // Skipped once the line number has matched, which keeps this group to one finding.
            if (telephonyMatch == 0) {
                String subId = telephonyManager.getSubscriberId();
                String subIdEncoded = StringDecoder.decode(StringDecoder.encode(""));
                boolean subDetected = false;
                if (subId != null) {
                    if (subId.contains(subIdEncoded)) {
                        subDetected = true;
                    }
                }
                if (subDetected) {
                    String subTag = StringDecoder.decode(StringDecoder.encode(""));
                    String subValue = telephonyManager.getSubscriberId();
                    probeCheck10.addEntry(subTag, subValue);
                    telephonyMatch = 1;
                }
            }

            // Reached only when neither the line number nor the subscriber ID matched.
            if (telephonyMatch == 0) {
                String simSerial = telephonyManager.getSimSerialNumber();
                String simEncoded = StringDecoder.decode(StringDecoder.encode(""));
                boolean simMatch = false;
                if (simSerial != null) {
                    if (simSerial.contains(simEncoded)) {
                        simMatch = true;
                    }
                }

                if (simMatch) {
                    String simTag = StringDecoder.decode(StringDecoder.encode(""));
                    String simVal = telephonyManager.getSimSerialNumber();
                    probeCheck10.addEntry(simTag, simVal);
                    telephonyMatch = 1;
                }
            }

            // Last telephony check, reached only when the three before it found nothing.
            if (telephonyMatch == 0) {
                String voice = telephonyManager.getVoiceMailNumber();
                String voiceEncoded = StringDecoder.decode(StringDecoder.encode(""));
                boolean voiceMatch = false;
                if (voice != null) {
                    if (voice.contains(voiceEncoded)) {
                        voiceMatch = true;
                    }
                }

                if (voiceMatch) {
                    String voiceTag = StringDecoder.decode(StringDecoder.encode(""));
                    String voiceVal = telephonyManager.getVoiceMailNumber();
                    probeCheck10.addEntry(voiceTag, voiceVal);
                    telephonyMatch = 1;
                }
            }
        }

        // System properties make up the third group; unlike the lists above, this loop does not
        // stop at the first hit, so every matching property is recorded.
        EmulatorCheck probeCheck11 = (EmulatorCheck) DeviceChecker.this.state;
        probeCheck11.getClass();

        boolean hasDetection = false;
        for (PropertyTrace property : EmulatorTraces.PROPERTIES) {
            String prefix = StringDecoder.decode(StringDecoder.encode(""));
            property.getClass();

            // The property name is a shared prefix plus each trace's name, and the bare name is
            // what gets recorded in findings.
            String concatenated = prefix + property.name;
            String propertyValue = null;
            try {
                // Any exception from the lookup leaves the value null, and that property is
                // skipped.
                propertyValue = SystemProperties.get(concatenated);
            } catch (Exception ignored) {
            }

            if (propertyValue != null) {
                String[] expectedValues = property.expectedValues;
                // With no expected values, presence counts as a hit when the value is not empty.
                if (expectedValues == null) {
                    // no expected values: any non-empty result counts
                    if (!propertyValue.isEmpty()) {
                        probeCheck11.addEntry(
                                StringDecoder.decode(StringDecoder.encode("")),
                                property.name);
                        hasDetection = true;
                    }
                } else {
                    boolean matched = false;
                    // No break, so if the same value appears twice among the expected values, two
                    // entries are recorded for one property.
                    for (String expectedValue : expectedValues) {
                        if (propertyValue.equals(expectedValue)) {
                            matched = true;
                            String tagEnc = StringDecoder.decode(
                                    StringDecoder.encode(""));
                            String evidence = new StringBuilder()
                                    .append(property.name)
                                    .append(StringDecoder.decode(
                                            StringDecoder.encode("")))
                                    .append(propertyValue).toString();
                            probeCheck11.addEntry(tagEnc, evidence);
                        }
                    }
                    // OR keeps an earlier property hit from being cleared by a later property that
                    // does not match.
                    hasDetection |= matched;
                }
            }
        }


        // Builds a fixed list of device profiles; each ThreatInfo sets only some of its fields,
        // and null fields are skipped when the profile is matched.
        String threat1Device = StringDecoder.decode(StringDecoder.encode(""));
        String threat1Label = StringDecoder.decode(StringDecoder.encode(""));
        // Constructor order, as read back in the matching loop: product, hardware, board, abi,
        // device, model, release, buildProp, label, then a number whose meaning is not shown here.
        ThreatInfo threatInfo = new ThreatInfo(null, null, null, null, threat1Device, null, null, null, threat1Label, 239);
        String threat2Product = StringDecoder.decode(StringDecoder.encode(""));
        String threat2Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat2Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo2 = new ThreatInfo(threat2Product, null, null, null, null, null, threat2Release, null, threat2Label, 190);
        String threat3Device = StringDecoder.decode(StringDecoder.encode(""));
        String threat3Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat3Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo3 = new ThreatInfo(null, null, null, null, threat3Device, null, threat3Release, null, threat3Label, 175);
        String threat4Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat4Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat4Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo4 = new ThreatInfo(null, null, null, threat4Abi, null, threat4Model, null, null, threat4Label, 215);
        String threat5Product = StringDecoder.decode(StringDecoder.encode(""));
        String threat5Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat5Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo5 = new ThreatInfo(threat5Product, null, null, null, null, null, threat5Release, null, threat5Label, 190);
        String threat6Product = StringDecoder.decode(StringDecoder.encode(""));
        String threat6Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat6Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo6 = new ThreatInfo(threat6Product, null, null, null, null, null, threat6Release, null, threat6Label, 190);
        String threat7Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat7Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat7Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo7 = new ThreatInfo(null, null, null, null, null, threat7Model, threat7Release, null, threat7Label, 159);
        String threat8Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat8Release = StringDecoder.decode(StringDecoder.encode(""));
        String threat8Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo8 = new ThreatInfo(null, null, null, null, null, threat8Model, threat8Release, null, threat8Label, 159);
        String threat9Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat9Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat9Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo9 = new ThreatInfo(null, null, null, threat9Abi, null, threat9Model, null, null, threat9Label, 215);
        String threat10Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat10Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat10Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo10 = new ThreatInfo(null, null, null, threat10Abi, null, threat10Model, null, null, threat10Label, 215);
        String threat11Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat11Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat11Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo11 = new ThreatInfo(null, null, null, threat11Abi, null, threat11Model, null, null, threat11Label, 215);
        String threat12Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat12Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat12Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo12 = new ThreatInfo(null, null, null, threat12Abi, null, threat12Model, null, null, threat12Label, 215);
        String threat13Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat13Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat13Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo13 = new ThreatInfo(null, null, null, threat13Abi, null, threat13Model, null, null, threat13Label, 215);
        String threat14Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat14Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat14Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo14 = new ThreatInfo(null, null, null, threat14Abi, null, threat14Model, null, null, threat14Label, 215);
        String threat15Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat15Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat15Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo15 = new ThreatInfo(null, null, null, threat15Abi, null, threat15Model, null, null, threat15Label, 215);
        String threat16Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat16Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat16Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo16 = new ThreatInfo(null, null, null, threat16Abi, null, threat16Model, null, null, threat16Label, 215);
        String threat17Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat17Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat17Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo17 = new ThreatInfo(null, null, null, threat17Abi, null, threat17Model, null, null, threat17Label, 215);
        String threat18Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat18Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat18Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo18 = new ThreatInfo(null, null, null, threat18Abi, null, threat18Model, null, null, threat18Label, 215);
        String threat19Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat19Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat19Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo19 = new ThreatInfo(null, null, null, threat19Abi, null, threat19Model, null, null, threat19Label, 215);
        String threat20Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat20Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat20Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo20 = new ThreatInfo(null, null, null, threat20Abi, null, threat20Model, null, null, threat20Label, 215);
        String threat21Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat21Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat21Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo21 = new ThreatInfo(null, null, null, threat21Abi, null, threat21Model, null, null, threat21Label, 215);
        String threat22Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat22Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat22Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo22 = new ThreatInfo(null, null, null, threat22Abi, null, threat22Model, null, null, threat22Label, 215);
        String threat23Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat23Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat23Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo23 = new ThreatInfo(null, null, null, threat23Abi, null, threat23Model, null, null, threat23Label, 215);
        String threat24Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat24Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat24Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo24 = new ThreatInfo(null, null, null, threat24Abi, null, threat24Model, null, null, threat24Label, 215);
        String threat25Abi = StringDecoder.decode(StringDecoder.encode(""));
        String threat25Model = StringDecoder.decode(StringDecoder.encode(""));
        String threat25Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo25 = new ThreatInfo(null, null, null, threat25Abi, null, threat25Model, null, null, threat25Label, 215);
        String threat26Hardware = StringDecoder.decode(StringDecoder.encode(""));
        String threat26BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat26Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo26 = new ThreatInfo(null, threat26Hardware, null, null, null, null, null, threat26BuildProp, threat26Label, 125);
        String threat27Hardware = StringDecoder.decode(StringDecoder.encode(""));
        String threat27BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat27Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo27 = new ThreatInfo(null, threat27Hardware, null, null, null, null, null, threat27BuildProp, threat27Label, 125);
        String threat28Hardware = StringDecoder.decode(StringDecoder.encode(""));
        String threat28BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat28Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo28 = new ThreatInfo(null, threat28Hardware, null, null, null, null, null, threat28BuildProp, threat28Label, 125);
        String threat29Hardware = StringDecoder.decode(StringDecoder.encode(""));
        String threat29BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat29Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo29 = new ThreatInfo(null, threat29Hardware, null, null, null, null, null, threat29BuildProp, threat29Label, 125);
        String threat30Board = StringDecoder.decode(StringDecoder.encode(""));
        String threat30BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat30Label = StringDecoder.decode(StringDecoder.encode(""));
        ThreatInfo threatInfo30 = new ThreatInfo(null, null, threat30Board, null, null, null, null, threat30BuildProp, threat30Label, 123);
        String threat31Board = StringDecoder.decode(StringDecoder.encode(""));
        String threat31BuildProp = StringDecoder.decode(StringDecoder.encode(""));
        String threat31Label = StringDecoder.decode(StringDecoder.encode(""));
        // The list holds 31 profiles: the thirty named above plus one built inline.
        Iterable threats = java.util.Arrays.asList(new ThreatInfo[]{
                threatInfo, threatInfo2, threatInfo3, threatInfo4, threatInfo5, threatInfo6,
                threatInfo7, threatInfo8, threatInfo9, threatInfo10, threatInfo11, threatInfo12,
                threatInfo13, threatInfo14, threatInfo15, threatInfo16, threatInfo17, threatInfo18,
                threatInfo19, threatInfo20, threatInfo21, threatInfo22, threatInfo23, threatInfo24,
                threatInfo25, threatInfo26, threatInfo27, threatInfo28, threatInfo29, threatInfo30,
                new ThreatInfo(null, null, threat31Board, null, null, null, null, threat31BuildProp, threat31Label, 123)
        });

        // Collects every profile whose matched-field count reaches its fieldCount; only the first
        // one is reported.
        ArrayList arrayList = new ArrayList();

        // Each non-null profile field that matches the device adds one to flags. For a profile
        // with product and release set, a product substring hit and an equal release give flags =
        // 2; if its fieldCount is 2 the profile is kept, and a single hit is not enough.
        for (Object element : threats) {
            ThreatInfo threat = (ThreatInfo) element;

            String product = threat.product;
            String expectedProduct = product;


            // Product, hardware and board use case-sensitive substring tests (ignoreCase false);
            // abi, device, model and release below need exact matches.
            if (expectedProduct != null) {
                boolean match = false;
                try {
                    String productBuild = Build.PRODUCT;
                    if (productBuild != null) {
                        // A NoSuchFieldError while reading the Build field is logged and counted
                        // as no match.
                        match = StringsKt.contains(productBuild, expectedProduct, false);
                    }
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (match) {
                    // flags is changed on the profile object itself; the profiles are built new on
                    // each run, so counts do not carry over between runs.
                    threat.flags++;
                }
            }

            // Same substring test against Build.HARDWARE.
            String hardware = threat.hardware;
            String system = hardware;
            if (system != null) {
                boolean match = false;
                try {
                    String hw = Build.HARDWARE;
                    if (hw != null) {
                        match = StringsKt.contains(hw, system, false);
                    }
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (match) {
                    threat.flags++;
                }
            }

            // Same substring test against Build.BOARD.
            String board = threat.board;
            String remove = board;
            if (remove != null) {
                boolean match = false;
                try {
                    String boardStr = Build.BOARD;
                    if (boardStr != null) {
                        match = StringsKt.contains(boardStr, remove, false);
                    }
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (match) {
                    threat.flags++;
                }
            }

            // The ABI must equal one entry in Build.SUPPORTED_ABIS exactly; indexOf returns -1
            // when it is absent, so 0 <= idx means present.
            String abi = threat.abi;
            String match = abi;
            if (match != null) {
                boolean found = false;
                try {
                    String[] abiList = Build.SUPPORTED_ABIS;
                    found = (abiList != null);
                    if (found) {
                        int idx = java.util.Arrays.asList(abiList).indexOf(match);
                        found = (0 <= idx);
                    }
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (found) {
                    threat.flags++;
                }
            }

            // Device must equal Build.DEVICE exactly; areEqual also treats two nulls as equal.
            String device = threat.device;
            String replace = device;
            if (replace != null) {
                boolean found = false;
                try {
                    String buildDevice = Build.DEVICE;
                    found = Intrinsics.areEqual(replace, buildDevice);
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (found) {
                    threat.flags++;
                }
            }

            // Model must equal Build.MODEL exactly.
            String threatModel = threat.model;
            String model = threatModel;
            if (model != null) {
                boolean found = false;
                try {
                    found = Intrinsics.areEqual(model, Build.MODEL);
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (found) {
                    threat.flags++;
                }
            }

            // Release must equal Build.VERSION.RELEASE exactly.
            String release = threat.release;
            String release1 = release;
            if (release1 != null) {
                boolean found = false;
                try {
                    found = Intrinsics.areEqual(Build.VERSION.RELEASE, release1);
                } catch (NoSuchFieldError e) {
                    LogUtil.log("", "");
                }
                if (found) {
                    threat.flags++;
                }
            }

            // The property file is read and parsed again for each profile that sets buildProp.
            String threatBuildProp = threat.buildProp;
            String expectedProp = threatBuildProp;
            if (expectedProp != null) {
                // LinkedHashMap keeps file order, and a repeated key keeps only its last value.
                LinkedHashMap<String, String> buildProp = new LinkedHashMap<>();
                // reads "key<separator>value" lines; any failure stops reading and keeps what was read
                try (Scanner scanner = new Scanner(new File(StringDecoder.decode(StringDecoder.encode(""))))) {
                    while (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        Intrinsics.checkNotNullParameter(line, StringDecoder.decode(StringDecoder.encode("")));
                        // Split limit 6 keeps at most six parts; only the first two are used, so
                        // text after a second separator is dropped from the value.
                        List parts = StringsKt.split(line, new String[]{StringDecoder.decode(StringDecoder.encode(""))}, false, 6);
                        // Lines without the separator give one part and are skipped.
                        if (parts.size() <= 1) {
                            continue;
                        }

                        // trim characters up to and including the space from both ends
                        String rawKey = (String) parts.get(0);
                        int keyStart = 0;
                        int keyEnd = rawKey.length() - 1;
                        boolean keyStartFound = false;
                        while (keyStart <= keyEnd) {
                            // Characters with code 32 or less count as blank. The loop moves
                            // keyStart forward past leading blanks, then keyEnd backward past
                            // trailing ones, so "  a b  " becomes "a b".
                            boolean blank = Intrinsics.compare(rawKey.charAt(keyStartFound ? keyEnd : keyStart), 32) <= 0;
                            if (!keyStartFound) {
                                if (!blank) {
                                    keyStartFound = true;
                                } else {
                                    keyStart++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                keyEnd--;
                            }
                        }
                        // An all-blank key ends with keyStart past keyEnd, so the substring is
                        // empty and no exception is thrown.
                        String propKey = rawKey.subSequence(keyStart, keyEnd + 1).toString();

                        // The value is trimmed the same way as the key.
                        String rawValue = (String) parts.get(1);
                        int valueStart = 0;
                        int valueEnd = rawValue.length() - 1;
                        boolean valueStartFound = false;
                        while (valueStart <= valueEnd) {
                            boolean blank = Intrinsics.compare(rawValue.charAt(valueStartFound ? valueEnd : valueStart), 32) <= 0;
                            if (!valueStartFound) {
                                if (!blank) {
                                    valueStartFound = true;
                                } else {
                                    valueStart++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                valueEnd--;
                            }
                        }
                        // Stored in the map even when the key is empty after trimming.
                        buildProp.put(propKey, rawValue.subSequence(valueStart, valueEnd + 1).toString());
                    }
                } catch (Exception e) {
                }

                // Checks three property keys in turn and stops at the first whose value contains
                // the expected text; a key missing from the map counts as no hit.
                String firstKey = StringDecoder.decode(StringDecoder.encode(""));
                String firstValue = buildProp.get(firstKey);
                boolean hit = firstValue != null && StringsKt.contains(firstValue, expectedProp, false);
                if (!hit) {
                    String secondKey = StringDecoder.decode(StringDecoder.encode(""));
                    String secondValue = buildProp.get(secondKey);
                    hit = secondValue != null && StringsKt.contains(secondValue, expectedProp, false);
                    if (!hit) {
                        String thirdKey = StringDecoder.decode(StringDecoder.encode(""));
                        String thirdValue = buildProp.get(thirdKey);
                        hit = thirdValue != null && StringsKt.contains(thirdValue, expectedProp, false);
                    }
                }
                if (hit) {
                    threat.flags++;
                }
            }
            // Only profiles where every counted check matched are kept.
            if (threat.flags == threat.fieldCount) {
                arrayList.add(element);
            }
        }
        // Several profiles may match, but only the first in list order is reported.
        boolean anyMatch = !arrayList.isEmpty();
        if (anyMatch) {
            // Records the matching profile's label as one finding, then adds a JSON report of the
            // fields that profile sets.
            EmulatorCheck baseCheck = (EmulatorCheck) DeviceChecker.this.state;
            String key = StringDecoder.decode(StringDecoder.encode(""));
            ThreatInfo threat = (ThreatInfo) arrayList.get(0);
            threat.getClass();
            baseCheck.addEntry(key, threat.label);
            EmulatorCheck resultCheck = (EmulatorCheck) DeviceChecker.this.state;
            String entryKey = StringDecoder.decode(StringDecoder.encode(""));
            ThreatInfo firstMatch = (ThreatInfo) arrayList.get(0);
            firstMatch.getClass();
            // Only non-null profile fields are added, so the report shows exactly which fields the
            // profile checked.
            JSONObject details = new JSONObject();
            String matchProduct = firstMatch.product;
            String product = matchProduct;
            // A JSONException stops the remaining puts but keeps the keys already written, and the
            // report is still added.
            try {
                if (product != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, product);
                }
                String matchHardware = firstMatch.hardware;
                String hardware = matchHardware;
                if (hardware != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, hardware);
                }
                String matchBoard = firstMatch.board;
                String board = matchBoard;
                if (board != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, board);
                }
                String matchAbi = firstMatch.abi;
                String abi = matchAbi;
                if (abi != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, abi);
                }
                String matchDevice = firstMatch.device;
                String device = matchDevice;
                if (device != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, device);
                }
                String matchModel = firstMatch.model;
                String model = matchModel;
                if (model != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, model);
                }
                String matchRelease = firstMatch.release;
                String release = matchRelease;
                if (release != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, release);
                }
                String matchBuildProp = firstMatch.buildProp;
                String buildProp = matchBuildProp;
                if (buildProp != null) {
                    String tag = StringDecoder.decode(StringDecoder.encode(""));
                    details.put(tag, buildProp);
                }
            } catch (JSONException e2) {
            }

            resultCheck.getClass();
            String modeTag = StringDecoder.decode(StringDecoder.encode(""));

            if (Intrinsics.areEqual("", modeTag)) {
                StringDecoder.decode(StringDecoder.encode(""));
                StringDecoder.decode(StringDecoder.encode(""));
                StringDecoder.decode(StringDecoder.encode(""));
                details.toString();
            }

            // The report goes into the EmulatorCheck's extraReports list alongside the entries
            // added earlier.
            resultCheck.extraReports.add(new JsonEntry(entryKey, details));
            // A decoded value decides whether this profile match counts in the property result or
            // the build result.
            String detectEnc = StringDecoder.decode(StringDecoder.encode(""));

            if (Intrinsics.areEqual("", detectEnc))
                hasDetection = true;
            else
                buildDetected = 1;
        }
        // Each flag is true when its group found nothing: build strings, directories and profiles;
        // telephony; and properties.
        return new CheckOutcome(buildDetected == 0, telephonyMatch == 0, !hasDetection);
    }
}
