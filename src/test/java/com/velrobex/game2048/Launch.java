package com.velrobex.game2048;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the device. Starts the manifest's launcher activity through MyApplication, then
 * reads typed commands from standard input and prints the screen after each (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        start(main.setClassName(app, launcher.activityInfo.name));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            if (w[0].equals("quit")) break;
            try {
                command(w);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
            show();
        }
    }

    private void command(String[] w) throws Exception {
        Activity a = top();
        switch (w[0]) {
            case "tap": view(a, w[1]).performClick(); break;
            case "type": ((EditText) view(a, w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "menu": a.onMenuItemSelected(0, new org.robolectric.fakes.RoboMenuItem(id(a, w[1]))); break;
            case "dialog": dialogButton(w[1]); break;
            case "back": a.onBackPressed(); break;
            case "key": key(a, KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase())); break;
            case "swipe": swipe(a, w[1]); break;
            case "wait": ShadowLooper.idleMainLooper((long) (Double.parseDouble(w[1]) * 1000), java.util.concurrent.TimeUnit.MILLISECONDS); break;
            case "png": png(a, w[1]); break;
            // Lets real time pass (clocks read through System.currentTimeMillis, RxJava timers) while the main looper runs.
            case "sleep": for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(w[1]) * 1000); System.currentTimeMillis() < end; ) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); } break;
            default: System.out.println("error: unknown command " + w[0]);
        }
    }

    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (stack.size() > 1) at(stack, 1).stop();
    }

    private static <T> T at(Deque<T> d, int i) { return d.stream().skip(i).findFirst().orElse(null); }

    /** Starts what the top activity asked for and pops finished activities, as the system would. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Activity a = top();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(a).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(a.getPackageName())) {
                started.intent.putExtra("launch.requestCode", started.requestCode);
                start(started.intent);
                continue;
            } else if (started != null) {
                System.out.println("intent: " + started.intent);
                // The sign-in stand-in's screen: the player picks the account (README, sign-in).
                if ("com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(started.intent.getAction())) {
                    Shadows.shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
                    continue;
                }
            }
            if (a.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                int code = done.get().getIntent().getIntExtra("launch.requestCode", -1);
                done.pause().stop().destroy();
                ActivityController<? extends Activity> back = stack.peek();
                if (code >= 0) Shadows.shadowOf(back.get()).receiveResult(done.get().getIntent(),
                        Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
                back.restart().resume();
                continue;
            }
            break;
        }
    }

    private Activity top() { return stack.peek().get(); }

    private int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private View view(Activity a, String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.findViewById(id(a, name)) : null;
        if (v == null) v = a.findViewById(id(a, name));
        if (v == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return v;
    }

    private void dialogButton(String which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog");
        int b = which.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                : which.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
        Button button = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(b)
                : ((AlertDialog) d).getButton(b);
        button.performClick();
    }

    private void key(Activity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private void swipe(Activity a, String dir) {
        View root = a.getWindow().getDecorView();
        float x = root.getWidth() / 2f, y = root.getHeight() / 2f, dx = 0, dy = 0;
        switch (dir) { case "up": dy = -300; break; case "down": dy = 300; break; case "left": dx = -300; break; default: dx = 300; }
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++)
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private void png(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("wrote " + file);
    }

    private void show() {
        Activity a = top();
        System.out.println("== " + a.getClass().getSimpleName() + " | title: " + a.getTitle());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("dialog:");
            texts(d.getWindow().getDecorView(), a);
        }
        texts(a.getWindow().getDecorView(), a);
    }

    private void texts(View v, Activity a) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = v.getId() > 0 ? safeName(a, v.getId()) : "";
            System.out.println("  [" + name + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), a);
    }

    private String safeName(Activity a, int id) {
        try { return a.getResources().getResourceEntryName(id); } catch (Exception e) { return ""; }
    }
}
