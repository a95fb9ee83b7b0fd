// Stand-in for Compose's Composer.
package composition;

public interface ComposeContext {
}
