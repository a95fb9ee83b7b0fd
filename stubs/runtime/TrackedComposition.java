// Stand-in for Compose's ControlledComposition.
package runtime;

public interface TrackedComposition {
}
