/*
 * Starts the official puzzle list screen and holds the lazily created AppRepository singleton.
 * Like BillingHelper, it also serves as several small callbacks selected by an int type. Only d
 * and toString read type; the other interface methods behave the same for every instance.
 */
package com.velrobex.game2048.data.local;

import app.support.u1_2;
import app.support.w0_2;

import android.content.Context;
import android.content.Intent;

import cg.h4_2;
import cg.l0_2;
import cg.o5_2;
import cg.q1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import repository.AppRepository;

public final class OfficialPuzzleLauncher implements OnFailureListener, Continuation, u1_2, l0_2, o5_2, pg.a_2, pg.b_2 {

    // Selects which of the combined behaviours this instance provides.
    public int type;

    /**
     * The no-argument and Object constructors both give type 16, which takes the default branch of
     * d and toString.
     */
    public OfficialPuzzleLauncher() {
        type = 16;
    }

    /**
     * The list always opens at page 1 for the given board size.
     */
    public static void openOfficialPuzzleList(Context context, final int puzzleBoardSize) {
        Intent intent = new Intent(context, OfficialPuzzleListActivity.class);

        intent.putExtra("puzzleBoardSize", puzzleBoardSize);
        intent.putExtra("puzzlePageNumber", 1);

        context.startActivity(intent);
    }

    @Override
    public final boolean a(Object o) {
        // o must be a w0_2; b casts the same way, and any other type throws ClassCastException.
        return ((w0_2) o).G0();
    }

    @Override
    public final void accept(Object o) {
        android.support.v4.media.a_2.o(o);
        throw null;
    }

    @Override
    public final int b(Object o) {
        return ((w0_2) o).F0();
    }

    public final AppRepository getRepository() {
        // Double-checked creation locked on the AppRepository class, so concurrent callers share
        // one instance.
        AppRepository repository = AppRepository.instance;
        if (repository == null) {
            synchronized (AppRepository.class) {
                repository = AppRepository.instance;
                if (repository == null) {
                    repository = new AppRepository();
                    AppRepository.instance = repository;
                }
            }
        }
        return repository;
    }

    @Override
    public final int d(h4_2 buffer, int length, Object dest, int value) {
        // Type 20 passes length to buffer.o and ignores dest; other types expect dest to be a
        // ByteBuffer.
        switch (type) {
            case 20:
                buffer.o(length);
                return 0;
            default:
                {
                    ByteBuffer byteBuffer = (ByteBuffer) dest;
                    int limit = byteBuffer.limit();
                    // Narrowing the limit to position + length leaves exactly length bytes
                    // remaining when the buffer goes to E1, and the limit is restored afterwards.
                    // For example, position 8, length 4 and limit 100 narrows to 12, then returns
                    // to 100. A sum beyond capacity makes limit throw IllegalArgumentException.
                    byteBuffer.limit(byteBuffer.position() + length);
                    buffer.E1(byteBuffer);
                    byteBuffer.limit(limit);
                    return 0;
                }
        }
    }

    @Override
    public final Object f() {
        // Single-thread scheduled pool. setRemoveOnCancelPolicy is called by reflection, so the
        // code still runs where that method is absent; there, cancelled tasks stay queued until
        // due.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, q1_2.d("grpc-timer-%d"));
        try {
            service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
            // method not available on this platform
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged, while checked reflection errors are
            // wrapped in RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The wrapper hides the executor's configuration methods, but g can still shut the pool
        // down through it.
        return Executors.unconfigurableScheduledExecutorService(service);
    }

    @Override
    public final void g(Object o) {
        ((ScheduledExecutorService) o).shutdown();
    }

    public final String getResultData(Task task) {
        return (String) ((hc.l_2) task.getResult()).a;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final void run() {}

    @Override
    public final Object then(Task task) {
        // Returns field a of the result as a String; getResult throws if the task did not succeed.
        return getResultData(task);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 25:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public OfficialPuzzleLauncher(int type) {
        this.type = type;
    }

    public OfficialPuzzleLauncher(int type, int ignored) {
        // Keeps types 5 to 15 except 13 and maps anything else to 4, e.g. 13 becomes 4. The second
        // argument is not read.
        this(type >= 5 && type <= 15 && type != 13 ? type : 4);
    }

    public OfficialPuzzleLauncher(Object o) {
        this();
    }
}
