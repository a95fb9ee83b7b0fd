/*
 * Bundles several unrelated callbacks into one class with no instance fields. It serializes
 * AppSettings to JSON bytes and back, creates and recycles bitmaps, registers paired encoders, and
 * adapts Play Services tasks. It also reads reflection parameter names and clears Firebase browser
 * sign-in session preferences. Its suspend sign-in flow depends on the shared companion field
 * iapHelper, which must be set before signInIfNeeded is called. Because no instance holds state,
 * the many companion instances behave alike.
 */
package auth

import app.ui.base.BaseActivity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.widget.l4_2
import ch.w_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import f3.k_2
import f3.p_2
import app.coroutines.context.g_2
import signin.SignInCallback as AuthCompletionListener
import signin.CallbackWrapper as AuthListenerAdapter
import signin.AuthManager as IapHelper
import signin.AuthManager as FirebaseIapHelper
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.BreakIterator
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import l6.l_2
import l6.m_2
import l6.o_2
import l6.t_2
import app.valrenix.bridge.f_2
import ni.s_2
import nk.o0_2
import oi.h_2
import ph.j_2
import qj.q_2
import settings.AppSettings
import sj.i_2
import sj.r_2
import users.YunoUserMapper

class AuthHelper constructor():
    SuccessContinuation<Bundle?, Bundle?>,
    Continuation<Any?, Any?>,
    ti.a_2,
    je.b_2,
    hi.e_2,
    hi.c_2,
    s_2,
    q_2,
    k_2,
    g_2,
    wb.a_2,
    n5.e_2,
    h_2,
    mi.b_2,
    f_2,
    hi.a_2,
    j5.f_2{

    /**
     * Checks that the text bounds lie inside [sequence] and sets up a word iterator over it.
     */
    constructor(locale: Locale, sequence: CharSequence) : this() {
        val end = sequence.length
        require(0 <= sequence.length) { "input start index is outside the CharSequence" }
        require(end >= 0 && end <= sequence.length) { "input end index is outside the CharSequence" }
        // The iterator follows word boundaries for the given locale and is given the text that
        // m1.c_2 builds from the sequence and end.
        val wordInstance = BreakIterator.getWordInstance(locale)
        Math.max(0, -50)
        Math.min(sequence.length, end + 50)
        wordInstance.setText(m1.c_2(sequence, end))
    }

    /**
     * The config must be a ub.d_2, or the cast throws ClassCastException. Each encoder is
     * registered for exactly two classes, so changing one encoder affects both types in its pair.
     */
    fun registerEncoders(encoderConfig: tb.a_2) {
        val jsonDataEncoder = l6.c_2.a
        val builder = encoderConfig as ub.d_2
        builder.a(l6.p_2::class.java, jsonDataEncoder)
        builder.a(l6.j_2::class.java, jsonDataEncoder)
        builder.a(
            t_2::class.java, l6.f_2.a
        )
        builder.a(
            m_2::class.java, l6.f_2.a
        )
        builder.a(l6.r_2::class.java, l6.d_2.a)
        builder.a(l6.k_2::class.java, l6.d_2.a)
        builder.a(l6.a_2::class.java, l6.b_2.a)
        builder.a(l6.i_2::class.java, l6.b_2.a)
        builder.a(l6.s_2::class.java, l6.e_2.a)
        builder.a(l_2::class.java, l6.e_2.a)
        builder.a(l6.w_2::class.java, l6.g_2.a)
        builder.a(o_2::class.java, l6.g_2.a)

    }

    /**
     * Returns the same shared w_2.a collection whatever descriptor is passed, as do h, m and i
     * below.
     */
    override fun a(classDescriptor: i_2): Collection<*> {
        return w_2.a
    }

    override fun h(classDescriptor: i_2): Collection<*> {
        return w_2.a
    }

    /**
     * Each call allocates a new bitmap of the requested size and config. Bitmap.createBitmap
     * throws IllegalArgumentException when width or height is zero or negative.
     */
    override fun e(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap{
       return Bitmap.createBitmap(width,height,config)
    }

    override fun d(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap{
        return Bitmap.createBitmap(width,height,config)
    }

    /**
     * Supplies the default AppSettings, and k falls back to the same value.
     */
    override fun c(): Any {
        return AppSettings()
    }

    @Throws(IOException::class)
    override fun o(value: Any?, output: p_2) {
        val settings = value as AppSettings
        val nativeString: String = wk.a_2.d.b(AppSettings.serializer(), settings)
        val byteArray: ByteArray = nativeString.toByteArray(dk.a_2.a)
        output.write(byteArray)
    }

    /**
     * Reads the whole stream into memory before decoding. Malformed JSON yields fresh defaults,
     * but an IOException from reading still propagates.
     */
    override fun k(stream: FileInputStream): Any {
        return try {
            val json = wk.a_2.d
            val deserializer = AppSettings.serializer()
            val sourceString = String(stream.readBytes(), dk.a_2.a)
            json.a(deserializer, sourceString) as AppSettings
        }catch (e: SerializationException){
            e.printStackTrace()
            AppSettings()
        }
    }

    /**
     * Intentionally does nothing, as do n and f below.
     */
    override fun q() {
    }

    /**
     * After recycle the bitmap's pixels are released and it must not be drawn or read again.
     */
    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun n(level: Int) {
    }

    override fun f(bytes: ByteArray?, value: Any, digest: MessageDigest) {
    }

    /**
     * Delegates component creation to the analytics registrar's factory, passing the container
     * unchanged.
     */
    override fun g(container: l4_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(
            container
        )    }

    /**
     * Always throws, reporting the class name and the list of classes that could not be resolved.
     */
    override fun l(
        descriptor: ii.b_2,
        unresolved: ArrayList<*>
    ) {
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolved
        )
    }

    /**
     * Throws ClassCastException unless the element is an li.u_2.
     */
    fun wrapJavaElement(javaElement: ui.j_2): ki.g_2 {
        return ki.g_2(javaElement as li.u_2)
    }

    override fun m(classDescriptor: i_2): Collection<*> {
        return w_2.a

    }

    override fun i(
        name: dj.f_2,
        classDescriptor: i_2
    ): Collection<*> {
        return w_2.a

    }

    /**
     * Accepts every member for every class.
     */
    override fun j(classDescriptor: i_2, member: r_2): Boolean {
        return true
    }

    /**
     * Returns an already completed task, so a chained continuation runs without waiting. A null
     * bundle passes through as a null result.
     */
    override fun then(bundle: Bundle?): Task<Bundle?>{
        // Bundles carrying "google.messenger" are answered with an empty result.
        return if(bundle != null && bundle.containsKey("google.messenger")){
            Tasks.forResult(null)
        }else{
            Tasks.forResult(
                bundle
            )
        }
    }

    /**
     * Always throws; no visibility is ever inferred here.
     */
    override fun p(descriptor: fi.d_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Hands the stored user to [completion]; otherwise, unless [isOnlyCheck] is set and the helper
     * declines, tries to sign in with the last Google account of [activity].
     */
    suspend fun signInIfNeeded(
        activity: BaseActivity<*, *>,
        completion: AuthCompletionListener?,
        isOnlyCheck: Boolean
    ) {
        // iapHelper is read from the companion; a plain Exception is thrown if it was never set.
        val storedUserHelper = iapHelper
            ?: throw Exception("IapHelper is NULL. Please call init() in application.")
        val user = (storedUserHelper as FirebaseIapHelper).userSync.getCachedUser()
        // A cached user ends the flow at once, whatever the value of isOnlyCheck.
        if (user != null) {
            completion?.onSuccess(user)
            return
        }
        if (!isOnlyCheck) {
            val eligibilityHelper = iapHelper
                ?: throw Exception("IapHelper is NULL. Please call init() in application.")
            // When the last sync is not older than a day, the method returns without calling
            // completion at all.
            if (!(eligibilityHelper as FirebaseIapHelper).userSync.isOlderThanDay()) {
                return
            }
        }

        if (iapHelper == null) {
            ll.a_2.b()
            completion?.onError("")
        } else {
            val signInHelper = iapHelper
                ?: throw Exception("IapHelper is NULL. Please call init() in application.")
            val listener = AuthListenerAdapter(completion, 1)
            val firebaseHelper = signInHelper as FirebaseIapHelper
            // prepareSignIn runs in a launched coroutine and is not awaited, so the account lookup
            // below may run before it finishes.
            j_2.c().launch { firebaseHelper.prepareSignIn() }
            // The callback is set so that later sign-in events also reach this listener.
            firebaseHelper.signInCallback = listener
            val account = ph.i_2.M(activity)
            if (account != null) {
                // Only a signed-in, non-anonymous Firebase user can be mapped to an app user.
                val isSignedIn = firebaseHelper.firebaseAuth!!.f != null &&
                    !firebaseHelper.firebaseAuth!!.f!!.W1()
                if (isSignedIn) {
                    val firebaseUser = firebaseHelper.firebaseAuth!!.f
                    val yunoUser = YunoUserMapper.fromFirebaseUser(firebaseUser, account.c)
                    if (yunoUser != null) {
                        // The save is launched asynchronously and the listener is told of success
                        // before the save completes.
                        j_2.c().launch { firebaseHelper.saveUser(yunoUser) }
                        listener.onSuccess(yunoUser)
                    } else {
                        listener.onFailure("")
                    }
                    return
                }
            }
            // Reached when no account is found or the Firebase user is missing or anonymous.
            listener.onFailure("")
        }
    }

    companion object{
        @JvmField
        var parseCache: li.a_2? = null


        /**
         * Each instance is independent but stateless, so any of them serves the same callbacks.
         */
        @JvmField val instanceA = AuthHelper()
        @JvmField val instanceB = AuthHelper()
        @JvmField val instanceC = AuthHelper()
        @JvmField val instanceD = AuthHelper()
        @JvmField val instanceE = AuthHelper()
        @JvmField val instanceF = AuthHelper()
        @JvmField val instanceG = AuthHelper()
        @JvmField val instanceH = AuthHelper()
        @JvmField val instanceI = AuthHelper()
        @JvmField val instanceJ = AuthHelper()
        @JvmField val instanceK = AuthHelper()
        @JvmField val instanceL = AuthHelper()
        @JvmField val instanceM = AuthHelper()
        @JvmField val instanceN = AuthHelper()
        @JvmField val instanceO = AuthHelper()
        @JvmField val instanceP = AuthHelper()


        @JvmField val instanceR = AuthHelper()
        @JvmField val instanceS = AuthHelper()
        @JvmField val instanceT = AuthHelper()
        @JvmField val instanceU = AuthHelper()
        @JvmField val instanceV = AuthHelper()

        @JvmField val primaryKind = o0_2(0)


        @JvmField val secondaryKind = o0_2(1)

        @JvmField val instanceY = AuthHelper()
        @JvmField val instanceA0 = AuthHelper()

        /**
         * Shared across all instances and read three times by signInIfNeeded; it must be assigned
         * before sign-in is attempted.
         */
        @JvmField var iapHelper: IapHelper? = null

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun getParameterNames(member: Member): li.a_2 {
            // The runtime class of the Member implementation is used, not the declaring class.
            val memberClass: Class<*> = member.javaClass
            val method: Method = try {
                // On runtimes without getParameters, a pair of nulls is returned instead of
                // throwing.
                memberClass.getMethod("getParameters")
            } catch (ignored: NoSuchMethodException) {
                return li.a_2(null, null)
            }
            // Parameter is loaded through the loader that li.d_2.d gives for the member's class. A
            // ClassNotFoundException propagates to the caller.
            val parameterClass = li.d_2.d(memberClass).loadClass("java.lang.reflect.Parameter")
            return li.a_2(method, parameterClass.getMethod("getName"))
        }

        @JvmStatic
        fun getSignInSessionPreferences(context: Context, storeName: String): SharedPreferences {
            // The store name is appended to a fixed prefix, so "abc" becomes the file
            // "com.google.firebase.auth.internal.browserSignInSessionStore.abc", readable only by
            // this app.
            return context.getSharedPreferences(
                String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", storeName),
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun clearPreferences(sessionPreferences: SharedPreferences) {
            // Removals are staged on one editor and committed together by apply, which writes
            // asynchronously. An empty store simply applies no changes.
            val editor = sessionPreferences.edit()
            for (key in sessionPreferences.all.keys) {
                editor.remove(key)
            }
            editor.apply()

        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Task.getResult throws if the task failed or is not yet complete. The result must be a
        // kc.g_2, whose field a is returned.
        return (task.result as kc.g_2).a
    }

}
