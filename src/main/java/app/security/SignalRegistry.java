/*
 * Builds every security collector in one constructor, sharing one BroadcastRequester and the given
 * DeviceChecker and ThreatReporter among them, then exposes them in a fixed order through
 * collectors(). The keyguard collector exists only when the system supplies a KeyguardManager.
 */
package app.security;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Creates the collectors and lists them through the {@link Module} interface.
 */
public final class SignalRegistry {
    public final app.security.SignatureCheck signatureCheck;
    public final app.security.RootCheck rootCheck;
    public final app.security.DebuggerCheck debuggerCheck;
    public final app.security.EmulatorCheck emulatorCheck;
    public final app.security.InstallerCheck installerCheck;
    public final app.security.HookCheck hookCheck;
    public final app.security.EngineStartCheck engineStartCheck;
    public final app.security.UnsecuredCheck unsecuredCheck;
    public final app.security.KeyStoreCheck keyStoreCheck;
    /**
     * Not final: it stays null when no KeyguardManager is available, and collectors() then
     * contains that null.
     */
    public DeviceSecurityCheck keyguardCollector;
    public app.security.AuthStateController processCollector;

    public SignalRegistry(Context context,
                          DeviceChecker environmentInfo,
                          ThreatReporter reportPayload,
                          ModeValues repository,
                          EmojiProcessor keyVault) {
        // This one BroadcastRequester goes to every check below that takes one, so they all share
        // it; the cast throws ClassCastException if keyVault.styleExceptions is not a
        // ProcessorCallback.
        BroadcastRequester environment = new BroadcastRequester(context, (ProcessorCallback) keyVault.styleExceptions);
        platform.ServiceHolder keyguardManager = createKeyguardHandle(context);
        this.rootCheck = new app.security.RootCheck(reportPayload, environmentInfo, environment);
        this.debuggerCheck = new app.security.DebuggerCheck(reportPayload, environmentInfo, environment);
        this.emulatorCheck = new app.security.EmulatorCheck(reportPayload, environmentInfo, environment);
        this.hookCheck = new app.security.HookCheck(reportPayload, environmentInfo, environment);
        // The signature and installer checks also read repository.appInfo, and only the signature
        // check receives keyVault.
        this.signatureCheck = new app.security.SignatureCheck(
                reportPayload, environmentInfo, environment,
                repository.appInfo, keyVault);
        this.installerCheck = new app.security.InstallerCheck(reportPayload, environmentInfo, environment,
                repository.appInfo);
        this.unsecuredCheck = new app.security.UnsecuredCheck(reportPayload);
        // The key store check is the only one given the Context and repository.infoLoader.
        this.keyStoreCheck = new app.security.KeyStoreCheck(reportPayload, environment, context,
                repository.infoLoader);
        this.processCollector = new app.security.AuthStateController(context, environmentInfo,
                environment);
        this.engineStartCheck = new app.security.EngineStartCheck(reportPayload, environment);
        if (keyguardManager != null) {
            this.keyguardCollector = new DeviceSecurityCheck(keyguardManager, environmentInfo, environment);
        }
    }

    private static platform.ServiceHolder createKeyguardHandle(Context context) {
        KeyguardManager manager = context.getSystemService(KeyguardManager.class);
        return manager != null ? new platform.ServiceHolder(manager, 16) : null;
    }

    /**
     * Returns a new mutable list on each call in a fixed order, so callers can change it without
     * affecting the registry; the keyguard entry may be null, so callers must skip null elements.
     */
    public ArrayList<Module> collectors() {
        return new ArrayList<>(Arrays.asList(
                signatureCheck, rootCheck, debuggerCheck, emulatorCheck, installerCheck,
                processCollector, keyguardCollector, hookCheck, unsecuredCheck, keyStoreCheck, engineStartCheck
        ));
    }
}
