/*
 * Bundles many small callbacks into one class: each instance holds a kind code and two untyped
 * operands, and whichever interface method the caller invokes casts first and second to the types
 * that callback expects. run() picks a device or app integrity check by kind (0 to 4, plus a
 * default), records findings through the check's addEntry and returns a CheckOutcome of three
 * booleans in which true means passed. execute() and onComplete() also switch on kind, while the
 * other callbacks ignore it. An instance must only be invoked through the interface its operands
 * were built for; a mismatch shows up only as a ClassCastException at call time.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Pair;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import auth.SignInHelper;
import app.util.TaskResult;
import app.crypto.AutoInitManager;
import biometric.BiometricDialog;
import biometric.DialogController;
import biometric.DialogHolder;
import state.WebScreenState;
import com.aheaditec.talsec_security.security.Natives;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.pcso.elotto.MainActivity;
import core.FetchedSettings;
import core.ResultCallback;
import crash.CrashGuard;
import dialogs.DismissListener;
import eventdb.EventDatabase;
import eventmodel.PayloadError;
import eventstore.DroppedEventUpdate;
import eventstore.EventStore;
import failures.Failure;
import failures.FailureListener;
import features.FeatureManager;
import app.filechooser.ImageUploadHandler;
import filepick.FileListener;
import launcher.LauncherHolder;
import login.CallbackManagerHolder;
import messaging.IntentLauncher;
import messaging.PendingTasks;
import results.ResultListener;
import sdk.ResultRegistry;
import sdk.UserSettings;
import signinintent.SignInIntents;
import strings.StringDecoder;
import sync.CriticalSection;
import text.TextUtil;
import transfer.FileCallback;
import transfer.SlaveController;

import dalvik.system.DexClassLoader;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class TaskDispatcher implements CheckTask, FileListener, ActivityResultCallback, CriticalSection,
        FailureListener, DismissListener, OnCompleteListener, Continuation, ResultListener {
    /**
     * Selects the branch in run(), execute() and onComplete(). In execute(), 10 deletes events and
     * any other value records dropped counts; in onComplete(), 14 and 16 launch intents and any
     * other value answers a WebView callback.
     */
    public final int kind;
    /**
     * Untyped operand whose meaning depends on the callback invoked, for example a FetchedSettings
     * in startIfEnabled or the check object in run().
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Starts the feature only when both the fetched settings flag and the user's own setting are
     * true. Each stage is wrapped so that a class CrashGuard reports as crashing is skipped, and
     * any Throwable goes to CrashGuard.handle instead of propagating to the caller.
     */
    public final void startIfEnabled() {
        FetchedSettings settings = (FetchedSettings) first;
        String appId = (String) second;
        FeatureManager manager = FeatureManager.INSTANCE;
        if (!CrashGuard.isCrashing(FeatureManager.class)) {
            try {
                // Defaults to false, so if UserSettings is flagged as crashing or loading it
                // throws, the feature stays off.
                boolean userSettingEnabled = false;
                // A null settings object counts as disabled rather than failing.
                boolean featureEnabled = settings != null && settings.featureEnabled;
                UserSettings userSettings = UserSettings.INSTANCE;
                if (!CrashGuard.isCrashing(UserSettings.class)) {
                    try {
                        // Loads the user settings before the value is read, so the read does not
                        // see an unloaded setting.
                        UserSettings.INSTANCE.ensureLoaded();
                        userSettingEnabled = UserSettings.featureSetting.getValue();
                    } catch (Throwable e) {
                        CrashGuard.handle(UserSettings.class, e);
                    }
                }
                if (featureEnabled && userSettingEnabled) {
                    FeatureManager instance = FeatureManager.INSTANCE;
                    // This guard is keyed on the instance, whereas the outer guard uses the class
                    // object, so the two are separate CrashGuard entries.
                    if (!CrashGuard.isCrashing(instance)) {
                        try {
                            // runs at most once per process
                            if (!FeatureManager.started) {
                                // The flag is set before the work is submitted, so a second call
                                // skips even if the submitted task has not run yet.
                                FeatureManager.started = true;
                                // The work runs on the SDK executor, so this method returns
                                // without waiting for it.
                                com.facebook.FacebookSdk.getExecutor().execute(new androidx.activity.d_2(appId, 13));
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(instance, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handle(FeatureManager.class, e);
            }
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        CallbackManagerHolder holder = (CallbackManagerHolder) first;
        LauncherHolder launcherHolder = (LauncherHolder) second;
        Pair pair = (Pair) o;
        ResultRegistry registry = holder.registry;
        // Initialization runs before the request-code offset is read.
        com.facebook.internal.Validate.z();
        int requestCode = com.facebook.FacebookSdk.i + 0;
        Object resultCode = pair.first;
        // pair.first must be a Number; anything else fails here with a ClassCastException.
        int resultCodeValue = ((Number) resultCode).intValue();
        Intent data = (Intent) pair.second;
        // A callback registered on this registry instance takes priority; the static map is
        // consulted only when none is found here.
        ResultCallback callback = ((CallbackManagerImpl) registry).a.get(requestCode);
        if (callback == null) {
            ResultCallback staticCallback;
            // The static map is read under its shared lock so the lookup does not race with
            // registrations made elsewhere.
            synchronized (CallbackManagerImpl.b) {
                staticCallback = CallbackManagerImpl.c.get(requestCode);
            }
            if (staticCallback != null) {
                // If neither map has an entry for the request code, the result is dropped without
                // notice.
                staticCallback.onResult(data, resultCodeValue);
            }
        } else {
            callback.onResult(data, resultCodeValue);
        }
        ActivityResultLauncher launcher = (ActivityResultLauncher) launcherHolder.launcher;
        if (launcher != null) {
            // The launcher is unregistered only when one is present, but the holder is cleared in
            // either case.
            launcher.unregister();
        }
        launcherHolder.launcher = null;
    }

    @Override
    public final void onFile(File file) {
        SlaveController slave = (SlaveController) first;
        FileCallback callback = (FileCallback) second;
        slave.fileCallback = callback;
        slave.file = file;
        Runnable pendingTask = slave.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    @Override
    public final void onDismissRequested() {
        DialogController controller = (DialogController) first;
        androidx.appcompat.widget.r_2 config = (androidx.appcompat.widget.r_2) second;
        if (controller.dialogHolder != null) {
            DialogHolder holder = (DialogHolder) config.g_3;
            Dialog dialog = holder.dialog;
            if (dialog.isShowing()) {
                DialogHolder current = (DialogHolder) config.g_3;
                BiometricDialog biometricDialog = current.dialog;
                biometricDialog.dismiss();
            }
        }
    }

    @Override
    public final void onResult(Exception exception) {
        TaskCompletionSource source = (TaskCompletionSource) first;
        TaskResult result = (TaskResult) second;
        if (exception != null) {
            source.trySetException(exception);
        } else {
            source.trySetResult(result);
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 10: {
                EventStore store = (EventStore) first;
                // buildIdList iterates ids again after the hasNext probe, so ids must allow more
                // than one iteration.
                Iterable ids = (Iterable) second;
                EventDatabase database = (EventDatabase) store.database;
                // An empty id collection skips the database entirely.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.buildIdList(ids);
                    database.getWritableDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventStore store = (EventStore) first;
                // Maps each key to a dropped-event count. For example, {a=3, b=1} produces two
                // updates, with counts 3 and 1 widened to long, both under the INVALID_PAYLOD
                // reason.
                Map counts = (Map) second;
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    PayloadError reason = PayloadError.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventDatabase statsDatabase = (EventDatabase) store.statsDatabase;
                    // Each entry runs in its own transaction, so a failure on one key leaves the
                    // updates already made for earlier keys in place.
                    statsDatabase.runInTransaction(new DroppedEventUpdate(key, reason, count));
                }
                return null;
            }
        }
    }

    @Override
    public final void onFailure(Failure failure) {
        FailureListener primary = (FailureListener) first;
        FailureListener secondary = (FailureListener) second;
        primary.onFailure(failure);
        secondary.onFailure(failure);
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 14: {
                IntentLauncher launcher = (IntentLauncher) first;
                Intent intent = (Intent) second;
                int requestCode = IntentLauncher.DEFAULT_REQUEST_CODE;
                launcher.launch(intent);
                return;
            }
            case 16: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) first;
                MainActivity activity = (MainActivity) second;
                GoogleApi client = SignInHelper.buildSignInClient(activity);
                Context applicationContext = client.getApplicationContext();
                int availability = client.getAvailability();
                // Shifts availability down by one. For example, availability 3 gives mode 2 and
                // the fallback sign-in action, 4 gives mode 3 and the plain intent, and 1, 2 or
                // any higher value gets the no-implementation action.
                int mode = availability - 1;
                // Zero is treated as an invalid state and aborts by throwing before any intent is
                // built.
                if (availability == 0) {
                    throw null;
                }
                GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                Intent intent;
                if (mode != 2) {
                    if (mode != 3) {
                        Object[] args = new Object[0];
                        SignInIntents.logger.debug("getNoImplementationSignInIntent()", args);
                        intent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
                    }
                } else {
                    Object[] args = new Object[0];
                    SignInIntents.logger.debug("getFallbackSignInIntent()", args);
                    intent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // All three paths build the same base sign-in intent and differ only in the action
                // set on it.
                launcher.launch(intent);
                return;
            }
            default: {
                ImageUploadHandler handler = (ImageUploadHandler) first;
                // Used as the name of a function on the page's window object.
                String callBackName = (String) second;
                WebScreenState screenState = handler.chooserState;
                try {
                    // getResult throws when the task failed, which sends control to the catch
                    // block, so the page gets exactly one call in either case.
                    String result = (String) task.getResult();
                    WebView view = screenState.getWebView();
                    if (view != null) {
                        // JSONObject.quote turns the value into a quoted, escaped JavaScript
                        // string literal, and String.valueOf turns a null result into the text
                        // null. If the WebView is gone, nothing is delivered.
                        view.evaluateJavascript("window." + callBackName + "(" + JSONObject.quote(String.valueOf(result)) + ")", null);
                    }
                } catch (Exception e) {
                    WebView view = screenState.getWebView();
                    if (view != null) {
                        // Reports the failure through the same page function, with the exception
                        // message prefixed by error: inside the quoted argument.
                        view.evaluateJavascript(TextUtil.builderOf("window.", callBackName, "(")
                                .append(JSONObject.quote("error: " + e.getMessage()))
                                .append(")").toString(), null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final CheckOutcome run() {
        try {
            Natives natives = Natives.a;
            switch (kind) {
                case 0: {
                    InstallerCheck task = (InstallerCheck) first;
                    Context context = (Context) second;
                    ModeValues config = task.modeValues;
                    // Reads the recorded installer; when it is null, a built-in default is used so
                    // that the prefix tests below always have a string to test.
                    String origin = config.getInstallerName();
                    if (origin == null) {
                        origin = StringDecoder.decode(StringDecoder.fromHex("1F3A19"));
                    }
                    boolean matchesFirst = origin.startsWith(StringDecoder.decode(StringDecoder.fromHex("1D311645915BE610A9147421C36EA5904F633A")));
                    boolean matchesSecond = origin.startsWith(StringDecoder.decode(StringDecoder.fromHex("1D3116459840E315A3143E6EC57BA69554663809")));
                    String[] allowedPrefixes = (String[]) config.extras;
                    boolean matchesListed = false;
                    // Uses |= with no early exit, so every listed prefix is tested. With an empty
                    // list, only the two built-in prefixes can validate the origin.
                    for (String prefix : allowedPrefixes) {
                        matchesListed |= origin.startsWith(prefix);
                    }
                    boolean originValid = matchesSecond || matchesFirst || matchesListed;
                    if (!originValid) {
                        // An origin that matches nothing is recorded together with its value. The
                        // ROOT bit is then updated to the same validity either way.
                        task.addEntry(StringDecoder.decode(StringDecoder.fromHex("0B30140D965CE10BA7115961C67FAA984A6C2914F809BF4623A8DBB0")), origin);
                    }
                    task.configuration.updateBit(BitPosition.ROOT, originValid);
                    StringDecoder.decode(StringDecoder.fromHex("1F3217048750E631B212626AC6"));
                    // Passes the allowed prefixes to the native layer. A non-null return is
                    // recorded as a violation and makes the second outcome flag false.
                    String violation = natives.e(context, allowedPrefixes);
                    boolean nativeCheckPassed = false;
                    if (violation != null) {
                        task.addEntry(StringDecoder.decode(StringDecoder.fromHex("0B30140D965CE10BA7115961C67FAA984A6C2914F809BF4623A8DBB01140187C083B")),
                                violation);
                    } else {
                        nativeCheckPassed = true;
                    }
                    // The third flag is fixed at true for this check.
                    return new CheckOutcome(originValid, nativeCheckPassed, true);
                }
                case 1: {
                    BaseCheck check = (DebuggerCheck) first;
                    Context context = (Context) second;
                    int type = DebuggerCheck.TYPE;
                    boolean debuggerConnected;
                    // Flags a debugger attached right now; the FLAG_DEBUGGABLE test below flags a
                    // build that was marked debuggable.
                    if (Debug.isDebuggerConnected()) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("172D3F0E9240E505A30F5360DB65AE97526839")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        debuggerConnected = true;
                    } else {
                        debuggerConnected = false;
                    }
                    boolean debuggable;
                    if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("172D3A1B8059EB01A7097960DB4DA7954148331CF50B894D")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        debuggable = true;
                    } else {
                        debuggable = false;
                    }
                    boolean debugState = debuggerConnected | debuggable | false;
                    boolean traced = false;
                    String prefix = StringDecoder.decode(StringDecoder.fromHex("2A2C1A089547D20BA2"));
                    // Reads a system status file line by line with a 1000-character buffer,
                    // looking for one line that starts with the decoded prefix, compared ignoring
                    // case.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(StringDecoder.fromHex("512E0904931AF107AA1B3F7CC16ABF8155")))),
                                1000)) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (line.length() > prefix.length() && line.substring(0, prefix.length()).equalsIgnoreCase(prefix)) {
                                // Skips the prefix plus one separator character, trims the rest
                                // and parses it with Integer.decode. For example, a line of the
                                // prefix, a colon and a tab followed by 0 gives 0, which is not
                                // traced, while any positive number marks the process traced.
                                if (Integer.decode(line.substring(prefix.length() + 1).trim()).intValue() > 0) {
                                    check.addEntry(StringDecoder.decode(StringDecoder.fromHex("163F083F8254E107B42D796B")),
                                            StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                                    traced = true;
                                }
                                // Stops at the first line that matches the prefix, whether or not
                                // its value was positive.
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }
                    // A missing file or a number that will not parse is swallowed, so those cases
                    // leave traced false and the second flag passing.
                    return new CheckOutcome(!debugState, !traced, true);
                }
                case 2: {
                    KeyStoreCheck check = (KeyStoreCheck) first;
                    // Compares the current primary id with the one saved earlier under a fixed
                    // key. On the first run the id is saved and counted as unchanged, and a null
                    // current id is also counted as unchanged.
                    String primaryId = ((InfoLoader) check.listener).getPrimaryId();
                    PublicKeyLoader prefs = check.prefs;
                    boolean idChanged;
                    if (primaryId != null) {
                        boolean hasStoredId = prefs.storage.getValue(StringDecoder.decode(StringDecoder.fromHex("1C37150F995BE53DA713747DDA62AFAB4F69"))) != null;
                        HashedPrefStore storage = prefs.storage;
                        if (hasStoredId) {
                            String storedId;
                            if (storage.getValue(StringDecoder.decode(StringDecoder.fromHex("1C37150F995BE53DA713747DDA62AFAB4F69"))) == null) {
                                storedId = null;
                            } else {
                                storedId = storage.getValue(StringDecoder.decode(StringDecoder.fromHex("1C37150F995BE53DA713747DDA62AFAB4F69")));
                            }
                            if (!primaryId.equals(storedId)) {
                                // A mismatch is recorded with both the stored and the current
                                // value before the check is flagged as changed.
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1A371F2A9E51F00DAF19596BF663AA9A4168")),
                                        StringDecoder.decode(StringDecoder.fromHex("31321F51D0")) + storedId
                                                + StringDecoder.decode(StringDecoder.fromHex("527E150E870FA2")) + primaryId);
                                idChanged = true;
                            } else {
                                idChanged = false;
                            }
                        } else {
                            storage.putValue(StringDecoder.decode(StringDecoder.fromHex("1C37150F995BE53DA713747DDA62AFAB4F69")), primaryId);
                            idChanged = false;
                        }
                    } else {
                        idChanged = false;
                    }
                    boolean idUnchanged = !idChanged;
                    KeyCheckResult keyResult;
                    try {
                        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(StringDecoder.fromHex("3F301F199F5CE629A304437BDA79AE")));
                        // Loading with a null parameter opens the platform key store without a
                        // password.
                        keyStore.load(null);
                        PublicKey publicKey = prefs.loadPublicKey();
                        // With no saved public key, the key pair is recreated and this case counts
                        // as a pass.
                        if (publicKey == null) {
                            check.recreateKey(keyStore);
                            keyResult = new KeyCheckResult(false, false);
                        } else if (!keyStore.containsAlias(StringDecoder.decode(StringDecoder.fromHex("2A3F17189556C00BA8197961D2")))) {
                            check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1A371F20954CD116A90F754CDD6AA59343")),
                                    StringDecoder.decode(StringDecoder.fromHex("1F32120A8315EC0DB25D7660C065AF")));
                            check.recreateKey(keyStore);
                            keyResult = new KeyCheckResult(false, true);
                        } else {
                            KeyStore.PrivateKeyEntry privateKeyEntry = null;
                            try {
                                KeyStore.Entry storedEntry = keyStore.getEntry(StringDecoder.decode(StringDecoder.fromHex("2A3F17189556C00BA8197961D2")),
                                        null);
                                if (storedEntry instanceof KeyStore.PrivateKeyEntry) {
                                    privateKeyEntry = (KeyStore.PrivateKeyEntry) storedEntry;
                                }
                            } catch (Exception e) {
                            }
                            if (privateKeyEntry != null) {
                                // Round-trips a fresh random UUID through the stored key pair;
                                // only a failed round trip builds the result with true as its
                                // first argument.
                                if (!KeyStoreCheck.verifyRoundTrip(publicKey, privateKeyEntry, UUID.randomUUID().toString())) {
                                    check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1A371F20954CD116A90F754CDD6AA59343")),
                                            StringDecoder.decode(StringDecoder.fromHex("153B021B915CF042AB146362D47FA89C")));
                                    keyResult = new KeyCheckResult(true, false);
                                } else {
                                    keyResult = new KeyCheckResult(false, false);
                                }
                            } else {
                                check.recreateKey(keyStore);
                                keyResult = new KeyCheckResult(false, false);
                            }
                        }
                    } catch (Exception e) {
                        keyResult = new KeyCheckResult(false, false);
                    }
                    boolean keyValid = !keyResult.keyInvalid;
                    boolean keyPresent = !keyResult.keyMissing;
                    return new CheckOutcome(idUnchanged, keyValid, keyPresent);
                }
                case 3: {
                    SignatureCheck check = (SignatureCheck) first;
                    Context context = (Context) second;
                    int type = SignatureCheck.TYPE;
                    DeviceChecker bitStore = check.configuration;
                    // The pending bit is cleared before the signatures are read.
                    bitStore.updateBit(BitPosition.SIGNATURE_PENDING, false);
                    Signature[] signatures;
                    try {
                        String packageName = context.getPackageName();
                        signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        // When the package cannot be found, the signature array is empty, which
                        // the verify block treats as not accepted.
                        signatures = new Signature[0];
                    }
                    ModeValues config = check.config;
                    boolean signatureMismatch;
                    verify: {
                        // Accepts only when exactly one signer exists and its hash equals an
                        // allowed hash, compared ignoring case. Zero or several signers, an
                        // unknown hash or a hash failure fall through to recording and mismatch.
                        if (signatures.length == 1) {
                            boolean known = false;
                            try {
                                String hash = SignatureCheck.computeSignatureHash(signatures[0]);
                                String[] allowedHashes = (String[]) config.source;
                                for (String allowed : allowedHashes) {
                                    if (allowed.equalsIgnoreCase(hash)) {
                                        known = true;
                                        break;
                                    }
                                }
                            } catch (CryptoException e) {
                            }
                            if (known) {
                                signatureMismatch = false;
                                break verify;
                            }
                        }
                        // Records the hash and the X.509 certificate of every signer. A failure on
                        // one signer is swallowed so that the remaining signers are still
                        // recorded.
                        for (Signature signature : signatures) {
                            try {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("163F08229E43E30EAF194366D265AA80537F3839FE00895A22")),
                                        SignatureCheck.computeSignatureHash(signature));
                                check.addCertificate(StringDecoder.decode(StringDecoder.fromHex("1D3B091F9953EB01A7097546DB6DA4")),
                                        (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(StringDecoder.fromHex("266B4B52")))
                                                .generateCertificate(new ByteArrayInputStream(signature.toByteArray())));
                            } catch (Exception e) {
                            }
                        }
                        signatureMismatch = true;
                    }
                    // Stores signatureMismatch as computed in the verify block.
                    bitStore.updateBit(BitPosition.SIGNATURE_VALID, signatureMismatch);
                    String packageName = context.getPackageName();
                    String[] allowedPackages = (String[]) config.payload;
                    boolean unknownPackage = true;
                    // The running package name must equal one of the allowed names exactly; there
                    // is no prefix or case-insensitive match.
                    for (String allowed : allowedPackages) {
                        if (allowed.equals(packageName)) {
                            unknownPackage = false;
                            break;
                        }
                    }
                    if (unknownPackage) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("173018048247E701B22D716CDE6AAC91686C3018")),
                                context.getPackageName());
                    }
                    boolean tampered = signatureMismatch | unknownPackage;
                    String[] packages = (String[]) config.payload;
                    StringDecoder.decode(StringDecoder.fromHex("1D31151F954DF6"));
                    String packageViolation = natives.d(context, packages);
                    boolean packageViolated;
                    // A non-null string from the native package check is recorded and counts as a
                    // violation.
                    if (packageViolation != null) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("173018048247E701B22D716CDE6AAC91686C3018D906984020BF")), packageViolation);
                        packageViolated = true;
                    } else {
                        packageViolated = false;
                    }
                    String[] hashes = (String[]) config.source;
                    StringDecoder.decode(StringDecoder.fromHex("1D31151F954DF6"));
                    Pair pair = natives.a(context, hashes);
                    boolean hashViolated;
                    // Any non-null pair counts as a violation; its first element is recorded only
                    // when present.
                    if (pair != null) {
                        if (pair.first != null) {
                            check.addEntry(StringDecoder.decode(StringDecoder.fromHex("163F08229E43E30EAF194366D265AA80537F3839FE00895A2294D9A1365709")),
                                    (String) pair.first);
                        }
                        hashViolated = true;
                    } else {
                        hashViolated = false;
                    }
                    boolean nativeViolation = hashViolated | packageViolated;
                    // For example, one signer with an allowed hash, a listed package and null
                    // results from both native checks gives true, true, true.
                    return new CheckOutcome(!tampered, !(nativeViolation | false), true);
                }
                case 4: {
                    BaseCheck check = (EngineStartCheck) first;
                    Context context = (Context) second;
                    int type = EngineStartCheck.TYPE;
                    boolean started = false;
                    // Looks up a class and a static method by decoded names and invokes it with
                    // the context and a null manager. If the class or method is absent, or the
                    // call throws, the Throwable is swallowed and the check passes.
                    try {
                        Class.forName(StringDecoder.decode(StringDecoder.fromHex("1D311645915DE703A214646AD625BF954A7E381EC814894A23A8D1A1260F1F701D2B0902844CAC03B6143E5BD467B89145")))
                                .getMethod(StringDecoder.decode(StringDecoder.fromHex("0D2A1A1984")), Context.class, AutoInitManager.class)
                                .invoke(null, context, null);
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1F2E12269541EA0DA2337162D045A480696F3B08E4048D5D33BE")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        // A successful reflective call is what marks this check as failed in the
                        // first outcome flag.
                        started = true;
                    } catch (Throwable e) {
                    }
                    return new CheckOutcome(!started, true, true);
                }
                default: {
                    HookCheck check = (HookCheck) first;
                    Context context = (Context) second;
                    byte[] token = HookCheck.TOKEN;
                    byte[] bridgeClass = HookCheck.BRIDGE_CLASS;
                    PackageManager packageManager = context.getPackageManager();
                    ArrayList list = new ArrayList<>(2);
                    list.add(HookCheck.decode(HookCheck.FIRST_PACKAGE));
                    list.add(HookCheck.decode(HookCheck.SECOND_PACKAGE));
                    // Flag 128 is PackageManager.GET_META_DATA. Every installed application is
                    // compared against the two decoded package names.
                    Iterator<ApplicationInfo> iterator = packageManager.getInstalledApplications(128).iterator();
                    byte[] clean = HookCheck.CLEAN;
                    int notFound = 1;
                    byte[] packageState = clean;
                    byte[] flagged;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        flagged = HookCheck.FLAGGED;
                        if (!hasNext) {
                            break;
                        }
                        ApplicationInfo info = iterator.next();
                        if (info.packageName.equals(list.get(0))) {
                            check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B73F003AB186760C760B8")),
                                    StringDecoder.decode(StringDecoder.fromHex("262E14189551A204A9087E6B9564A5D45265385DE41E9F5D33B7")));
                            notFound = 0;
                        }
                        if (info.packageName.equals(list.get(1))) {
                            check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B73F003AB186760C760B8")),
                                    StringDecoder.decode(StringDecoder.fromHex("2D2B19188447E316A35D7660C065AFD449637D09FF02CC5A2FA9CCB032")));
                            notFound = 0;
                        }
                        // Runs only for a package in the list. It leaves the loop with
                        // packageState set to the flagged array, and notFound is toggled back on
                        // the way out.
                        while (list.contains(info.packageName)) {
                            if ((new Random().nextInt(clean.length) > 0 && notFound == 0) || notFound != 0) {
                                notFound ^= 1;
                                packageState = flagged;
                                break;
                            }
                        }
                    }
                    // Compares array references, not contents, so any assignment of the flagged
                    // array counts as found.
                    boolean packageFound = clean != packageState;
                    boolean nativeFirst;
                    if (natives.k()) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("172D3D199951E332B412736AC678829A767F321E")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        nativeFirst = true;
                    } else {
                        nativeFirst = false;
                    }
                    // Each native probe that reports true is recorded and ORed into the running
                    // result.
                    boolean detectedSoFar = packageFound | nativeFirst;
                    boolean nativeSecond;
                    if (natives.l()) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("172D3D199951E331A30F666AC747A28752683314F900")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        nativeSecond = true;
                    } else {
                        nativeSecond = false;
                    }
                    detectedSoFar = detectedSoFar | nativeSecond;
                    boolean nativeThird;
                    if (natives.h()) {
                        check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1F2C1E2D825CE6038A14727DD479A29155493809F204984C32")),
                                StringDecoder.decode(StringDecoder.fromHex("0A2C0E0E")));
                        nativeThird = true;
                    } else {
                        nativeThird = false;
                    }
                    detectedSoFar = detectedSoFar | nativeThird;
                    byte[] bridgeState;
                    try {
                        File file = new File(StringDecoder.decode(StringDecoder.fromHex("512D02188450EF4DA00F7162D07CA4864D22050DF814894D14A8D1B13844427F1F2C")));
                        // When the file exists, it is loaded with a DexClassLoader that uses an
                        // app-private directory for its optimized output, and a named static
                        // method is called reflectively.
                        if (file.exists()) {
                            File dir = context.getDir(StringDecoder.decode(StringDecoder.fromHex("1A3B03")), 0);
                            Method declaredMethod = new DexClassLoader(file.getPath(), dir.getPath(), null,
                                    ClassLoader.getSystemClassLoader()).loadClass(HookCheck.decode(bridgeClass))
                                    .getDeclaredMethod(StringDecoder.decode(StringDecoder.fromHex("193B0F33805AF107A22B757DC662A49A")));
                            if (!declaredMethod.isAccessible()) {
                                declaredMethod.setAccessible(true);
                            }
                            // A non-null return flags the check, and that value's text is
                            // recorded. Any exception in this block leaves the bridge state clean.
                            if (declaredMethod.invoke(null) != null) {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("172D231B9F46E7069018627CDC64A5B5506C3411F605804C")),
                                        new StringBuilder()
                                                .append(StringDecoder.decode(StringDecoder.fromHex("38310E059415DA12A90E756B957DAE8655643213B7")))
                                                .append(declaredMethod.invoke(null).toString()).toString());
                                bridgeState = flagged;
                            } else {
                                bridgeState = clean;
                            }
                        } else {
                            bridgeState = clean;
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecoder.fromHex("172D231B9F46E7069018627CDC64A5B5506C3411F605804C"));
                        if (e.getMessage() != null) {
                            e.getMessage();
                        }
                        bridgeState = clean;
                    }
                    boolean hookDetected = detectedSoFar | (bridgeState == flagged);
                    byte[] stackState;
                    try {
                        // an out-of-range index here lets the stack trace below be inspected
                        byte value = clean[flagged.length + 1 - clean.length * flagged.length];
                        // Only reached if the index is in range. stackState is then a new array
                        // that is never the flagged one, so the stack test passes.
                        stackState = new byte[3];
                        stackState[0] = value;
                        stackState[1] = value;
                        stackState[2] = value;
                    } catch (Exception e) {
                        // The trace shows the frames above this method. A given class counts only
                        // on its second appearance, while the named class and method pairs flag on
                        // their first.
                        StackTraceElement[] stackTrace = e.getStackTrace();
                        int occurrences = 0;
                        stackState = clean;
                        for (StackTraceElement element : stackTrace) {
                            if (element.getClassName().equals(HookCheck.decode(HookCheck.REPEATED_CLASS)) && ++occurrences == 2) {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B66F603A516447DD468AE")),
                                        StringDecoder.decode(StringDecoder.fromHex("2D2B19188447E316A35D797C956AA8804F7B38")));
                                stackState = flagged;
                            }
                            if (element.getClassName().equals(HookCheck.decode(HookCheck.HOOK_CLASS))
                                    && element.getMethodName().equals(HookCheck.decode(HookCheck.HOOK_METHOD))) {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B66F603A516447DD468AE")),
                                        StringDecoder.decode(StringDecoder.fromHex("163114009551A217B5147E689558BE9655792F1CE302")));
                                stackState = flagged;
                            }
                            if (element.getClassName().equals(HookCheck.decode(bridgeClass))
                                    && element.getMethodName().equals(HookCheck.decode(HookCheck.FIRST_BRIDGE_METHOD))) {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B66F603A516447DD468AE")),
                                        StringDecoder.decode(StringDecoder.fromHex("262E14189551A20BB55D716CC162BD91")));
                                stackState = flagged;
                            }
                            if (element.getClassName().equals(HookCheck.decode(bridgeClass))
                                    && element.getMethodName().equals(HookCheck.decode(HookCheck.SECOND_BRIDGE_METHOD))) {
                                check.addEntry(StringDecoder.decode(StringDecoder.fromHex("1D361E089B66F603A516447DD468AE")),
                                        StringDecoder.decode(StringDecoder.fromHex("163114009551A217B5147E689553BB9B556839")));
                                stackState = flagged;
                            }
                        }
                    }
                    // The first operand compares two arrays by reference; stackState == flagged is
                    // set only by the matches above.
                    boolean stackDetected = (clean == flagged) | (stackState == flagged);
                    byte[] libraryState = clean;
                    BufferedReader reader = null;
                    try {
                        // The path is built from this process's own pid, so the file read belongs
                        // to the running process.
                        String path = StringDecoder.decode(StringDecoder.fromHex("512E0904931A")) + android.os.Process.myPid()
                                + StringDecoder.decode(StringDecoder.fromHex("51331A1B83"));
                        reader = new BufferedReader(new FileReader(path));
                        HashSet set = new HashSet<>();
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Only lines ending with one of the two decoded suffixes are kept.
                            if (!line.endsWith(StringDecoder.decode(StringDecoder.fromHex("502D14")))
                                    && !line.endsWith(StringDecoder.decode(StringDecoder.fromHex("50341A19")))) {
                                continue;
                            }
                            // Keeps the text after the last space (character 32). For example, the
                            // line a b c contributes c, and a line with no space yields the whole
                            // line because lastIndexOf returns -1.
                            set.add(line.substring(line.lastIndexOf(32) + 1));
                        }
                        // If reading fails, libraryState stays clean and this part of the check
                        // passes.
                        libraryState = check.checkLoadedLibraries(set);
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecoder.fromHex("1A3B0F0E9341D10AA70F756BFA69A18767633937F6159F6539BBDCB03B6802581B33141989"));
                        if (e.getMessage() != null) {
                            e.getMessage();
                        }
                    } finally {
                        // Runs whether or not the file opened, so reader may still be null when it
                        // gets here.
                        HookCheck.closeQuietly(reader);
                    }
                    // Native and bridge findings feed the first flag; stack and library findings
                    // feed the second.
                    return new CheckOutcome(!hookDetected, !(stackDetected | (libraryState == flagged)), true);
                }
            }
        } catch (Throwable thrown) {
            // Written as throw so the compiler sees the branch end; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        PendingTasks pendingTasks = (PendingTasks) first;
        String key = (String) second;
        synchronized (pendingTasks) {
            pendingTasks.pending.remove(key);
            return task;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
