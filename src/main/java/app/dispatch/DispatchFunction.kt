/*
 * Bundles many small zero-argument actions into one function object, with an integer kind choosing
 * which action runs against the untyped target. invoke is the single entry point: kinds that
 * produce a value compute and return it, while kinds run only for their side effect go through
 * execute and return Unit. Because target is cast differently for each kind, the constructor's
 * kind and target must match, or the cast throws ClassCastException.
 */
package app.dispatch

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.g1_2
import app.ui.ads.AdsActivity
import callbacks.RewardListener as RewardCallback
import com.velrobex.game2048.R
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity
import java.io.File
import kotlin.jvm.internal.Lambda

class DispatchFunction(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 26 reaches the scope through a lookup on the target; any other kind, which invoke only
     * sends here as 28, applies the holder's stored function b to c.
     */
    fun resolveScope(): nj.m_2 = when (kind) {
        26 -> ((target as fi.b0_2).W(ci.o_2.h) as ii.a0_2).G
        else -> {
            val holder = target as fi.s0_2
            holder.b.invoke(holder.c) as nj.m_2
        }
    }

    fun execute() {
        when (kind) {
            2 -> with(target as e0.a_2) {
                H.b(!H.value)
            }
            3 -> with(target as o0.b0_2) {
                // The whole drain runs while holding the lock on d, so other code that locks d
                // cannot change the entries partway through the loop.
                synchronized(d) {
                    val content = d.a
                    repeat(d.c) { n ->
                        val flushable = content[n] as o0.a0_2
                        val objectsSet = flushable.g
                        for (i in 0 until objectsSet.a) {
                            flushable.a.invoke(objectsSet.get(i))
                        }
                        // Clearing after the pass means each queued item goes to the callback only
                        // once.
                        objectsSet.clear()
                    }
                }
            }
            4 -> {
                (target as f1.d0_2).a()!!
                throw NullPointerException()
            }
            5 -> with(target as g1.d_2) {
                e = false
                // The HashSet gathers elements from all three queues, so k() runs at most once per
                // element even when several entries name it, and only after every queue is
                // drained.
                val forgetSet = HashSet<h1.e_2>()
                val nodeQueue = d
                repeat(nodeQueue.c) { n ->
                    val entry = nodeQueue.a[n] as Pair<*, *>
                    val layoutNode = entry.first as h1.c0_2
                    val key = entry.second as g1.h_2
                    // Entries that fail this check are skipped, but the queue is still emptied
                    // below.
                    if (layoutNode.v()) {
                        g1.d_2.b(layoutNode.X.f as q0.j_2, key, forgetSet)
                    }
                }
                nodeQueue.g()
                val elementQueue = b
                repeat(elementQueue.c) { n ->
                    val entry = elementQueue.a[n] as Pair<*, *>
                    val element = entry.first as h1.e_2
                    val key = entry.second as g1.h_2
                    if (element.G) {
                        g1.d_2.b(element, key, forgetSet)
                    }
                }
                elementQueue.g()
                val extraQueue = c
                repeat(extraQueue.c) { n ->
                    val entry = extraQueue.a[n] as Pair<*, *>
                    val element = entry.first as h1.e_2
                    val key = entry.second as g1.h_2
                    if (element.G) {
                        g1.d_2.b(element, key, forgetSet)
                    }
                }
                extraQueue.g()
                for (element in forgetSet) { element.k() }
            }
            6 -> {
                val layoutDelegate = (target as h1.c0_2).Y
                layoutDelegate.k.N = true
                layoutDelegate.l?.M = true
            }
            7 -> (target as h1.t0_2).I?.o0()
            8 -> (target as Function1<h1.t0_2, Unit>).invoke(h1.t0_2.Y)
            9 -> with(target as AndroidComposeView) {
                F0?.let { motionEvent ->
                    val actionMasked = motionEvent.actionMasked
                    // Only hover move and hover enter record the time and post J0; other actions,
                    // or a null F0, change nothing.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        G0 = SystemClock.uptimeMillis()
                        post(J0)
                    }
                }
            }
            16 -> {
                ll.a_2.a(arrayOf<Any>())
                with(target as AdsActivity<*, *>) {
                    if (getAdsHelper().rewardedAd != null) {
                        val adManager = getAdsHelper()
                        // The ?. call reads rewardedAd again, so nothing is shown if it became
                        // null after the check above.
                        adManager.rewardedAd?.show(this, RewardCallback(adManager, 28))
                    } else {
                        showMessageRes(R.string.no_ads)
                    }
                }
            }
            else -> with(target as OfficialPuzzleActivity) {
                if (isInterstitialReady()) {
                    finishRequested = true
                    showInterstitial()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Kinds 2–9 and 16–17 run their side effect in execute and yield Unit, and the rest return a
     * computed value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // true if any ancestor delays the pressed state of its children
            var parent = (target as View).parent
            var delaysPressedState = false
            // The walk ends at the first parent that is not a ViewGroup, such as the view root or
            // null.
            while (parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delaysPressedState = true
                    break
                }
                parent = parent.parent
            }
            delaysPressedState
        }
        1 -> (target as d0.h1_2).h.value
        2, 3, 4, 5, 6, 7, 8, 9 -> {
            execute()
            Unit
        }
        11 -> with(target as l1.a_2) {
            ha.e_2(
                a.g.textLocale, d.h()
            )
        }
        12 -> m1.f_2((target as m1.s_2).d)
        13 -> android.view.inputmethod.BaseInputConnection((target as r1.i_2).a, false)
        14 -> {
            val file = (target as f3.f0_2).a.invoke() as File
            val absolutePath = file.absolutePath
            // The check and add run under one shared lock on a static set of paths, so two stores
            // racing on the same file cannot both pass; the second gets IllegalStateException from
            // check.
            synchronized(f3.f0_2.k) {
                val activeFiles = f3.f0_2.j
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        15 -> d8.f_2.v(target as g1_2)
        16, 17 -> {
            execute()
            Unit
        }
        18 -> wh.b0_2.r0(target as Array<Any?>)
        19 -> (target as Iterable<*>).iterator()
        20 -> zh.o1_2.a((target as zh.d0_2).e())
        21 -> zh.g0_2(target as zh.h0_2)
        22 -> zh.i0_2(target as zh.j0_2)
        23 -> zh.k0_2(target as zh.l0_2)
        24 -> (target as zh.m1_2).a.upperBounds.map { zh.l1_2(it, null) }
        // Each entry adds (key hash times 127) xor the value's hash, with arrays hashed by
        // content, and the sum does not depend on entry order; Int overflow wraps. For key "a"
        // (hash 97) with intArrayOf(1) (content hash 32): 97*127 = 12319, and 12319 xor 32 =
        // 12351. A null value throws NullPointerException.
        25 -> (target as Map<*, *>).entries
            .sumOf { (k, v) ->
                (k as String).hashCode() * 127 xor when (v) {
                    is BooleanArray -> v.contentHashCode()
                    is CharArray -> v.contentHashCode()
                    is ByteArray -> v.contentHashCode()
                    is ShortArray -> v.contentHashCode()
                    is IntArray -> v.contentHashCode()
                    is FloatArray -> v.contentHashCode()
                    is LongArray -> v.contentHashCode()
                    is DoubleArray -> v.contentHashCode()
                    is Array<*> -> v.contentHashCode()
                    else -> v!!.hashCode()
                }
            }
        26 -> resolveScope()
        27 -> {
            val builtIns = target as ei.i_2
            // The computation is used once: f is cleared afterwards, so a second kind-27 invoke on
            // the same target throws this AssertionError.
            val settingsComputation = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = settingsComputation.invoke() as ei.g_2
            builtIns.f = null
            settings
        }
        28 -> resolveScope()
        else -> with(target as gi.k_2) {
            a.j(b).p()
        }
    }
}
