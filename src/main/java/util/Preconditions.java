/*
 * Static helpers: null checks that throw with Kotlin-style messages, coroutine-scope getters, the
 * DataStore file path, default SharedPreferences readers and writers, and a class lookup. Integer
 * settings all go through getInt, whose aliases getRemoteInt, getIntSetting and getConfigInt
 * delegate to it: a key stored in the default preferences wins, otherwise the remote config value
 * of that key is narrowed to int. Writes use apply, so they return before reaching disk.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The null checks the Kotlin compiler writes into the code (callers reach them under several
 * package names), the default-preference helpers, and the integer settings: an int setting is the
 * value stored in the default preferences under its key, else the remote config value.
 */
public final class Preconditions {

    /**
     * Private constructor: the class is used only through its static members.
     */
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    /**
     * For example, a null value with name "game" throws "Parameter specified as non-null is null:
     * game".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /**
     * Same check and same message as checkNotNullParameter, as is checkParameterIsNotNull below.
     */
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * For example, expression "list" gives "list must not be null"; checkExpressionNotNull below
     * gives the same.
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    /**
     * Always throws, but its return type is void, so the compiler still expects a return or throw
     * at the call site.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Hands e to the current thread's uncaught-exception handler directly instead of throwing, so
     * the caller does not unwind; that handler decides what follows.
     */
    public static void reportUnhandled(Throwable e) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and a null is never equal to a non-null; otherwise a's equals
        // decides.
        return a == null ? b == null : a.equals(b);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        // The cast holds because androidx builds an owner's lifecycle scope as a
        // LifecycleCoroutineScopeImpl.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static CoroutineScope newScope() {
        // Each call creates a new MainScope, with a SupervisorJob on the main dispatcher; nothing
        // here cancels it, so its coroutines run until they finish.
        return CoroutineScopeKt.MainScope();
    }

    /** The file of a DataStore, as androidx.datastore names it. */
    public static File resolveDataFile(Context context, String fileName) {
        // For example, fileName "auth_settings.preferences_pb" resolves to that name under the
        // datastore folder of the application context's files directory.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        // For example, a stored 3 returns 3 whatever the remote config holds; with no stored key,
        // the remote long is cast to int, keeping its low 32 bits. A value of another type stored
        // under the key makes getInt throw ClassCastException.
        return prefs.contains(key) ? prefs.getInt(key, 0) : (int) FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static int getRemoteInt(Context context, String key) {
        return getInt(context, key);
    }

    public static int getIntSetting(Context context, String key) {
        return getInt(context, key);
    }

    public static int getConfigInt(Context context, String key) {
        return getInt(context, key);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static String getString(Context context, String key) {
        // Unlike AppUtils.getString, a missing key reads as null here.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static descriptorimpl.ClassDescriptorImpl findClass(app.util.lookup.Receiver module, names.QualifiedName classId,
            fallback.MissingClassFactory notFoundClasses) {
        descriptorimpl.ClassDescriptorImpl found = module.getBuiltIns().classes.get(classId);
        // When the module's built-ins map has no entry for classId, the result comes from
        // notFoundClasses.getOrCreateClass rather than being null.
        return found != null ? found : notFoundClasses.getOrCreateClass(classId);
    }
}
