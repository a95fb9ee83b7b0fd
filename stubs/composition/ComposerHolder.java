// Stand-in for Compose's SkippableUpdater: the composer that updates a node.
package composition;

public class ComposerHolder {
    public final ComposeContext composer;

    public ComposerHolder(ComposeContext composer) {
        this.composer = composer;
    }
}
