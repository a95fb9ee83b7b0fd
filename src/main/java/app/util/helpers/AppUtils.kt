/*
 * Gathers static helpers in one companion object, while the abstract instance side only declares
 * slot binding, dispatch, attachment and view lookup hooks for subclasses. The helpers fall into
 * loose groups: device checks (emulator, root, debugger, memory, network), preference and resource
 * lookups, byte and hex conversion, path and list utilities, assertion helpers, puzzle calls to
 * cloud functions and the database, and low-level routines over an int-array group table, deferred
 * server values in database nodes and a Compose composer. The one mutable shared field is
 * cachedMemTotal, which totalMemory fills on first read through readMemTotal and parseMemoryValue.
 * toByteArray hands its chunk queue to assembleBuffers, and resolveDeferredMerge calls
 * resolveDeferredNode, which in turn calls resolveDeferredValue and createPriorityNode.
 */
package app.util.helpers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Debug
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.ParcelableSnapshotMutableState

import attemptresponse.AttemptResponseCompleteListener
import attemptresponse.AttemptResponseListener

import adapter.PuzzleCallbackAdapter as PuzzleAttemptsCallback

import bh.x_2

import com.google.android.gms.common.internal.z_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.DatabaseException
import com.google.protobuf.x1_2
import com.google.protobuf.y1_2
import com.velrobex.a2048.Grid
import com.velrobex.a2048.Tile
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.DataCallback
import com.velrobex.game2048.data.local.MessageListener
import com.velrobex.game2048.data.local.ResultListener
import com.velrobex.game2048.data.local.TaskCompleteListener
import com.velrobex.game2048.data.local.BillingHelper as TaskResultContinuation
import com.velrobex.game2048.data.model.FirestorePuzzle
import com.velrobex.game2048.data.model.Puzzle

import f0.d2_2
import f0.e2_2
import f0.f2_2
import f0.g1_2
import f0.j1_2
import f0.l2_2
import f0.m0_2
import f0.p0_2
import f0.w0_2

import gb.d0_2
import gb.k0_2

import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Scanner
import java.util.regex.Pattern

import org.json.JSONObject

import callbacks.PuzzleListHolder as PromotionCallback

import slot.SlotHost

import support.SlotViewHolder
import app.support.SupportUtils

import app.dispatch.i0_2

import app.galladex.PuzzleListCallback

import va.z0_2

abstract class AppUtils : SlotHost {
    abstract fun getViewHolder(slot: n7.g_2): SlotViewHolder
    abstract fun onBindSlot(index: Int, oldId: Any?, newId: Any?, newSlot: Any?)
    abstract fun onDispatch(id: Any?, data: Any?)
    abstract fun isAttachedState(): Boolean
    abstract fun findViewById(id: Int): View

