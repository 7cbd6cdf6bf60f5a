/*
 * Bundles small, unrelated behaviours behind one object: parsing a settings JSON into
 * SettingsData, choosing between local and remote module versions, supplying fixed values,
 * computing scale factors, creating empty collections and mapping kinds to ValueSpec descriptors.
 * The same kind number means different things in different methods; kind 1 gives a TreeMap from
 * newInstance, KeyValue.SPEC from getDescriptor and per-axis scaling from computeScaleFactor.
 * parse, d and the two version lookups never read kind.
 */
package app.settings;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

// One class serving several small roles; the kind field selects the behaviour of each call.
public final class ProviderKind implements l5.InstanceProvider, com.google.android.gms.common.internal.s_2, q6.ModuleVersions, q6.ModuleSelectionPolicy, s8.SettingsParser, f1.ContentScaling, invoke.InstanceFactory {
   public int kind;

   /**
    * Kind 26 matches no case in any switch here, so this instance takes every default path:
    * prefer-remote selection, a new ProvidedValue(0), shrink-only scaling, an ArrayList and
    * NameValue.SPEC.
    */
   public ProviderKind() {
      this(26);
   }

   /**
    * Stores kind unfiltered; the kinds 15, 16, 21 and 22 that get and selectModule test for need
    * this form or a write to the public field, since the two-argument form turns them into 0.
    */
   public ProviderKind(int kind) {
      this.kind = kind;
   }

   // Kinds 1..14 are kept as given, every other value falls back to 0.
   public ProviderKind(int kind, int marker) {
      super();
      // Starting at 0 makes negatives and values above 14 end as 0; marker is not read.
      this.kind = 0;
      switch (kind) {
         case 0:
         default:
            break;
         case 1:
            this.kind = 1;
            break;
         case 2:
            this.kind = 2;
            break;
         case 3:
            this.kind = 3;
            break;
         case 4:
            this.kind = 4;
            break;
         case 5:
            this.kind = 5;
            break;
         case 6:
            this.kind = 6;
            break;
         case 7:
            this.kind = 7;
            break;
         case 8:
            this.kind = 8;
            break;
         case 9:
            this.kind = 9;
            break;
         case 10:
            this.kind = 10;
            break;
         case 11:
            this.kind = 11;
            break;
         case 12:
            this.kind = 12;
            break;
         case 13:
            this.kind = 13;
            break;
         case 14:
            this.kind = 14;
      }

   }

   /**
    * The argument is ignored; kind 24, like 26, reaches only default branches.
    */
   public ProviderKind(Object source) {
      this.kind = 24;
   }

