/*
 * Runs the app under Robolectric as an interactive session: main starts the single JUnit test
 * through JUnitCore. run() launches the launcher activity, then reads one command per line from
 * standard input until end of input or quit. Each command acts on the activity at the head of
 * stack, a deque of ActivityControllers kept as a back stack, or on the latest showing dialog.
 * After every command, settle() starts in-app activities the top one requested, answers the
 * sign-in intent and pops finished activities with their results. show() then prints the top
 * screen's title, any new toast and the visible texts.
 */
package com.velrobex.game2048;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
    /**
     * The head is the screen in front; the element after it, at(stack, 1), is the one it covers.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The toast already printed, so show() prints each toast only once even while it stays the
     * latest.
     */
    private android.widget.Toast lastToast;

    public static void main(String[] args) {
        // Lets the session start from a plain main; each failure's trace is printed and the exit
        // code is 0 only when the run succeeded.
        org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The first screen is started, settled and printed before any input is read.
        restart();
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // At most three parts, so the last keeps its inner spaces: "type edit_name Ann Lee"
            // gives type, edit_name and "Ann Lee". A blank line trims to "", splits to a single
            // empty word and is skipped.
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            if (w[0].equals("quit")) break;
            try {
                // A failing command, including one missing its argument, is printed and the
                // session goes on, still settling and printing the screen.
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
            // Without a third word the field is cleared to empty text.
            case "type": ((EditText) view(a, w[1])).setText(w.length > 2 ? w[2] : ""); break;
            // The second word is a resource id name, resolved by id() against the top activity.
            case "menu": menu(a, id(a, w[1])); break;
            case "dialog": dialogButton(w[1]); break;
            case "back": a.onBackPressed(); break;
            // The word is upper-cased and prefixed, so "key enter" sends KEYCODE_ENTER.
            case "key": key(a, KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase())); break;
            case "swipe": swipe(a, w[1]); break;
            // Seconds may be fractional: "wait 1.5" advances the main looper's clock by 1500 ms
            // without real time passing.
            case "wait": ShadowLooper.idleMainLooper((long) (Double.parseDouble(w[1]) * 1000), java.util.concurrent.TimeUnit.MILLISECONDS); break;
            case "png": png(a, w[1]); break;
            // All words after the command are rejoined with single spaces, so "taptext New game"
            // looks for the text "New game".
            case "taptext": tapText(a.getWindow().getDecorView(), line(w)); break;
            case "item": item(Integer.parseInt(w[1])); break;
            // The y coordinate defaults to 0 when only x is given.
            case "touch": touch(a, Float.parseFloat(w[1]), Float.parseFloat(w.length > 2 ? w[2] : "0")); break;
            case "restart": restart(); break;
            // A property given without a value is set to the empty string.
            case "set": System.setProperty(w[1], w.length > 2 ? w[2] : ""); break;
            // Lets real time pass (clocks read through System.currentTimeMillis, RxJava timers) while the main looper runs.
            case "sleep": for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(w[1]) * 1000); System.currentTimeMillis() < end; ) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); } break;
            default: System.out.println("error: unknown command " + w[0]);
        }
    }

    /**
     * Builds the activity class named in the intent's component and pushes it as the new top.
     */
    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Follows the system's order: the current top is paused, the new screen is pushed and
        // brought up to resumed, and only then the covered one is stopped.
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (stack.size() > 1) at(stack, 1).stop();
    }

    /**
     * Returns the i-th element from the head, or null when the deque is shorter.
     */
    private static <T> T at(Deque<T> d, int i) { return d.stream().skip(i).findFirst().orElse(null); }

    /** Starts what the top activity asked for and pops finished activities, as the system would. */
    private void settle() throws Exception {
        // Capped at 20 rounds, so a chain of launches and finishes is followed but a screen that
        // keeps relaunching cannot loop forever.
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Activity a = top();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(a).getNextStartedActivityForResult();
            // Only explicit intents aimed at this app's own package are started here; implicit or
            // outside intents are printed instead.
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(a.getPackageName())) {
                // The request code travels in the new activity's intent so the result can be
                // routed back when it finishes.
                started.intent.putExtra("launch.requestCode", started.requestCode);
                start(started.intent);
                continue;
            } else if (started != null) {
                System.out.println("intent: " + started.intent);
                if (Intent.ACTION_CHOOSER.equals(started.intent.getAction()))
                    System.out.println("  chooser of: " + started.intent.getParcelableExtra(Intent.EXTRA_INTENT));
                // The sign-in stand-in's screen: the player picks the account (README, sign-in).
                if ("com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(started.intent.getAction())) {
                    // The sign-in intent is answered at once with RESULT_OK and an empty result
                    // intent, and the loop runs again so the work the reply triggers is drained.
                    Shadows.shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
                    continue;
                }
            }
            // A finishing screen is popped only when one lies beneath it, so top() always has an
            // activity.
            if (a.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                // The request code is read before the controller is destroyed.
                int code = done.get().getIntent().getIntExtra("launch.requestCode", -1);
                done.pause().stop().destroy();
                ActivityController<? extends Activity> back = stack.peek();
                // Only launches made with a code of 0 or more get a result back; receiveResult
                // matches the request by the intent that started it, so the finished activity's
                // own intent is passed.
                if (code >= 0) Shadows.shadowOf(back.get()).receiveResult(done.get().getIntent(),
                        Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
                // The uncovered screen is restarted and resumed, returning it to the front.
                back.restart().resume();
                continue;
            }
            // A round that neither started nor finished anything ends settling.
            break;
        }
    }

    /** Closes every screen and starts the launcher again in the same process (a second start). */
    private void restart() throws Exception {
        // Screens already destroyed are skipped so none gets destroyed twice.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the MAIN/LAUNCHER activity of the app's own package through the package manager
        // and starts it as the only screen.
        start(main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name));
    }

    /**
     * peek() gives null on an empty stack; run() and restart() always push a screen first.
     */
    private Activity top() { return stack.peek().get(); }

    private int id(Activity a, String name) {
        // The app's ids are tried first, then the framework's, so a name like "message" finds
        // android.R.id.message; getIdentifier returns 0 when neither has it.
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The menu the screen keeps (its getOptionsMenu()), else the one Robolectric saw created. */
    private android.view.Menu optionsMenu(Activity a) {
        try {
            // Looked up by reflection, so any activity with a public getOptionsMenu() is served
            // whatever its class.
            return (android.view.Menu) a.getClass().getMethod("getOptionsMenu").invoke(a);
        } catch (ReflectiveOperationException e) {
            // Robolectric's recorded menu, used when the activity has no such method or calling it
            // fails.
            return org.robolectric.Shadows.shadowOf(a).getOptionsMenu();
        }
    }

    /** Selects the screen's own menu item when it has one, opening its action view (a search field). */
    private void menu(Activity a, int id) {
        android.view.Menu m = optionsMenu(a);
        // With no menu, or no item with that id, a bare RoboMenuItem carrying only the id is
        // passed, so onMenuItemSelected still sees the id.
        android.view.MenuItem item = m != null ? m.findItem(id) : null;
        if (item != null && item.getActionView() != null) item.expandActionView();
        // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, the options menu.
        a.onMenuItemSelected(0, item != null ? item : new org.robolectric.fakes.RoboMenuItem(id));
    }

    private View view(Activity a, String name) {
        // A showing dialog is searched first, then the activity, then the action views of the
        // options menu items, such as a search field.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.findViewById(id(a, name)) : null;
        if (v == null) v = a.findViewById(id(a, name));
        android.view.Menu m = optionsMenu(a);
        for (int i = 0; v == null && m != null && i < m.size(); i++) {
            View action = m.getItem(i).getActionView();
            if (action != null) v = action.findViewById(id(a, name));
            // Inside an action view the name is also tried as a framework id, for views the
            // platform widget builds itself.
            if (v == null && action != null) v = action.findViewById(a.getResources().getIdentifier(name, "id", "android"));
        }
        if (v == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return v;
    }

    /**
     * Everything after the command word, joined by single spaces.
     */
    private static String line(String[] w) { return String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length)); }

    /** Clicks the shown view with that text, or the nearest clickable view holding it (a list row). */
    private void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new IllegalArgumentException("no text " + text + " on screen");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the nearest clickable ancestor; when none is clickable, the
        // topmost view reached is clicked.
        v.performClick();
    }

    private static View withText(View v, String text) {
        // A hidden view hides its whole subtree; the match is exact and case-sensitive, and the
        // first hit in depth-first child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void dialogButton(String which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog");
        // Anything other than negative or neutral, including a mistyped word, presses the positive
        // button.
        int b = which.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                : which.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
        // Both AppCompat and framework alert dialogs are handled; any other dialog type fails the
        // cast and is reported as an error.
        Button button = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(b)
                : ((AlertDialog) d).getButton(b);
        button.performClick();
    }

    /** Picks the Nth (from 0) entry of the showing dialog's list. */
    private void item(int n) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog");
        android.widget.ListView list = listView(d.getWindow().getDecorView());
        // A row view is built through the adapter, so performItemClick hands the listener the same
        // position and id a real tap would.
        list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
    }

    private static android.widget.ListView listView(View v) {
        // The first shown ListView in depth-first order; null when the dialog has none, which then
        // fails at the adapter call.
        if (v instanceof android.widget.ListView && v.isShown()) return (android.widget.ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = listView(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** A tap at screen point (x, y) in pixels. */
    private void touch(Activity a, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, with no moves between.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void key(Activity a, int code) {
        // A press followed by a release of the same key.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private void swipe(Activity a, String dir) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog takes the swipe in place of the activity.
        if (d != null && d.isShowing()) { swipe(d.getWindow().getDecorView(), d::dispatchTouchEvent, dir); return; }
        swipe(a.getWindow().getDecorView(), a::dispatchTouchEvent, dir);
    }

    /** A fling across the middle of the root (the showing dialog's, else the activity's). */
    private void swipe(View root, java.util.function.Consumer<MotionEvent> a, String dir) {
        // Starts at the root's centre and moves 300 px; any unknown direction swipes right.
        float x = root.getWidth() / 2f, y = root.getHeight() / 2f, dx = 0, dy = 0;
        switch (dir) { case "up": dy = -300; break; case "down": dy = 300; break; case "left": dx = -300; break; default: dx = 300; }
        long t = SystemClock.uptimeMillis();
        a.accept(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves 10 ms apart close the gap evenly: "left" from x 540 passes 465, 390 and 315
        // and reaches 240, where the up event ends.
        for (int i = 1; i <= 4; i++)
            a.accept(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        a.accept(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private void png(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        // Bitmap.createBitmap rejects zero sizes, so a root not yet laid out still gets a 1 by 1
        // image.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        // PNG is lossless, so the quality argument 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("wrote " + file);
    }

    private void show() {
        Activity a = top();
        System.out.println("== " + a.getClass().getSimpleName() + " | title: " + a.getTitle());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Printed only when the latest toast is a different object from the last one printed.
        if (toast != null && toast != lastToast) System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("dialog:");
            // The dialog's texts come first, then the activity's beneath it.
            texts(d.getWindow().getDecorView(), a);
        }
        texts(a.getWindow().getDecorView(), a);
    }

    private void texts(View v, Activity a) {
        // Views not shown, themselves or through an ancestor, are skipped with their children.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Views without an id (View.NO_ID is -1) print an empty name in the brackets.
            String name = v.getId() > 0 ? safeName(a, v.getId()) : "";
            System.out.println("  [" + name + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), a);
    }

    private String safeName(Activity a, int id) {
        // Ids missing from the resources, such as generated ones, throw and are printed with an
        // empty name.
        try { return a.getResources().getResourceEntryName(id); } catch (Exception e) { return ""; }
    }
}