    companion object {
        const val EMPTY = 0

        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Total memory in bytes, -1 until it has been read once
        @JvmField
        var cachedMemTotal: Long = -1L

        @JvmField
        val extensionRegistry = x1_2()

        @JvmField
        val liteRegistry = y1_2()

        @JvmField
        val EMPTY_NODES: Array<fh.d_2> = emptyArray()

        @JvmField
        val RESERVED_NAMES: Array<String> = arrayOf(
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
        )

        @JvmField
        val RESERVED_SHORT_NAMES: Array<String> = arrayOf(
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
        )

        @JvmField
        val SHARED_INSTANCE = ub.a_2(2)

        @JvmStatic
        fun getResourceId(context: Context, resId: String, def: String): Int {
            // The package name decides where getIdentifier looks; the icon's package is used first
            // so resources are found even when it differs from context.packageName.
            val mResources = context.resources

            var packageName: String
            var iconId: Int = context.applicationContext.applicationInfo.icon
            // An icon id of 0 or less means no icon, so the context's own package name is used.
            if (iconId > 0) {
                try {
                    packageName = context.resources.getResourcePackageName(iconId)
                    // A framework icon resolves to the "android" package, which would point the
                    // lookup at system resources, so it is replaced by the app's package.
                    if ("android" == packageName) {
                        packageName = context.packageName
                    }
                } catch (e: Resources.NotFoundException) {
                    packageName = context.packageName
                }
            } else {
                packageName = context.packageName
            }
            // getIdentifier returns 0 when no resource with that name and type exists; callers
            // such as getCrashlyticsMappingFileId test for 0.
            return mResources.getIdentifier(resId, def, packageName)
        }

        @JvmStatic
        fun isNetworkConnected(c: Context): Boolean {
            var isConnected = false
            (c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.let { info ->
                isConnected = info.isConnected
            }
            return isConnected
        }

        @JvmStatic
        fun getCrashlyticsMappingFileId(context: Context): String? {
            var buildId = getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
            // The newer resource name is tried first; the older build id name is only a fallback,
            // and null comes back when neither resource exists.
            if (buildId == 0) {
                buildId = getResourceId(context, "com.crashlytics.android.build_id", "string")
            }
            return if (buildId != 0) context.resources.getString(buildId) else null
        }

        @JvmStatic
        val isEmulator: Boolean
            get() = Build.PRODUCT.contains("sdk") ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.HARDWARE.contains("ranchu")

        @JvmStatic
        fun isRooted(): Boolean {
            // The test-keys tag and the su binary count only on a non-emulator, while
            // Superuser.apk counts on any device, so an emulator can still report rooted.
            return (!isEmulator && null != Build.TAGS && Build.TAGS.contains("test-keys")
                    || File("/system/app/Superuser.apk").exists()
                    || (!isEmulator && File("/system/xbin/su").exists()))
        }

        // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited
        @JvmStatic
        fun getDeviceTamperFlags(): Int {
            // Flags are OR-ed, so for example an emulator with a debugger attached yields 1 or 4 =
            // 5, and a clean device yields 0.
            var flags = 0
            if (isEmulator) flags = flags or 1
            if (isRooted()) flags = flags or 2
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags = flags or 4
            return flags
        }

        @JvmStatic
        fun readStreamText(f: FileInputStream): String {
            // The \A delimiter matches only at the start of input, so the single token next()
            // returns is the whole stream; an empty stream gives "".
            val s: Scanner = Scanner(f).useDelimiter("\\A")
            return if (s.hasNext()) s.next() else ""
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                // Only IOException is swallowed; any other exception from close still propagates.
                try {
                    closeable.close()
                } catch (ignore: IOException) {
                    // ignore
                }
            }
        }

        /**
         * Splits a meminfo line at the first colon and the whitespace around it.
         */
        private val MEMORY_PATTERN: Pattern = Pattern.compile("\\s*:\\s*")
        private const val MEM_TOTAL_TAG = "MemTotal"

        /**
         * Total memory in bytes as stated by the MemTotal line of /proc/meminfo, whose value can be
         * given in KB, MB or GB. It is read once and then cached; 0 if it could not be parsed.
         */
        @JvmStatic
        val totalMemory: Long
            /**
             * The getter is synchronized so two threads cannot both read the file at once and race
             * on the cache.
             */
            @Synchronized get() {
                // -1 marks "not read yet"; a failed parse stores 0, so a failure is cached too and
                // the file is never read again.
                if (cachedMemTotal == -1L) {
                    var total: Long = 0
                    val memTotalString: String? = readMemTotal(File("/proc/meminfo"))
                    if (!TextUtils.isEmpty(memTotalString)) {
                        // Upper-casing lets "kB" match "KB". Example: "3891152 kB" becomes
                        // "3891152 KB", parseMemoryValue yields 3891152 times 1024 = 3984539648
                        // bytes.
                        val memTotalUpper: String = memTotalString!!.uppercase(Locale.US)
                        try {
                            if (memTotalUpper.endsWith("KB")) {
                                total = parseMemoryValue(1024, memTotalUpper, "KB")
                            } else if (memTotalUpper.endsWith("MB")) {
                                total = parseMemoryValue(1024 * 1024, memTotalUpper, "MB")
                            } else if (memTotalUpper.endsWith("GB")) {
                                total = parseMemoryValue(1024 * 1024 * 1024, memTotalUpper, "GB")
                            }
                        } catch (numberFormatException: NumberFormatException) {
                            // Ignore returning 0
                            total = 0
                        }
                    }
                    cachedMemTotal = total
                }
                return cachedMemTotal
            }

        @JvmStatic
        @Throws(NumberFormatException::class)
        fun parseMemoryValue(base: Int, memTotal: String, trim: String): Long {
            // Splits on the unit suffix used as a regex, drops trailing empty pieces, trims the
            // first piece and multiplies by base; a non-numeric first piece throws
            // NumberFormatException to the caller.
            return memTotal
                .split(trim.toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].trim { it <= ' ' }
                .toLong() * base
        }

        @JvmStatic
        fun readMemTotal(file: File): String? {
            var memTotal: String? = null
            var `in`: BufferedReader? = null
            try {
                // A missing file or any exception while reading leaves memTotal null; the reader
                // is closed in finally either way.
                if (file.exists()) {
                    `in` = BufferedReader(FileReader(file), 1024)
                    var line: String?
                    while (`in`.readLine().also { line = it } != null) {
                        val memInfo: Array<String> =
                            MEMORY_PATTERN.split(line!!, 2)
                        if (memInfo.size > 1) {
                            // The tag must match exactly, so a line such as "MemTotalX" is skipped
                            // and scanning stops at the first match.
                            if (MEM_TOTAL_TAG == memInfo[0]) {
                                memTotal = memInfo[1]
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                closeQuietly(`in`)
            }
            return memTotal
        }

        @JvmStatic
        fun putStoredPreference(context: Context, key: String?, value: String?) {
            // Preferences go to a file named after the package; commit writes synchronously on the
            // calling thread.
            context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            ).edit().putString(key, value).commit()
        }

        @JvmStatic
        fun getStoredPreference(context: Context, key: String?): String? {
            // A missing key yields "" rather than null.
            return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .getString(key, "")
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getSha1Signature(context: Context, packageName: String): ByteArray? {
            // Package info is fetched with GET_SIGNATURES through v7.b_2; an unknown package
            // surfaces as NameNotFoundException.
            val packageInfo: PackageInfo = v7.b_2
                .a(context)
                .c(PackageManager.GET_SIGNATURES, packageName)
            val signatures: Array<Signature>? = packageInfo.signatures
            // Only a package signed with exactly one signature is hashed; zero, several or a null
            // array return null.
            if (signatures == null || signatures.size != 1) {
                return null
            }
            var messageDigest: MessageDigest? = null
            // Two attempts are made to get the SHA1 digest; if both throw NoSuchAlgorithmException
            // the result is null.
            for (i in 0..1) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        break
                    }
                } catch (e: NoSuchAlgorithmException) {
                }
            }
            // A SHA-1 digest is 20 bytes, which toHexString turns into 40 hex characters.
            return if (messageDigest == null) {
                null
            } else messageDigest.digest(signatures[0].toByteArray())
        }

        // Copies the elements into a new mutable list
        @JvmStatic
        fun distinctElements(vararg elements: Any?): ArrayList<Any?> {
            // The returned list does not share the vararg array, so later edits to either do not
            // affect the other.
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            // The singleton list is immutable and holds exactly one element, which may be null.
            val l: List<Any?> = Collections.singletonList(element)
            return l
        }

        @JvmStatic
        fun listOfNullable(element: Any?): List<Any?> = if (element != null) singletonListOf(element) else emptyList()

        @JvmStatic
        fun normalizeList(list: List<Any?>): List<Any?> = when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list[0])
            else -> list
        }