   public static v2.SessionSettings parseSessionConfig(JSONObject json) {
      // optInt falls back to 8 when the key is missing or not numeric, and the second value is
      // always 4, so {"max_custom_exception_events": 3} yields SessionSettings(3, 4).
      int maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8);
      return new v2.SessionSettings(maxCustomExceptionEvents, 4);
   }

   public static final boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   @Override
   public int localVersion(Context context, String moduleId) {
      return q6.ModuleLoader.localVersion(context, moduleId);
   }

   @Override
   public s8.SettingsData parse(ProviderKind timeProvider, JSONObject json) throws JSONException {
      json.optInt("settings_version", 0);
      int cacheDuration = json.optInt("cache_duration", 3600);
      double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
      double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
      int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
      v2.SessionSettings session = parseSessionConfig(json.has("session") ? json.getJSONObject("session") : new JSONObject());
      // getJSONObject throws JSONException when features is absent, so unlike every other key it
      // is required; its flags default to true and false.
      JSONObject features = json.getJSONObject("features");
      boolean collectReports = features.optBoolean("collect_reports", true);
      boolean collectAnrs = features.optBoolean("collect_anrs", false);
      app.security.KeyCheckResult flags = new app.security.KeyCheckResult(collectReports, collectAnrs);
      long expiresAt;
      // An explicit expires_at wins over cache_duration; optLong yields 0 if the value is not a
      // number.
      if (json.has("expires_at")) {
         expiresAt = json.optLong("expires_at");
      } else {
         // The 1000L literal makes the product long: 3600 gives now plus 3,600,000 ms, and
         // 3,000,000 s would overflow int arithmetic but not this.
         expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
      }

      return new s8.SettingsData(expiresAt, session, flags, uploadRate, backoffBase, backoffStepSeconds);
   }

   @Override
   public q6.ModuleSelection selectModule(Context context, String moduleId, q6.ModuleVersions versions) {
      // Stays 0 without a local version, so a remote-only module is chosen remote by both
      // comparing branches.
      int localVersion = 0;
      switch (this.kind) {
         case 21:
            q6.ModuleSelection firstAvailable = new q6.ModuleSelection();
            firstAvailable.localVersion = versions.localVersion(context, moduleId);
            if (firstAvailable.localVersion != 0) {
               firstAvailable.selection = -1;
               return firstAvailable;
            }

            firstAvailable.remoteVersion = versions.remoteVersion(context, moduleId, true);
            if (firstAvailable.remoteVersion != 0) {
               firstAvailable.selection = 1;
            }

            return firstAvailable;
         case 22:
            q6.ModuleSelection preferLocal = new q6.ModuleSelection();
            preferLocal.localVersion = versions.localVersion(context, moduleId);
            int preferLocalRemote = versions.remoteVersion(context, moduleId, true);
            preferLocal.remoteVersion = preferLocalRemote;
            if (preferLocal.localVersion == 0) {
               if (preferLocalRemote == 0) {
                  preferLocal.selection = 0;
                  return preferLocal;
               }
            } else {
               localVersion = preferLocal.localVersion;
            }

            if (localVersion >= preferLocalRemote) {
               preferLocal.selection = -1;
               return preferLocal;
            }

            preferLocal.selection = 1;
            return preferLocal;
         default:
            q6.ModuleSelection preferRemote = new q6.ModuleSelection();
            preferRemote.localVersion = versions.localVersion(context, moduleId);
            int preferRemoteRemote = versions.remoteVersion(context, moduleId, true);
            preferRemote.remoteVersion = preferRemoteRemote;
            if (preferRemote.localVersion == 0) {
               if (preferRemoteRemote == 0) {
                  preferRemote.selection = 0;
                  return preferRemote;
               }
            } else {
               localVersion = preferRemote.localVersion;
            }

            if (preferRemoteRemote >= localVersion) {
               preferRemote.selection = 1;
               return preferRemote;
            }

            preferRemote.selection = -1;
            return preferRemote;
      }
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 15:
            return "com.google.android.datatransport.events";
         case 16:
            p5.a_2 config = p5.a_2.f;
            if (config == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            return config;
         default:
            return new r5.ProvidedValue(0);
      }
   }

   @Override
   public Object d(com.google.android.gms.common.api.s_2 result) {
      return ((app.signin.ValueResult) result).value;
   }

   @Override
   public int remoteVersion(Context context, String moduleId, boolean forceStaging) {
      return q6.ModuleLoader.remoteVersion(context, moduleId, forceStaging);
   }

   /**
    * Ratios are destination over source per axis. With width ratio 0.5 and height ratio 1.0, kind
    * 1 passes (0.5, 1.0) and kind 4 and the default pass 0.5 twice; when the source fits with
    * ratios of 2.0, kind 4 enlarges to 2.0 but the default keeps 1.0.
    */
   public long computeScaleFactor(long srcSize, long dstSize) {
      float scale;
      switch (this.kind) {
         case 1:
            return androidx.compose.ui.layout.a_2.a(s0.SizeOps.width(dstSize) / s0.SizeOps.width(srcSize), s0.SizeOps.height(dstSize) / s0.SizeOps.height(srcSize));
         case 4:
            scale = Math.min(s0.SizeOps.width(dstSize) / s0.SizeOps.width(srcSize), s0.SizeOps.height(dstSize) / s0.SizeOps.height(srcSize));
            return androidx.compose.ui.layout.a_2.a(scale, scale);
         default:
            if (s0.SizeOps.width(srcSize) <= s0.SizeOps.width(dstSize) && s0.SizeOps.height(srcSize) <= s0.SizeOps.height(dstSize)) {
               scale = 1.0F;
            } else {
               scale = Math.min(s0.SizeOps.width(dstSize) / s0.SizeOps.width(srcSize), s0.SizeOps.height(dstSize) / s0.SizeOps.height(srcSize));
            }

            return androidx.compose.ui.layout.a_2.a(scale, scale);
      }
   }

   @Override
   public Object newInstance() {
      switch (this.kind) {
         case 0:
            return new ConcurrentSkipListMap();
         case 1:
            return new TreeMap();
         case 2:
            return new java.util.LinkedHashMap();
         case 3:
            return new LinkedHashSet();
         default:
            return new ArrayList();
      }
   }

   /**
    * Kinds 0 to 12 each map to one value class's SPEC; 13, 14 and all other numbers, 24 and 26
    * included, fall to NameValue.SPEC.
    */
   public ValueSpec getDescriptor() {
      ValueSpec spec;
      switch (this.kind) {
         case 0:
            spec = StringValueZeroOptimal.SPEC;
            break;
         case 1:
            spec = KeyValue.SPEC;
            break;
         case 2:
            spec = MergedListValue.SPEC;
            break;
         case 3:
            spec = HostValue.SPEC;
            break;
         case 4:
            spec = UrlValue.SPEC;
            break;
         case 5:
            spec = KindFiveValue.SPEC;
            break;
         case 6:
            spec = ReasonValue.SPEC;
            break;
         case 7:
            spec = OsValue.SPEC;
            break;
         case 8:
            spec = ParamListValue.SPEC;
            break;
         case 9:
            spec = KindNineValue.SPEC;
            break;
         case 10:
            spec = KindTenValue.SPEC;
            break;
         case 11:
            spec = StringValueOptimal.OPTIMAL_SPEC;
            break;
         case 12:
            spec = LongValueB.SPEC;
            break;
         default:
            spec = NameValue.SPEC;
      }

      return spec;
   }
}
