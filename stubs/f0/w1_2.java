// Obfuscated name of Compose's SkippableUpdater: the composer that updates a node.
package f0;

public final class w1_2 extends composition.ComposerHolder {
    public w1_2(f_2 composer) {
        super(composer);
    }
}
