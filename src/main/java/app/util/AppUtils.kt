/*
 * Gathers static helpers used across the app: argument checks, SHA-1 hashing and hex encoding,
 * device checks for memory, emulator, root and debugger state, resource lookups, a push-message
 * analytics logger, second-factor conversion, Google sign-in setup, two Compose screens and
 * barcode scoring helpers. Every member lives in the companion object, and the only mutable state
 * they share is the cached RAM total. getTotalRamInBytes calls readMemTotal and then
 * convertMemInfoToBytes, and readMemTotal closes its reader through closeOrLog. sha1 feeds
 * toHexString, toSecondFactors maps each entry through toSecondFactor, and lookAheadTest relies on
 * findMinimums, isExtendedAscii and isNativeX12. ComposeGoogleSignIn does not launch sign-in
 * itself; it hands its launcher to MainActivity.
 */
package app.util

import app.settings.CacheFactory
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafr
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.NotificationParams
import com.pcso.elotto.MainActivity
import com.pcso.elotto.R
import d0.k1_2
import d0.l3_2
import d0.n2_2
import d8.q_2
import d8.w_2
import d8.z_2
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Scanner
import java.util.regex.Pattern
import model.PageData
import ui.ContentScreenParts

abstract class AppUtils : w8.a_2 {

    companion object {
        /**
         * Lowercase digits indexed by nibble value; toHexString depends on index n holding the
         * digit for n, so the order must stay 0 to f.
         */
        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toCharArray()

        // Cached result of getTotalRamInBytes(); -1 until first computed
        @JvmField
        var totalRamBytes = -1L

        // Types that can be stored in a saved-state bundle
        @JvmField
        val ACCEPTABLE_CLASSES = arrayOf<Class<*>>(
            Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
            Binder::class.java, Size::class.java, SizeF::class.java
        )

        @JvmField
        val NO_DECISION = kotlinx.coroutines.internal.t_2("NO_DECISION")

        @JvmField
        val CACHE_FACTORY = CacheFactory(17)

        @JvmField
        val DISABLED_OPTION = v1.h_2(false)

        @JvmField
        val MODE_TWO = x8.a_2(2)

        @JvmStatic
        fun requireNonEmpty(string: String?, errorMessage: String?) {
            // Rejects null and "" alike; a string of only spaces passes.
            if (string == null || string.isEmpty()) throw IllegalArgumentException(errorMessage)
        }

        @JvmStatic
        fun requireNonNull(obj: Any?) {
            if (obj == null) throw IllegalArgumentException("Object must not be null")
        }

        @JvmStatic
        fun requireNonNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun sha1(str: String): String {
            // Encodes with the platform default charset, so a string with non-ASCII characters can
            // hash differently on platforms with different defaults.
            val bytes = str.toByteArray(Charset.defaultCharset())
            val messageDigest: MessageDigest
            try {
                messageDigest = MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                // Callers get "" rather than an exception when the platform lacks SHA-1, so an
                // empty result means hashing was unavailable.
                Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
                return ""
            }

            messageDigest.update(bytes)
            // A SHA-1 digest is 20 bytes, so a successful result is always 40 lowercase hex
            // characters.
            return toHexString(messageDigest.digest())
        }

        @JvmStatic
        fun shouldUploadScionMetrics(intent: Intent?): Boolean {
            var upload = false
            // A direct-boot delivery never counts, even when its extras carry the flag.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    // Only the exact string "1" enables upload; a missing key gives null, and so
                    // does a value of any other type.
                    upload = "1" == extras.getString("google.c.a.e")
                }
            }
            return upload
        }

        @JvmStatic
        fun getStackTraceString(e: Exception): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            // The flush pushes everything printStackTrace wrote into the StringWriter before it is
            // read.
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        @JvmStatic
        fun readStream(inputStream: FileInputStream?): String {
            return Scanner(inputStream).useDelimiter("").run { if (hasNext()) next() else "" }
        }

        @JvmStatic
        fun toSecondFactor(
            mfaInfo: zzafr?
        ): q_2? {
            if (mfaInfo == null) {
                return null
            } else if (!TextUtils.isEmpty(mfaInfo.zze())) {
                val uid = mfaInfo.zzd()
                val displayName = mfaInfo.zzc()
                val enrollmentTimestamp = mfaInfo.zza()
                val phoneNumber = mfaInfo.zze()
                Preconditions.p(phoneNumber)
                // w_2 takes the timestamp first, while z_2 below takes uid first; keep each
                // argument order as written when editing.
                return w_2(enrollmentTimestamp, uid, displayName, phoneNumber)
            } else if (mfaInfo.zzb() != null) {
                val uid = mfaInfo.zzd()
                val displayName = mfaInfo.zzc()
                val enrollmentTimestamp = mfaInfo.zza()
                val totpInfo = mfaInfo.zzb()
                Preconditions.t(totpInfo, "totpInfo cannot be null.")
                return z_2(uid, displayName, enrollmentTimestamp, totpInfo)
            } else {
                // Entries with neither value are dropped here, and toSecondFactors then skips
                // them.
                return null
            }
        }

        @JvmStatic
        fun toSecondFactors(list: List<zzafr>?): ArrayList<q_2> {

            // Null and empty input both return a new, empty, mutable list, never null.
            if (list == null || list.isEmpty()) return arrayListOf()

            val secondFactors = arrayListOf<q_2>()

            // Keeps input order; entries that toSecondFactor maps to null are left out, so the
            // result can be shorter than the input.
            for (mfaInfo in list) {
                val factor = toSecondFactor(mfaInfo)
                if (factor != null) secondFactors.add(factor)
            }

            return secondFactors
        }

        @Composable
        @JvmStatic
        fun ComposeGoogleSignIn(
            result: (Boolean, String?) -> Unit
        ) {
            // The cast throws ClassCastException unless this composable runs inside MainActivity.
            val activity = LocalContext.current as MainActivity
            val auth = FirebaseAuth.getInstance()
            // The callback runs when the launched sign-in activity returns, possibly with null
            // data. It reports through result exactly once per completion path.
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { activityResult ->
                val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                if (task.isSuccessful) {
                    // The account's ID token becomes a Firebase credential;
                    // GoogleAuthProvider.getCredential takes the ID token first and an access
                    // token second, passed as null here.
                    val credential = GoogleAuthProvider.getCredential(task.result.idToken, null)
                    // Passing the activity scopes the listener to its lifecycle, so result may
                    // never be called if the activity stops before Firebase sign-in completes.
                    auth.signInWithCredential(credential).addOnCompleteListener(activity) { signIn ->
                        result(signIn.isSuccessful, signIn.exception?.message)
                    }
                } else {
                    result(false, task.exception?.message)
                }
            }
            // Runs after each successful composition, so MainActivity always holds the launcher
            // from the latest composition.
            SideEffect {
                activity.googleSignInLauncher = launcher
            }
        }

        @Composable
        @JvmStatic
        fun ComposeContentScreen() {
            val systemUiController = rememberSystemUiController()
            val activity = LocalContext.current as MainActivity
            // Destructured remembered state: url comes from InputField, message from PageRow
            // errors, and pageData from PageRow selections.
            val (url, setUrl) = remember { mutableStateOf("") }
            val (message, setMessage) = remember { mutableStateOf<String?>(null) }
            val (pageData, setPageData) = remember { mutableStateOf<PageData?>(null) }

            // Observing the LiveData makes a fullScreen change recompose this screen and restart
            // the LaunchedEffect keyed on its value.
            val fullScreen = activity.viewModel.webController.fullScreen.observeAsState()
            LaunchedEffect(fullScreen.value) {
                // Bars are hidden only when the value is true; false and null both keep them
                // visible.
                systemUiController.isSystemBarsVisible = fullScreen.value != true
            }

            ContentScreenParts.PageRow(
                url,
                onSelect = { data -> activity.runOnUiThread { setPageData(data) } },
                onError = { setMessage(it) },
                onBack = { activity.finish() }
            )
            ContentScreenParts.InputField { setUrl(it) }

            // The message row stays until its dismiss callback clears message back to null.
            if (message != null) {
                ContentScreenParts.MessageRow(message, false, onDismiss = { setMessage(null) })
            }

            val viewModel = activity.viewModel
            // Reads the LiveData value directly rather than the observed state; a null value hides
            // the header, while the bars stay visible for null.
            if (viewModel.webController.fullScreen.value == false) {
                ContentScreenParts.Header(url)
            }

            // Before any page is selected, WebContent gets null content and an empty title.
            ContentScreenParts.WebContent(
                pageData?.content,
                viewModel.webController.getWebView(),
                pageData?.title ?: ""
            )
        }

        @JvmStatic
        fun getGoogleSignInClient(activity: MainActivity): GoogleSignInClient {
            val clientId = activity.getString(R.string.prod_google_client_id)
            // Starts from the library's default options and copies their fields one by one, so the
            // result keeps the defaults for everything this method does not set.
            val defaultOptions = GoogleSignInOptions.z
            HashSet<Scope>()
            HashMap<Any, Any>()
            Preconditions.s(defaultOptions)
            val scopes = HashSet(defaultOptions.b)
            val serverAuthCodeRequested = defaultOptions.e
            val forceCodeForRefreshToken = defaultOptions.u
            val account = defaultOptions.c
            val hostedDomain = defaultOptions.w
            val extensions = GoogleSignInOptions.d(defaultOptions.x)
            val logSessionId = defaultOptions.y
            Preconditions.p(clientId)
            val serverClientId = defaultOptions.v
            // A null server client id in the defaults counts as a match; any other value must
            // equal clientId.
            Preconditions.m(serverClientId == null || serverClientId == clientId, "two different server client ids provided")
            scopes.add(GoogleSignInOptions.A)
            scopes.add(GoogleSignInOptions.B)
            // D is removed only when E is also present; having D alone keeps it.
            if (scopes.contains(GoogleSignInOptions.E)) {
                val scope = GoogleSignInOptions.D
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            // A and B were just added, so scopes is never empty here and C is always added.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.C)
            }
            val options = GoogleSignInOptions(
                3, ArrayList(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken,
                clientId, hostedDomain, extensions, logSessionId
            )
            return GoogleSignInClient(activity, options)
        }

        @JvmStatic
        fun addSuppressedException(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when given itself, so the
            // identity check makes self-suppression a no-op.
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        // Penalty for runs of five or more same-colored modules in a row or column
        @JvmStatic
        fun calculateRunPenalty(matrix: e3.b_2, isHorizontal: Boolean): Int {
            // Swaps the two dimensions by direction, so the same loops scan rows when isHorizontal
            // is true and columns otherwise.
            val numOfRows: Int = if (isHorizontal) matrix.c else matrix.b
            val numOfCols: Int = if (isHorizontal) matrix.b else matrix.c
            val data = matrix.d as Array<ByteArray>
            var demeritPoints = 0

            var r = 0
            while (r < numOfRows) {
                // -1 starts each line as a background that no real cell is assumed to match, so
                // the first cell begins a new run of length 1.
                var background: Byte = -1
                var runLength = 0
                var c = 0
                while (c < numOfCols) {
                    val value = if (isHorizontal) data[r][c] else data[c][r]
                    if (value == background) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            // A run of n ≥ 5 costs n - 2 points: for example, a run of 7 equal
                            // cells adds 7 - 5 + 3 = 5, and a run of 4 adds nothing.
                            demeritPoints += runLength - 5 + 3
                        }
                        runLength = 1
                        background = value
                    }
                    c++
                }
                // The last run of each line ends without a value change, so it must be scored here
                // after the inner loop.
                if (runLength >= 5) {
                    demeritPoints += runLength - 5 + 3
                }
                r++
            }

            return demeritPoints
        }

        @JvmStatic
        fun canBeSaved(value: Any?): Boolean {
            if (value is m0.r_2<*>) {
                // A state holder can be saved only if e() is one of the three listed objects; any
                // other value rejects it, whatever it holds.
                if (value.e() !== k1_2.a && value.e() !== l3_2.a && value.e() !== n2_2.a) {
                    return false
                }
                val stateValue = value.value
                // Recurses into the held value, so a holder wrapping a list fails unless the list
                // itself matches an accepted class; a holder of null passes.
                return if (stateValue != null) canBeSaved(stateValue) else true
            }
            // Serializable lambdas are rejected here, even though they would otherwise match
            // Serializable in ACCEPTABLE_CLASSES below.
            if (value is Function<*> && value is Serializable) {
                return false
            }
            val acceptableClasses = ACCEPTABLE_CLASSES
            // The bound is fixed at 7 to match ACCEPTABLE_CLASSES, so a class added to that array
            // is ignored until this count changes. A top-level null matches none and returns
            // false.
            for (i in 0 until 7) {
                if (acceptableClasses[i].isInstance(value)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun closeOrLog(closeable: Closeable?, message: String) {
            if (closeable != null) {
                try {
                    // Only IOException is caught and logged; other exceptions from close() still
                    // reach the caller.
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("FirebaseCrashlytics", message, e)
                }
            }
        }

        @JvmStatic
        fun convertMemInfoToBytes(memInfo: String, multiplier: Int, notation: String): Long {
            // Keeps the text before the first match of notation, trims it and scales it. For
            // example, "2048 KB" with notation "KB" and multiplier 1024 gives 2097152. A
            // non-numeric piece throws NumberFormatException, and the product can overflow
            // silently.
            return Pattern.compile(notation).split(memInfo)[0].trim { it <= ' ' }.toLong() * multiplier
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): Component {
            // Fixes the name and version in a k9.a_2 at build time;
            // libraryVersionComponentFromContext below computes its value later instead.
            val libraryVersion = k9.a_2(name, version)
            val builder = Component.b(k9.a_2::class.java)
            builder.b = 1
            builder.g = f8.a_2(libraryVersion, 0)
            return builder.b()
        }

        @JvmStatic
        fun readMemTotal(file: File): String? {
            var memTotal: String? = null
            // A missing file returns null without trying to open it.
            if (file.exists()) {
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(FileReader(file), 1024)
                    while (true) {
                        val line = reader.readLine() ?: break
                        // The limit of 2 keeps everything after the first split point together in
                        // parts[1].
                        val parts = Pattern.compile("").split(line, 2)
                        if (parts.size > 1 && parts[0] == "MemTotal") {
                            // Only the first matching line is used, and reading stops there.
                            memTotal = parts[1]
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing or I/O error is logged and leaves memTotal as it was when the
                    // error occurred, normally null.
                    Log.e("FirebaseCrashlytics", "Error parsing $file", e)
                } finally {
                    // Runs on every exit path; the reader is still null if the FileReader
                    // constructor threw.
                    closeOrLog(reader, "Failed to close system file reader.")
                }
            }
            return memTotal
        }

        // Rounds each count up and marks which of the six modes share the smallest count
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            // Callers may pass reused arrays, so mins is cleared before counting.
            Arrays.fill(mins, 0.toByte())
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = Math.ceil(charCounts[i].toDouble()).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    // A new smaller count throws away the marks of earlier modes. For example,
                    // counts 1.2, 2.0, 1.7, 3.0, 4.1 and 2.25 round to 2, 2, 2, 3, 5 and 3; modes
                    // 0 to 2 are marked, and the method returns 2.
                    Arrays.fill(mins, 0.toByte())
                    min = current
                }
                if (min == current) {
                    mins[i]++
                }
            }
            return min
        }

        @JvmStatic
        fun libraryVersionComponentFromContext(name: String, extractor: g8.i_2): Component {
            // Unlike libraryVersionComponent, declares a Dependency on Context and gives name and
            // extractor to k9.d_2 instead of a fixed version.
            val builder = Component.b(k9.a_2::class.java)
            builder.b = 1
            builder.a(Dependency.a(Context::class.java))
            builder.g = k9.d_2(name, 0, extractor)
            return builder.b()
        }

        @JvmStatic
        fun getDeviceState(): Int {
            // Bit flags: 1 emulator, 2 rooted, 4 debugger attached or awaited. For example, an
            // emulator with a debugger attached gives 1 | 4 = 5.
            var state = if (isEmulator()) 1 else 0
            if (isRooted()) {
                state = state or 2
            }
            return if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) state or 4 else state
        }

        @JvmStatic
        fun getMappingFileId(context: Context): String? {
            // Prefers the newer mapping-file key and falls back to the older build id key;
            // getIdentifier returns 0 for a name that is absent.
            var id = getResourcesIdentifier(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
            if (id == 0) {
                id = getResourcesIdentifier(context, "com.crashlytics.android.build_id", "string")
            }
            // Null means neither string resource exists.
            return if (id != 0) context.resources.getString(id) else null
        }

        @JvmStatic
        fun getResourcesIdentifier(context: Context, name: String, type: String): Int {
            val resources = context.resources
            // The package owning the app icon decides where resources are looked up, so an app
            // whose resource package differs from its package name still finds its own strings.
            val icon = context.applicationContext.applicationInfo.icon
            val resourcePackageName: String = if (icon > 0) {
                try {
                    val packageName = context.resources.getResourcePackageName(icon)
                    // An icon that comes from the framework's "android" package says nothing about
                    // the app, so the app's own package is used instead.
                    if ("android" == packageName) context.packageName else packageName
                } catch (e: Resources.NotFoundException) {
                    // Fall back to the application's own package
                    context.packageName
                }
            } else {
                context.packageName
            }
            return resources.getIdentifier(name, type, resourcePackageName)
        }

        @JvmStatic
        @Synchronized
        fun getTotalRamInBytes(): Long {
            // -1 is the only value that triggers a read, so a 0 result from a failed read is
            // cached and never retried. @Synchronized keeps concurrent first calls from reading
            // the file twice.
            if (totalRamBytes == -1L) {
                val memTotal = readMemTotal(File("/proc/meminfo"))
                val bytes: Long
                if (!TextUtils.isEmpty(memTotal)) {
                    // The !! is guarded by the isEmpty check above, which is true for null.
                    val upper = memTotal!!.uppercase(Locale.US)
                    bytes = try {
                        if (upper.endsWith("")) {
                            convertMemInfoToBytes(upper, 1024, "")
                        } else if (upper.endsWith("")) {
                            convertMemInfoToBytes(upper, 1048576, "")
                        } else if (upper.endsWith("")) {
                            convertMemInfoToBytes(upper, 1073741824, "")
                        } else {
                            Log.w("FirebaseCrashlytics", "Unexpected meminfo format while computing RAM: $upper", null)
                            0L
                        }
                    } catch (e: NumberFormatException) {
                        // convertMemInfoToBytes throws NumberFormatException when the number
                        // cannot be parsed; this is recorded as 0 bytes rather than passed on.
                        Log.e("FirebaseCrashlytics", "Unexpected meminfo format while computing RAM: $upper", e)
                        0L
                    }
                } else {
                    bytes = 0L
                }
                totalRamBytes = bytes
            }
            return totalRamBytes
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val length = bytes.size
            val hex = CharArray(length * 2)
            for (i in 0 until length) {
                // Masking with 255 turns the signed byte into 0 to 255. For example, byte -1
                // becomes 255, whose nibbles 15 and 15 give "ff".
                val b = bytes[i].toInt() and 255
                val pos = i * 2
                hex[pos] = HEX_DIGITS[b ushr 4]
                hex[pos + 1] = HEX_DIGITS[b and 15]
            }
            return String(hex)
        }

        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            // Left-pads to four hex digits; a Char code never needs more than four. For example,
            // code 0xE9 gives "e9", padded to "00e9".
            val padded = "0000".substring(0, 4 - hex.length) + hex
            // Always throws, so a call never returns normally.
            throw IllegalArgumentException("Illegal character: " + c + "" + padded + ")")
        }

        @JvmStatic
        fun isEmulator(): Boolean {
            // True when PRODUCT contains "sdk", or when HARDWARE names goldfish or ranchu; all
            // other devices return false.
            if (!Build.PRODUCT.contains("sdk")) {
                val hardware = Build.HARDWARE
                if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            // Covers codes 128 to 255 inclusive; in lookAheadTest these characters raise every
            // mode's cost more than any other character does.
            return c >= '\u0080' && c <= '\u00ff'
        }

        @JvmStatic
        fun isNativeX12(c: Char): Boolean {
            // Carriage return, '*', '>', space, digits and uppercase letters; lowercase letters
            // fall outside this set.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        @JvmStatic
        fun isRooted(): Boolean {
            val emulator = isEmulator()
            val tags = Build.TAGS
            // Test-keys builds count as rooted only on real hardware.
            if (!emulator && tags != null && tags.contains("test-keys")) {
                return true
            }
            // The Superuser.apk check applies to emulators too, while the su binary check below is
            // skipped on emulators.
            if (File("/system/app/Superuser.apk").exists()) {
                return true
            }
            val file = File("/system/xbin/su")
            return !emulator && file.exists()
        }

        @JvmStatic
        fun checkTrue(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException("Must be true")
            }
        }

        @JvmStatic
        fun logToScion(bundle: Bundle?, event: String?) {
            try {
                // Called only to test that the default FirebaseApp exists; the
                // IllegalStateException it throws otherwise ends the method with nothing logged to
                // analytics.
                FirebaseApp.d()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // A null bundle is treated as an empty one, so every optional field below is simply
            // skipped.
            val extras = bundle ?: Bundle()
            val scionPayload = Bundle()
            val messageId = extras.getString("google.c.a.c_id")
            if (messageId != null) {
                scionPayload.putString("_nmid", messageId)
            }
            val composerLabel = extras.getString("google.c.a.c_l")
            if (composerLabel != null) {
                scionPayload.putString("", composerLabel)
            }
            val messageLabel = extras.getString("google.c.a.m_l")
            // Label and channel are skipped when empty, not just when missing, unlike the message
            // id above.
            if (!TextUtils.isEmpty(messageLabel)) {
                scionPayload.putString("label", messageLabel)
            }
            val messageChannel = extras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                scionPayload.putString("message_channel", messageChannel)
            }
            var topic = extras.getString("from")
            var useDeviceTime: String? = null
            // A sender that is not a topic path is dropped, so only "/topics/..." values are
            // forwarded.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("", topic)
            }
            val timestamp = extras.getString("google.c.a.ts")
            if (timestamp != null) {
                // A timestamp that is not an int is logged and left out; the event is still sent.
                try {
                    scionPayload.putInt("", Integer.parseInt(timestamp))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            // useDeviceTime is read only when the key exists, and otherwise stays null, so its
            // parse is skipped.
            if (extras.containsKey("google.c.a.udt")) {
                useDeviceTime = extras.getString("google.c.a.udt")
            }
            if (useDeviceTime != null) {
                try {
                    scionPayload.putInt("", Integer.parseInt(useDeviceTime))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            // Classified as "display" or "data" from the extras via NotificationParams.r.
            val messageType = if (NotificationParams.r(extras)) "display" else "data"
            if ("" == event || "" == event) {
                scionPayload.putString("", messageType)
            }
            // The payload is dumped only when the tag is loggable at level 3, which is Log.DEBUG.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
            }
            // The connector lookup can return null when no analytics component is registered, so
            // the event is dropped with a warning.
            val analytics = FirebaseApp.d().b(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (analytics != null) {
                (analytics as z7.b_2).a("", event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        // Estimates the cheapest encodation mode for the characters ahead of startpos
        @JvmStatic
        fun lookAheadTest(msg: String, startpos: Int, currentMode: Int): Int {
            // At or past the end of the message, the current mode is kept.
            if (startpos >= msg.length) {
                return currentMode
            }
            // Mode indices: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256. Each slot holds
            // the estimated codewords needed so far.
            val charCounts = FloatArray(6)
            if (currentMode == 0) {
                charCounts[0] = 0.0f
                charCounts[1] = 1.0f
                charCounts[2] = 1.0f
                charCounts[3] = 1.0f
                charCounts[4] = 1.0f
                // From ASCII, every other mode starts with a cost of one for latching to it, and
                // Base256 has an extra quarter.
                charCounts[5] = 1.25f
            } else {
                charCounts[0] = 1.0f
                charCounts[1] = 2.0f
                charCounts[2] = 2.0f
                charCounts[3] = 2.0f
                charCounts[4] = 2.0f
                charCounts[5] = 2.25f
                // Staying in the current non-ASCII mode is free, while every other mode costs one
                // more for the switch.
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            while (true) {
                val position = startpos + charsProcessed
                // The end of input was reached before an early decision, so the lowest rounded
                // total wins. Ties go first to ASCII, and any other tie among several modes goes
                // to C40. For example, "12" from mode 0 gives an ASCII cost of 1 against at least
                // 3 for every other mode, so the result is 0.
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && mins[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                charsProcessed++
                if (c in '0'..'9') {
                    // Two digits pack into one ASCII codeword, so each digit costs half.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    // Any non-digit first rounds up a pending half codeword; an extended character
                    // costs 2 because it needs a shift codeword.
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat()
                    charCounts[0] += 2.0f
                } else {
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat()
                    charCounts[0] += 1.0f
                }
                if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                    // Three C40 values fit in two codewords, so a basic character costs 2/3; other
                    // characters need a shift, and extended ones need two shifts.
                    charCounts[1] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[1] += 2.6666667f
                } else {
                    charCounts[1] += 1.3333334f
                }
                // Same as C40 above, with lowercase instead of uppercase letters as the cheap set.
                if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                    charCounts[2] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[2] += 2.6666667f
                } else {
                    charCounts[2] += 1.3333334f
                }
                if (isNativeX12(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                // EDIFACT packs four 6-bit values into three codewords, so a character in the
                // space to '^' range costs 3/4.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                charCounts[5] += 1.0f
                // After at least four characters, a mode can be chosen before the end of the
                // message; otherwise the loop reads one more character.
                if (charsProcessed >= 4) {
                    val intCharCounts = IntArray(6)
                    val mins = ByteArray(6)
                    findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    val asciiCount = intCharCounts[0]
                    val base256Count = intCharCounts[5]
                    // ASCII wins early only when it is strictly cheaper than all five other modes.
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                        asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    // When Base256 is strictly cheaper than ASCII, or no mode from 1 to 4 shares
                    // the minimum, the method falls through to return 5.
                    if (base256Count >= asciiCount) {
                        val c40Mins = mins[1]
                        val textMins = mins[2]
                        val x12Mins = mins[3]
                        val edifactMins = mins[4]
                        if (c40Mins + textMins + x12Mins + edifactMins != 0) {
                            if (minCount == 1 && edifactMins > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMins > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Mins > 0) {
                                return 3
                            }
                            val c40Count = intCharCounts[1]
                            // C40 must beat the other modes by more than one codeword before it is
                            // chosen early.
                            val c40Plus = c40Count + 1
                            if (c40Plus < asciiCount && c40Plus < base256Count && c40Plus < intCharCounts[4] &&
                                c40Plus < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                // For a C40/X12 tie, scans the characters after the one just read:
                                // an X12-only terminator or symbol before any non-X12 character
                                // picks X12, and anything else picks C40.
                                if (c40Count == x12Count) {
                                    for (i in startpos + charsProcessed + 1 until msg.length) {
                                        val tc = msg[i]
                                        if (tc == '\r' || tc == '*' || tc == '>') {
                                            return 3
                                        }
                                        if (!isNativeX12(tc)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // No early decision was made, so the loop reads the next character.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        @JvmStatic
        fun requireNonEmpty(string: String?) {
            // Same check as the two-argument overload, with a fixed message.
            if (string == null || string.isEmpty()) {
                throw IllegalArgumentException("String must not be empty")
            }
        }
    }
}
