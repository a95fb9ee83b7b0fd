/*
 * Builds the app-wide graph from the application it was given and hands it to whoever asks through
 * the standard Supplier interface.
 */
package app.hilt;

import android.app.Application;

import com.velrobex.game2048.data.local.OfficialPuzzleLauncher;

import java.util.function.Supplier;

import app.di.SingletonCImpl;

/** Builds the app graph for the application. */
public final class ApplicationComponentSupplier implements Supplier<Object> {
    public final Application application;

    public ApplicationComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call creates a new graph and a new launcher; nothing is cached here.
        return new SingletonCImpl(new OfficialPuzzleLauncher(), new xf.a_2(application));
    }
}
