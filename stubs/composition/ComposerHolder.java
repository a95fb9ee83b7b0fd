// Stand-in for Compose's SkippableUpdater: the composer that updates a node.
package composition;

public final class ComposerHolder {
    public final ComposeContext composer;

    public ComposerHolder(ComposeContext composer) {
        this.composer = composer;
    }
}