        @JvmStatic
        fun getUserRef(uid: String): bb.d_2 {
            // Descends with j("users") and then j(uid) from the reference returned by
            // bb.f_2.b().c().
            return bb.f_2.b().c().j("users").j(uid)
        }

        @JvmStatic
        fun joinPath(pieces: List<String>): String {
            // An empty list gives "/"; otherwise pieces are joined without a leading slash, so
            // ["a","b"] becomes "a/b".
            if (pieces.isEmpty()) {
                return "/"
            }
            val sb: StringBuilder = StringBuilder()
            var first: Boolean = true
            for (piece: String? in pieces) {
                if (!first) {
                    sb.append("/")
                }
                // A null piece is appended as the text "null".
                sb.append(piece)
                first = false
            }
            return sb.toString()
        }

        @JvmStatic
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
            // Empty pieces from leading, trailing or doubled slashes are dropped, so "/a//b/"
            // gives ["a","b"].
            val parts = path.split("/")
            for (i in parts.indices) {
                if (parts[i].isNotEmpty()) {
                    segments.add(parts[i])
                }
            }
            return segments
        }

        @JvmStatic
        fun createPriorityNode(
            path: gb.g_2?,
            priority: Any?
        ): ob.s_2 {
            // ph.j_2.d builds the node from the raw priority; a node of type ob.o_2 has its Long
            // value re-wrapped as a double in ob.i_2 before validation, so whole-number priorities
            // pass the check.
            var priorityIndex: ob.s_2 = ph.j_2.d(priority)
            if (priorityIndex is ob.o_2) {
                priorityIndex = ob.i_2((priorityIndex.value as Long).toDouble(), ob.j_2.e)
            }
            // Invalid priorities throw DatabaseException; a null path makes the message start with
            // "Node" instead of the path.
            if (!isValidPriorityNode(priorityIndex)) {
                throw DatabaseException(
                    (if (path != null) "Path '$path'" else "Node") +
                            " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            }
            return priorityIndex
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        @JvmStatic
        fun runInTrace(block: oh.a_2, start: oh.k_2, done: oh.k_2) {
            // A stack is taken from f2_2.a and created with 16 slots and stored back through z
            // only when none is there yet, so later calls reuse it.
            val stackLocal = f2_2.a
            var stack = stackLocal.n() as g0.h_2?
            if (stack == null) {
                stack = g0.h_2(arrayOfNulls<bh.i_2>(16))
                stackLocal.z(stack)
            }
            val observer = bh.i_2(start, done)
            try {
                // The observer built from start and done is added before block runs, and the
                // finally step calls m with c - 1 even when block throws.
                stack.b(observer)
                block.d()
            } finally {
                stack.m(stack.c - 1)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toByteArray(input: rc.d_2): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, capped at
            // 8192.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // 2147483639 is the most bytes this method gathers; each chunk is cut so the running
            // total never passes it.
            while (totalLength < 2147483639) {
                val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(buffer, offset, chunkSize - offset)
                    // End of input hands the chunks to assembleBuffers with the exact byte count.
                    // Example: a 700-byte input fills 128 and 512 byte chunks, then 60 bytes of a
                    // 2048 chunk, and 700 is passed on.
                    if (read == -1) {
                        return assembleBuffers(buffers, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // grow the next chunk, saturating at the int range
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                bufferSize = if (nextSize > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else if (nextSize < Int.MIN_VALUE) {
                    Int.MIN_VALUE
                } else {
                    nextSize.toInt()
                }
            }
            // At the limit one more byte is probed; any remaining data means the input cannot fit
            // and an OutOfMemoryError is thrown.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return assembleBuffers(buffers, 2147483639)
        }

        @JvmStatic
        fun assembleBuffers(buffers: ArrayDeque<ByteArray>, size: Int): ByteArray {
            val bytes: ByteArray
            when {
                buffers.isEmpty() -> bytes = ByteArray(0)
                else -> {
                    // remove the first byte[] from the buffers and reuse it if possible
                    bytes = buffers.remove()

                    // The 700-byte example does not hit this: the first buffer holds 128, so it is
                    // widened with copyOf(700) and the loop copies 512 bytes from the second and
                    // 60 from the third.
                    if (bytes.size == size) {
                        // byte[] is exactly the right length - first buffer could have been exactly the right size
                        return bytes
                    }

                    // recopy this buffer to exactly the right size
                    var remaining = size - bytes.size
                    // copyOf keeps the first buffer's bytes and zero-fills the rest up to size,
                    // which the loop then overwrites.
                    val result = bytes.copyOf(size)

                    // copy the rest of the buffers into the result
                    var totalBytesRead = bytes.size
                    while (remaining > 0) {
                        val temp: ByteArray = buffers.remove()
                        val bytesToCopy = minOf(remaining, temp.size)
                        System.arraycopy(temp, 0, result, totalBytesRead, bytesToCopy)
                        totalBytesRead += bytesToCopy
                        remaining -= bytesToCopy
                    }
                    return result

                }
            }
            return bytes
        }

        @JvmStatic
        fun internalAssertWithCause(cause: Exception?, message: String, vararg args: Any?): Nothing {
            val pre = "INTERNAL ASSERTION FAILED"
            // String.format runs before the error is built, so a message whose specifiers do not
            // match args throws a format exception instead.
            val internalMsg = String.format(message, *args)
            val t = AssertionError("$pre: $internalMsg")
            // The cause may be null, in which case the error carries no cause.
            t.initCause(cause)
            throw t
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // Returns true if the two sets share at least one element
        @JvmStatic
        fun isSubsetOf(subset: Set<Any?>, superset: Set<Any?>): Boolean {
            // The smaller set is iterated and the larger one probed; equal sizes iterate superset,
            // and an empty set on either side gives false.
            return if (subset.size < superset.size) {
                subset.any { superset.contains(it) }
            } else {
                superset.any { subset.contains(it) }
            }
        }

        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            // asList wraps the vararg array without copying; no arguments gives the shared empty
            // list.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun createMutableState(value: Any?, policy: e2_2): ParcelableSnapshotMutableState<Any?> {
            return ParcelableSnapshotMutableState(value, policy)
        }

        @JvmStatic
        fun createStructuralMutableState(value: Any?): ParcelableSnapshotMutableState<Any?> {
            // Same as createMutableState with the policy fixed to l2_2.a.
            return createMutableState(value, l2_2.a)
        }

        @JvmStatic
        fun provideValue(value: i0_2): m0_2 {
            // Pairs value with the policy l2_2.a in an m0_2.
            return m0_2(l2_2.a, value)
        }

        @JvmStatic
        fun internalAssert(message: String, vararg args: Any?): Nothing {
            val pre = "INTERNAL ASSERTION FAILED"
            val internalMsg = String.format(message, *args)
            // Always throws; the Nothing return type lets callers use it where a value is
            // expected.
            throw AssertionError("$pre: $internalMsg")
        }

        @JvmStatic
        fun compositionLocalProvider(values: Array<g1_2>, content: oh.n_2, composer: f0.f_2, changed: Int) {
            val composerImpl = composer as f0.w_2
            // The composer's group and slot calls below must stay balanced: the group started here
            // is closed by the first q(false) after content runs.
            composerImpl.X(-1390796515)
            val parentScope: h0.e_2 = composerImpl.l(null)
            composerImpl.U(201, ph.j_2.b)
            composerImpl.U(203, ph.j_2.d)
            // The new provider values are evaluated against the parent scope inside their own
            // group, closed by the q(false) that follows.
            val scopeBuilder = v.d_2(2, values, parentScope)
            val currentProviders = scopeBuilder.invoke(composerImpl, 1) as h0.e_2
            composerImpl.q(false)
            val providers: h0.e_2
            val invalid: Boolean
            // While L is true nothing was recorded before, so the merged scope is always built
            // fresh and nothing is marked invalid.
            if (composerImpl.L) {
                providers = composerImpl.f0(parentScope, currentProviders)
                composerImpl.G = true
                invalid = false
            } else {
                val reader = composerImpl.D
                // Slot 0 of the current group holds the previously merged scope and slot 1 the
                // previously provided values.
                val oldScope = reader.g(reader.g, 0) as h0.e_2
                val oldValues = reader.g(reader.g, 1) as h0.e_2
                // The scope is rebuilt when x() is false or the provided values changed; it counts
                // as invalid only if the rebuilt scope differs from the old one.
                if (!composerImpl.x() || oldValues != currentProviders) {
                    providers = composerImpl.f0(parentScope, currentProviders)
                    invalid = providers != oldScope
                } else {
                    // nothing changed: skip the provider group
                    val currentIndex = composerImpl.l
                    // Advancing l by the reader's n() skips the group's remaining slots and reuses
                    // the old scope unchanged.
                    composerImpl.l = composerImpl.D.n() + currentIndex
                    providers = oldScope
                    invalid = false
                }
            }
            if (invalid && !composerImpl.L) {
                // An invalid scope is stored in u under the reader's current group index.
                composerImpl.u.put(composerImpl.D.g, providers)
            }
            val providersInvalidStack: p0_2 = composerImpl.w
            // The enclosing invalid flag is pushed on w and restored after content runs, so a
            // nested call cannot leak its own flag outward.
            providersInvalidStack.d(if (composerImpl.v) 1 else 0)
            composerImpl.v = invalid
            composerImpl.H = providers
            composerImpl.S(202, ph.j_2.c, providers, false)
            // (changed shr 3) and 0xe forwards part of the caller's changed bits to content.
            // Example: changed = 0b10110 gives 0b10 = 2.
            content.invoke(composerImpl, (changed shr 3) and 0xe)
            composerImpl.q(false)
            composerImpl.q(false)
            // Restores the enclosing invalid flag and clears H now that both groups are closed.
            composerImpl.v = providersInvalidStack.c() != 0
            composerImpl.H = null
            val restartScope: j1_2? = composerImpl.s()
            if (restartScope != null) {
                // The restart scope is given a u.c_2 built from the same values, content and
                // changed, so a later restart can rerun this call.
                restartScope.d = u.c_2(values, content, changed, 7)
            }
        }

        @JvmStatic
        fun hardAssert(value: Boolean, message: String, vararg args: Any?) {
            if (!value) {
                // Unlike internalAssert, the message here starts with "hardAssert failed: ".
                throw AssertionError("hardAssert failed: " + String.format(message, *args))
            }
        }

        @JvmStatic
        fun assertNotNull(value: Any?, message: String, vararg args: Any?) {
            // A null value leads to internalAssert with the same message and args; a non-null
            // value returns without effect.
            if (value == null) {
                internalAssert(message, *args)
            }
        }

        @JvmStatic
        fun assertCondition(condition: Boolean, message: String, vararg args: Any?) {
            if (!condition) {
                internalAssert(message, *args)
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean, message: String, vararg args: Any?) {
            if (!condition) {
                // Throws IllegalStateException instead of AssertionError, with no prefix added to
                // the formatted message.
                throw IllegalStateException(String.format(message, *args))
            }
        }

        @JvmStatic
        fun getMonotonicFrameClock(context: fh.h_2): w0_2 {
            // The element under key p9.e_2.L is fetched from the context; when absent, error
            // throws IllegalStateException with this message.
            val get = context.m(p9.e_2.L) as w0_2?
                ?: error(
                    "A MonotonicFrameClock is not available in this CoroutineContext. " +
                            "Callers should supply an appropriate MonotonicFrameClock using withContext."
                )

            return get
        }

        @JvmStatic
        fun invokeMethod(method: Method, receiver: Any?, vararg args: Any?): Any? {
            try {
                // Both checked reflection failures are rethrown as RuntimeException; for
                // InvocationTargetException the method's own exception stays reachable through the
                // cause chain.
                return method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun addSuppressed(error: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects suppressing an exception into itself, so that case
            // is skipped.
            if (error !== exception) {
                val sdkVersion: Int? = kh.a_2.a
                // A null version value or 19 and above calls addSuppressed directly; below 19 the
                // method stored in jh.a_2.a is invoked by reflection, and nothing happens if it is
                // null.
                if (sdkVersion == null || sdkVersion >= 19) {
                    error.addSuppressed(exception)
                } else {
                    val method: Method? = jh.a_2.a
                    method?.invoke(error, exception)
                }
            }
        }

        @JvmStatic
        fun unpromotePuzzle(puzzleId: String, callback: PromotionCallback) {
            val functions = hc.e_2.c()
            // The call carries a single puzzleId field; the task result goes through
            // TaskResultContinuation(2) before TaskCompleteListener(callback, 2) sees it.
            val data = hashMapOf(
                "puzzleId" to puzzleId
            )

            functions.b("unpromotePuzzle")
                .b(data)
                .continueWith(TaskResultContinuation(2))
                .addOnCompleteListener(TaskCompleteListener(callback, 2))
        }

        /**
         * An error whose code names a string resource "error_<code>" shows that text; any other
         * error shows the try-again text.
         */
        @JvmStatic
        fun parseFunctionResponse(response: JSONObject, context: Context, listener: MessageListener): JSONObject? {
            // An "error" object always ends in a listener failure call and a null return.
            if (response.optJSONObject("error") != null) {
                val code: String? = response.optJSONObject("error")!!.optString("code")
                val resources = context.resources
                // A code of "not_found" would look up the string resource error_not_found; an
                // empty code skips the lookup and gives 0.
                val errorId = if (code.isNullOrEmpty()) 0 else resources.getIdentifier("error_$code", "string", context.packageName)
                if (errorId != 0) {
                    listener.onFailure(
                        resources.getString(errorId)
                    )
                } else {
                    listener.onFailure(context.getString(R.string.try_again_later))
                }
                return null
            }
            // A "success" object is returned to the caller and the listener is not called, so the
            // caller handles that case.
            if (response.optJSONObject("success") != null) {
                return response.optJSONObject("success")
            }
            // org.json optString gives "" for a missing key, so onSuccess receives the success
            // text or "".
            if (response.optString("success") != null) {
                listener.onSuccess(response.optString("success"))
            } else {
                listener.onSuccess("")
            }
            return null
        }

        // Grid cells are keyed as "<x>a<y>"
        @JvmStatic
        fun toPuzzle(firestorePuzzle: FirestorePuzzle): Puzzle {
            val puzzle = Puzzle()
            // Every key must contain "a", or reading index 1 of the split throws.
            val gridValues: HashMap<String, Int> = firestorePuzzle.getGridValues()
            val xKeys = HashMap<String, Boolean>()
            val yKeys = HashMap<String, Boolean>()
            // Grid width and height are the counts of distinct x and y strings. Example: keys
            // "0a0", "0a1", "1a0" and "1a1" give a 2 by 2 grid.
            for (entry in gridValues.entries) {
                val coordinates = Pattern.compile("a").split(entry.key)
                xKeys[coordinates[0]] = true
                yKeys[coordinates[1]] = true
            }
            val grid = Grid(xKeys.size, yKeys.size)
            for (entry in gridValues.entries) {
                val coordinates = Pattern.compile("a").split(entry.key)
                val x: Int = Integer.valueOf(coordinates[0])
                val y: Int = Integer.valueOf(coordinates[1])
                val value: Int = entry.value
                // Cells with value 0 are left empty instead of getting a tile.
                if (value != 0) {
                    grid.insertTile(Tile(x, y, value))
                }
            }
            puzzle.setPuzzleGrid(grid)
            puzzle.setTargetTileMergeValue(firestorePuzzle.getTargetTileMergeValue())
            puzzle.setMovesLimit(firestorePuzzle.getMovesLimit())
            puzzle.setSolution(firestorePuzzle.getSolution())
            return puzzle
        }

        @JvmStatic
        fun getParentIndex(groups: IntArray, group: Int): Int {
            // Each group takes 5 ints; field 3 holds the parent index, so group 2 reads
            // groups[13].
            return groups[group * 5 + 3]
        }

        @JvmStatic
        fun getNodeSize(groups: IntArray, group: Int): Int {
            // The low 26 bits of field 1 hold the size; the top 6 bits are flags and are masked
            // off.
            return groups[group * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        fun setNodeSize(group: Int, size: Int, groups: IntArray) {
            // ph.j_2.I0 is given the range check so size fits in 26 bits.
            ph.j_2.I0(size >= 0 && size < 67108863)
            val address = group * 5 + 1
            // The top 6 bits of field 1 are kept. Example: field 0x84000003 with size 5 becomes
            // 0x84000005.
            groups[address] = size or (groups[address] and 0xfc000000.toInt())
        }

        @JvmStatic
        fun recordPuzzleAttempt(
            isPuzzleSolvesSuccess: Boolean,
            playerUUID: String,
            playerName: String,
            puzzleId: String,
            puzzleInitialReward: Int,
            puzzleFailedAttemptRewardIncrement: Int,
            responseListener: AttemptResponseListener
        ) {
            val functions = hc.e_2.c()
            // timestamp is the device's clock at call time. The key isPuzzleSolvedSuccess is read
            // from the isPuzzleSolvesSuccess parameter.
            val data = hashMapOf(
                "isPuzzleSolvedSuccess" to isPuzzleSolvesSuccess,
                "playerId" to playerUUID,
                "puzzleId" to puzzleId,
                "puzzleFailedAttemptRewardIncrement" to puzzleFailedAttemptRewardIncrement,
                "puzzleInitialReward" to puzzleInitialReward,
                "timestamp" to System.currentTimeMillis(),
                "playerName" to playerName
            )
            // The cloud function result goes through TaskResultContinuation(13) before
            // AttemptResponseCompleteListener hands it to responseListener.
            functions.b("completedPuzzleAttempt")
                .b(data)
                .continueWith(TaskResultContinuation(13))
                .addOnCompleteListener(AttemptResponseCompleteListener(responseListener))
        }

        @JvmStatic
        fun clearPuzzleAttempts(puzzleId: String, callback: PuzzleAttemptsCallback) {
            // The reference is reached with j("puzzleGameAttempts") then j(puzzleId) from
            // bb.f_2.b().c().
            val ff: j2.u_2 = bb.f_2
                .b()
                .c()
                .j("puzzleGameAttempts")
                .j(puzzleId)

            // h() is called on the reference before the c call that registers
            // DataCallback(callback, 4).
            ff.h()
            ff.c(DataCallback(callback, 4))
        }

        @JvmStatic
        fun findAnchorIndex(anchors: ArrayList<*>, index: Int, effectiveSize: Int): Int {
            val found = searchAnchor(anchors, index, effectiveSize)
            // A miss from searchAnchor, encoded as -(insertion point + 1), is turned back into the
            // insertion point, so the result is always 0 or more.
            return if (found < 0) -(found + 1) else found
        }

        // Binary search over anchor locations; negative locations count from effectiveSize
        @JvmStatic
        fun searchAnchor(anchors: ArrayList<*>, index: Int, effectiveSize: Int): Int {
            var low = 0
            // The search is only correct if the anchors, after adjusting negative locations, are
            // in ascending order.
            var high = anchors.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                var location = (anchors[mid] as f0.a_2).a
                if (location < 0) {
                    // A negative location counts back from the end: with effectiveSize 10,
                    // location -3 is treated as 7.
                    location += effectiveSize
                }
                val comparison = location.compareTo(index)
                if (comparison < 0) {
                    low = mid + 1
                } else if (comparison <= 0) {
                    return mid // key found
                } else {
                    high = mid - 1
                }
            }
            // Example: adjusted locations [2, 5, 9] searched for 6 end with low = 2, so -3 is
            // returned and findAnchorIndex yields 2.
            return -(low + 1) // key not found
        }

        @JvmStatic
        fun toHexString(array: ByteArray): String {
            val result = CharArray(array.size * 2)
            var j = 0
            for (value in array) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 becomes "ff"
                // and byte 10 becomes "0a".
                val i = value.toInt() and 0xFF
                result[j++] = HEX_DIGITS[i ushr 4]
                result[j++] = HEX_DIGITS[i and 0x0F]
            }
            return String(result)
        }

        @JvmStatic
        fun getDataIndex(groups: IntArray, index: Int): Int {
            val slot = index * 5
            // Field 4 is the group's data start; the kind in the top bits of field 1 adds 0 to 3.
            // Example: kind 3 adds 2.
            return groups[slot + 4] + getKindWidth(groups[slot + 1] shr 28)
        }

        @JvmStatic
        fun getKindWidth(kind: Int): Int {
            // Kinds 0 to 6 map to widths by this table; any other value, including the negative
            // ones shr gives when bit 31 is set, maps to 3.
            return when (kind) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
        }

        @JvmStatic
        fun isValidPriorityNode(idx: ob.s_2): Boolean {
            // A valid priority node has an empty priority of its own and is empty or one of
            // ob.i_2, ob.w_2 or ob.h_2.
            return idx.t().isEmpty() &&
                    (idx.isEmpty() || idx is ob.i_2 || idx is ob.w_2 || idx is ob.h_2)
        }

        @JvmStatic
        fun resolveDeferredValue(value: Any?, existing: z0_2, serverValues: Map<*, *>): Any? {
            // Anything that is not a map with a ".sv" key passes through unchanged.
            if (value !is Map<*, *>) {
                return value
            }
            if (!value.containsKey(".sv")) {
                return value
            }
            val op = value[".sv"]
            val resolved: Any?
            if (op is String) {
                // Only "timestamp" is replaced, and only when serverValues has that key; any other
                // string leaves the map as is.
                resolved = if ("timestamp" == op && serverValues.containsKey(op)) serverValues[op] else null
            } else {
                val delta = if (op is Map<*, *> && op.containsKey("increment")) op["increment"] else null
                if (delta is Number) {
                    val existingNode: ob.s_2 = existing.s()
                    // If e1() is false for the existing node or its value is not a Number, the
                    // increment delta itself becomes the value.
                    if (existingNode.e1() && existingNode.value is Number) {
                        val existingValue = existingNode.value as Number
                        if (delta !is Double && delta !is Float &&
                            existingValue !is Double && existingValue !is Float
                        ) {
                            val deltaLong = delta.toLong()
                            val existingLong = existingValue.toLong()
                            val sum = deltaLong + existingLong
                            // fall back to a double sum when the long addition overflows
                            resolved = if (((deltaLong xor sum) and (existingLong xor sum)) >= 0L) {
                                sum
                            } else {
                                existingValue.toDouble() + delta.toDouble()
                            }
                        } else {
                            // If either side is a Double or Float the sum is done in double.
                            resolved = existingValue.toDouble() + delta.toDouble()
                        }
                    } else {
                        resolved = delta
                    }
                } else {
                    resolved = null
                }
            }
            // An operation that resolved to nothing returns the original ".sv" map instead of
            // null.
            if (resolved == null) {
                return value
            }
            return resolved
        }

        @JvmStatic
        fun resolveDeferredMerge(merge: gb.a_2, syncTree: d0_2, path: gb.g_2, serverValues: HashMap<*, *>): gb.a_2 {
            var resolved = gb.a_2.b
            for (entry in merge as Iterable<Map.Entry<*, *>>) {
                // Each merge entry is resolved against a k0_2 built from syncTree and the entry's
                // full path, made by path.f with the entry key.
                val provider = k0_2(syncTree, path.f(entry.key as gb.g_2))
                resolved = resolved.a(
                    entry.key as gb.g_2,
                    resolveDeferredNode(entry.value as ob.s_2, provider, serverValues)
                )
            }
            return resolved
        }

        @JvmStatic
        fun resolveDeferredNode(node: ob.s_2, existing: z0_2, serverValues: Map<*, *>): ob.s_2 {
            val rawPriority = node.t().value
            // The priority is resolved against the existing node's ".priority" child, so an
            // increment there adds to the existing priority.
            val priority = resolveDeferredValue(rawPriority, existing.l(ob.c_2.b(".priority")), serverValues)
            if (node.e1()) {
                val value = resolveDeferredValue(node.value, existing, serverValues)
                if (value == node.value) {
                    var samePriority = false
                    // Priorities count as the same when they are the same object or equal non-null
                    // values; null against non-null counts as changed.
                    if (priority === rawPriority) {
                        samePriority = true
                    } else if (priority != null && rawPriority != null) {
                        samePriority = priority == rawPriority
                    }
                    if (samePriority) {
                        // Unchanged value and priority return the original node instead of a copy.
                        return node
                    }
                }
                // A changed value or priority builds a new node through ph.j_2.e with the resolved
                // value and a priority node checked by createPriorityNode.
                return ph.j_2.e(value, createPriorityNode(null, priority))
            }
            if (node.isEmpty()) {
                return node
            }
            val childrenNode = node as ob.e_2
            val holder = z_2(childrenNode, 14)
            // f walks the children with a gb.s_2 given existing, serverValues and holder; holder.b
            // holds the result afterwards.
            childrenNode.f(gb.s_2(existing, serverValues, holder), false)
            // When the result's t() is not equal to the resolved priority, N0 is applied with a
            // new priority node.
            if ((holder.b as ob.s_2).t() != priority) {
                return (holder.b as ob.s_2).N0(createPriorityNode(null, priority))
            }
            return holder.b as ob.s_2
        }

        @JvmStatic
        fun hasFlag30(groups: IntArray, index: Int): Boolean =
            (groups[index * 5 + 1] and (2 shl 29)) != 0

        /**
         * Bit 28 is also the lowest bit of the kind that getDataIndex reads with shr 28.
         */
        @JvmStatic
        fun hasFlag28(groups: IntArray, index: Int) = (groups[index * 5 + 1] and (1 shl 28)) != 0

        /**
         * Bit 26 is the lowest flag bit, just above the 26-bit size that getNodeSize masks.
         */
        @JvmStatic
        fun hasFlag26(groups: IntArray, index: Int) = (groups[index * 5 + 1] and (1 shl 26)) != 0

        @JvmStatic
        fun setParentIndex(group: Int, index: Int, groups: IntArray) {
            // ph.j_2.I0 is given the check that the index is not negative before field 3 is
            // overwritten.
            ph.j_2.I0(index >= 0)
            groups[group * 5 + 3] = index
        }

        @JvmStatic
        fun throwInvalidApplier() {
            throw IllegalStateException("Invalid applier".toString())
        }

        @JvmStatic
        fun throwIfNotEmpty(list: List<*>) {
            val iterator = list.iterator()
            // An empty list returns normally; otherwise the first element is passed to
            // android.support.v4.media.a_2.o and a NullPointerException is thrown.
            if (iterator.hasNext()) {
                android.support.v4.media.a_2.o(iterator.next())
                throw NullPointerException()
            }
        }

        // Deletes the puzzle document with the given id
        @JvmStatic
        fun updateDataSource(puzzleId: String, puzzleLauncher: PuzzleListCallback) {
            val document: xb.f_2 = SupportUtils.puzzlesCollection().d(puzzleId)
            val client: zb.r_2 = document.b.i
            // One mutation is built from the document's a field with dc.m_2.c as its kind.
            val mutations = Collections.singletonList(dc.e_2(document.a, dc.m_2.c))
            synchronized((client.d as gc.f_2).a) {}
            val source = TaskCompletionSource<Any?>()
            (client.d as gc.f_2).b(androidx.emoji2.text.n_2(5, client, mutations, source))
            // The continuation runs through gc.l_2.b with gc.r_2.a, and
            // ResultListener(puzzleLauncher, 0) receives the outcome.
            source.task.continueWith(gc.l_2.b, gc.r_2.a)
                .addOnCompleteListener(ResultListener(puzzleLauncher, 0))
        }

        @JvmStatic
        fun timestampMap(clock: jb.a_2): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            // The map holds the single key "timestamp" with whatever clock.e() returns.
            map["timestamp"] = clock.e()
            return map
        }

        @JvmStatic
        fun createLazy(mode: bh.g_2, initializer: oh.a_2): bh.f_2 {
            // Ordinals 0, 1 and 2 map to bh.m_2, bh.l_2 and x_2; any other ordinal throws
            // NoWhenBranchMatchedException.
            return when (mode.ordinal) {
                0 -> bh.m_2(initializer)
                1 -> bh.l_2(initializer)
                2 -> x_2(initializer)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Marks the builder read-only and returns the shared empty instance when it holds nothing
        @JvmStatic
        fun sealListBuilder(builder: dh.a_2): dh.a_2 {
            // A builder whose e is set is rejected with IllegalStateException before anything is
            // changed.
            if (builder.e != null) {
                throw IllegalStateException()
            }
            builder.m()
            builder.d = true
            // A builder whose count c is 0 or less is replaced by the shared instance dh.a_2.G.
            return if (builder.c <= 0) dh.a_2.G else builder
        }

        @JvmStatic
        fun rememberUpdatedValue(value: Any?, composer: f0.f_2): o0.s_2 {
            val composerImpl = composer as f0.w_2
            // Two groups are opened here and closed by the two q(false) calls, so the calls must
            // stay paired.
            composerImpl.W(-1058319986)
            composerImpl.W(-492369756)
            var state = composerImpl.A()
            // The slot holds the sentinel p9.e_2.K only on first use; a state is then created and
            // stored with g0, and later calls reuse that stored state.
            if (state === p9.e_2.K) {
                state = createStructuralMutableState(value)
                composerImpl.g0(state)
            }
            composerImpl.q(false)
            val result = state as o0.s_2
            (result as d2_2<Any?>).b(value)
            composerImpl.q(false)
            return result
        }

        @JvmStatic
        fun updateValue(composer: f0.f_2, value: Any?, block: oh.n_2) {
            val composerImpl = composer as f0.w_2
            // Nothing is recorded when not inserting and the stored value equals the new one.
            if (composerImpl.L || composerImpl.A() != value) {
                composerImpl.g0(value)
                val change = f0.i_2(block, value)
                // While inserting, the change is added to K; otherwise E, B and H are called in
                // that order to record it.
                if (composerImpl.L) {
                    composerImpl.K.add(change)
                } else {
                    composerImpl.E()
                    composerImpl.B()
                    composerImpl.H(change)
                }
            }
        }

        @JvmStatic
        fun <T> castFragment(type: Class<T>, fragment: Any?, tag: String?): T? {
            // A null fragment yields null; a fragment of the wrong type throws
            // IllegalStateException naming the tag and both class names.
            if (fragment == null) {
                return null
            }
            try {
                return type.cast(fragment)
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Fragment with tag '" + tag + "' is a " + fragment.javaClass.name +
                            " but should be a " + type.name
                )
            }
        }

        @JvmStatic
        fun <T> castComponent(any: Any, type: Class<T>): T {
            // A yf.a_2 is cast directly; type.cast throws ClassCastException if it is not an
            // instance of type.
            if (any is yf.a_2) {
                return type.cast(any)
            }
            if (any !is yf.b_2) {
                throw java.lang.IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        any.javaClass,
                        yf.a_2::class.java,
                        yf.b_2::class.java
                    )
                )
            }
            // A yf.b_2 is unwrapped through b() and checked again, so nested holders are followed
            // until a yf.a_2 is reached.
            return castComponent(
                any.b() as Any,
                type
            )
        }
    }
}
