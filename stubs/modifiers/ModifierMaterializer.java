// Stand-in for Compose's Composer.materialize(modifier): the modifier with its composed elements made; plain chains stay as they are.
package modifiers;

import composition.ComposeContext;
import ui.ModifierChain;

public final class ModifierMaterializer {
    public static ModifierChain materialize(ComposeContext composer, ModifierChain modifier) {
        return modifier;
    }
}
