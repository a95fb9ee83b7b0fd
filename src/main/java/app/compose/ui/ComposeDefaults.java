/*
 * Declares the shared local key that ParentModifierNode reads its parent ViewHolder from, built
 * once from DefaultValueProvider.PROVIDER_4.
 */
package app.compose.ui;

import app.dispatch.DefaultValueProvider;

public abstract class ComposeDefaults {
    public static final locals.LocalKey parentLocal;

    static {
        DefaultValueProvider defaultValueProvider = DefaultValueProvider.PROVIDER_4;
        parentLocal = new locals.LocalKey(defaultValueProvider);
    }
}
