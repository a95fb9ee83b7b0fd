// Stand-in for Compose's BringIntoViewRequester handle given to a modifier.
package requests;

public interface RequestHandle {
}
