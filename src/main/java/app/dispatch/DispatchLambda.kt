/*
 * Bundles many unrelated one-argument callbacks into one class, with the constructor's kind
 * picking which body runs and captured holding the value that body works on. Every call enters
 * through invoke, which switches on kind. Kinds 8 and 19 go on to onValue, kinds 11 and 23 to
 * onCompletion, and kinds 13 and 18 to createDisposable, and each of these helpers switches on
 * kind again. Each branch casts captured and the argument to the types that body expects, so a
 * kind paired with the wrong captured object fails with ClassCastException. Any kind without its
 * own branch falls to the last one.
 */
package app.dispatch

import androidx.compose.ui.platform.s1_2
import androidx.databinding.ObservableLong

import com.velrobex.game2048.ui.timeattack.TimeAttackActivity
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel
import com.velrobex.game2048.ui.galladex.GallaDexActivity

import material.h1_2

import f0.i2_2

import h1.c1_2

import kotlin.jvm.internal.Lambda

// Several one-argument lambdas share this class; [kind] selects the body and [captured] is the value it closed over.
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 13 wraps captured as an i2_2 with tag 0. Every other kind, which from invoke means 18,
     * wraps it as an a1_2 with tag 1.
     */
    fun createDisposable(scope: f0.l0_2): f0.k0_2 = when (kind) {
        13 -> f1.c0_2(captured as i2_2, 0)
        else -> f1.c0_2(captured as androidx.compose.ui.platform.a1_2, 1)
    }

    /**
     * Kind 8 hands the value to the observer's target. Every other kind, which from invoke means
     * 19, ignores the value and passes Unit to captured's q.
     */
    fun onValue(value: Any?) {
        when (kind) {
            8 -> {
                val observer = captured as o0.b0_2
                if (!observer.f) {
                    // Flag f is checked before the lock is taken, but g is read and called only
                    // while d is held.
                    synchronized(observer.d) {
                        val target = observer.g!!
                        target.c(value)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (captured as mk.i_2<Any?>).q(Unit)
            }
        }
    }

    /**
     * Kind 11 resumes the stored continuation. Every other kind, which from invoke means 23,
     * reports a failure and then drops the store's registration.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            11 -> {
                val awaiter = captured as c1.y_2
                val continuation = awaiter.c
                if (continuation != null) {
                    continuation.r(cause)
                }
                // c is cleared even when it was already null, so a second completion finds nothing
                // to resume.
                awaiter.c = null
            }
            else -> {
                if (cause != null) {
                    (captured as f3.f0_2).g.k(f3.i_2(cause))
                }
                // j and k are reached through the class rather than an instance, so the map and
                // its lock are shared by every f0_2. The entry is keyed by the absolute path of
                // d().
                val lock = f3.f0_2.k
                val store = captured as f3.f0_2
                synchronized(lock) {
                    f3.f0_2.j.remove(store.d().absolutePath)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val properties = p1 as t0.l_2
            val inputMode = (captured as z0.c_2).a.value as z0.a_2
            // a becomes true unless the current input mode's a equals 1; for example, a == 1 gives
            // false.
            properties.a = inputMode.a != 1
            Unit
        }
        1 -> {
            val change = p1 as c1.p_2
            when (kind) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val workload = captured as (Any?, Any?) -> Any?
                    val position = v7.a_2.G1(change, false)
                    workload.invoke(change, u0.c_2(position))
                    change.a()
                    Unit
                }
                else -> {
                    android.support.v4.media.a_2.o(captured)
                    throw NullPointerException()
                }
            }
        }
        6 -> {
            p1 as y1.b_2
            val delta = ((captured as d0.t_2).a.d.value as Number).toFloat()
            // p1 is only cast. The result is the captured state's d value, passed through g1 and
            // then p with 0, and wrapped in y1.g_2.
            val pixels = jl.o_2.p(ag.f_2.g1(delta), 0)
            y1.g_2(pixels)
        }
        7 -> {
            val delta = (p1 as Number).toFloat()
            val dragOrSettle = captured as h1_2<*>
            // The new target is the stored unbounded value f plus the delta. Overflow is the part
            // that B removes when given the bounds j and k; for example, if B turns 110 into 100,
            // overflow is 10.
            val target = (dragOrSettle.f.value as Number).toFloat() + delta
            val clamped = wh.b0_2.B(target, dragOrSettle.j, dragOrSettle.k)
            val overflow = target - clamped
            val resistance = dragOrSettle.l.value as d0.h0_2?
            var resistanceDelta = 0.0f
            if (resistance != null) {
                val sign = if (overflow < 0.0f) -1 else if (overflow == 0.0f) 0 else 1
                // The resistance factors are zero here, so this never adds anything
                if (0.0f != 0.0f) {
                    resistanceDelta = Math.sin(
                        (wh.b0_2.B(overflow / 0.0f, -1.0f, 1.0f) * 3.1415927f / 2).toDouble()
                    ).toFloat() * (0.0f / 0.0f)
                }
            }
            // d gets the bounded value, e gets the overflow and f gets the unbounded target, so
            // later deltas build on the unbounded total.
            dragOrSettle.d.b(clamped + resistanceDelta)
            dragOrSettle.e.b(overflow)
            dragOrSettle.f.b(target)
            Unit
        }
        8 -> {
            onValue(p1)
            Unit
        }
        9 -> {
            val destination = p1 as t0.g_2
            // Returns false when focus lands back on the captured node. Otherwise it throws
            // IllegalStateException if Q is null, then calls R0 and returns true.
            if (destination == captured as t0.g_2) {
                false
            } else {
                check(destination.Q != null) {
                    "Focus search landed at the root."
                }
                eh.a_2.R0(destination)
                true
            }
        }
        11 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        13 -> createDisposable(p1 as f0.l0_2)
        14 -> {
            val childOwner = p1 as h1.b_2
            // Nothing happens unless z() is true. y() runs first when a().b is set, so the later
            // read of a().i sees refreshed lines.
            if (childOwner.z()) {
                if (childOwner.a().b) {
                    childOwner.y()
                }
                val childLines = childOwner.a().i
                val alignmentLines = captured as h1.a_2
                for (entry in childLines.entries) {
                    h1.a_2.a(
                        alignmentLines,
                        entry.key as f1.a_2,
                        (entry.value as Number).toInt(),
                        childOwner.i()
                    )
                }
                // Walks up the chain through I, adding each coordinator's lines, until it reaches
                // alignmentLines.a.i(). The !! throws if the chain ends in null before that point.
                var coordinator = childOwner.i().I!!
                while (coordinator != alignmentLines.a.i()) {
                    for (line in alignmentLines.b(coordinator).keys) {
                        val alignmentLine = line as f1.a_2
                        h1.a_2.a(
                            alignmentLines,
                            alignmentLine,
                            alignmentLines.c(coordinator, alignmentLine),
                            coordinator
                        )
                    }
                    coordinator = coordinator.I!!
                }
            }
            Unit
        }
        16 -> {
            (captured as g0.h_2).b(p1 as q0.i_2)
            // Always returns true once the value has been handed to b.
            true
        }
        17 -> {
            val it2 = p1 as s1_2
            val delegate = captured as androidx.compose.ui.platform.z_2
            // Observation is registered only when b() is true, with y and a y_2 change callback
            // built from the delegate and the node.
            if (it2.b()) {
                val snapshotObserver: c1_2 = delegate.d.snapshotObserver
                val onChange = androidx.compose.ui.platform.y_2(delegate, it2)
                snapshotObserver.a(it2, delegate.y, onChange)
            }
            Unit
        }
        18 -> createDisposable(p1 as f0.l0_2)
        19 -> {
            onValue(p1)
            Unit
        }
        20 -> {
            val semantics = p1 as j1.t_2
            val role = (captured as j1.f_2).a
            // Stores a fresh f_2 wrapping the captured role under the property at index 7 of
            // q_2.a.
            val property = j1.q_2.a[7]
            j1.q_2.e.a(semantics, property, j1.f_2(role))
            Unit
        }
        21 -> {
            val request = p1 as q1.r_2
            val resolver = captured as q1.g_2
            val fontWeight = request.b
            (resolver.a(q1.r_2(null, fontWeight, request.c, request.d, request.e)) as q1.s_2).a
        }
        23 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        24 -> {
            (p1 as Number).toLong()
            ll.a_2.a(arrayOfNulls<Any>(0))
            val model = captured as TimeAttackViewModel
            if (model.isRunning) {
                // The remaining time is floored at zero; for example, endTime 50 ms in the past
                // gives -50, which is stored as 0.
                var remaining = model.endTime - System.currentTimeMillis()
                if (remaining <= 0L) {
                    remaining = 0L
                }
                val remainingTime: ObservableLong = model.remainingTime
                // The field is written and c() notifies only when the value changes, so an
                // unchanged tick sends no update.
                if (remaining != remainingTime.b) {
                    remainingTime.b = remaining
                    remainingTime.c()
                }
                if (remainingTime.b <= 0L) {
                    ll.a_2.a()
                    // The navigator must be a TimeAttackActivity with a non-null gameView, or the
                    // cast or !! throws.
                    val gameView = (model.navigator!! as TimeAttackActivity).gameView!!
                    val game = gameView.game
                    game.state = -1
                    game.isTimeUp = true
                    game.endGame()
                    game.view.refresh()
                    game.view.invalidate()
                }
            }
            Unit
        }
        25 -> {
            val list2 = p1 as List<*>
            val puzzles = (captured as GallaDexActivity).createViewModel().puzzleItems
            // Contents are replaced in place, so the same puzzleItems list object stays held.
            puzzles.clear()
            @Suppress("UNCHECKED_CAST")
            puzzles.addAll(list2 as Collection<Nothing>)
            Unit
        }
        // Prints an element that is the collection itself as "(this Collection)", so a
        // self-containing collection does not recurse forever.
        26 -> if (p1 === (captured as ch.a_2<*>)) "(this Collection)" else p1.toString()
        27 -> {
            val entry = p1 as Map.Entry<*, *>
            val map = captured as ch.f_2<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Builds "key=value", writing "(this Map)" for whichever side is the map itself; for
            // example, "a=1".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        28 -> {
            val projection = p1 as wh.u_2
            captured as ph.z_2
            val variance = projection.a
            // A null variance gives "*". Ordinals 0, 1 and 2 give the bare type, "in T" and "out
            // T"; for example, ordinal 2 with String gives "out String".
            if (variance == null) {
                "*"
            } else {
                val type = projection.b
                val typeReference = type as? ph.z_2
                // A z_2 type is rendered with d(true), and any other type with toString.
                val typeString = typeReference?.d(true) ?: type.toString()
                when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in $typeString"
                    2 -> "out $typeString"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        else -> {
            // Any kind not matched above, such as 2 or 10, lands here and needs an fi.d_2. The
            // result is true only for a DECLARATION whose fq name is a key of ei.d_2.j.
            val it = p1 as fi.d_2
            var isMapped = false
            if (it.o() == fi.c_2.DECLARATION) {
                val classDescriptor = it.l_4() as fi.g_2
                val fqName = gj.d_2.g(classDescriptor)
                if (ei.d_2.j.containsKey(fqName)) {
                    isMapped = true
                }
            }
            isMapped
        }
    }
}
