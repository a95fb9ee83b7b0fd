/*
 * Supplies a SchedulerProvider, and each call builds a new one, so no two callers share an
 * instance.
 */
package providers;

import com.velrobex.game2048.data.local.OfficialPuzzleLauncher;

import scheduler.SchedulerProvider;

/** The view models' scheduler provider. */
public final class ModuleProviders {
    public static SchedulerProvider provide(OfficialPuzzleLauncher module) {
        return new SchedulerProvider();
    }
}
