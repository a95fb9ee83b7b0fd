// Stand-in for Compose's BuildDrawCacheParams: what a draw cache is built for.
package layoutnode;

public interface DrawParams {
}
