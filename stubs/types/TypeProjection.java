// Stand-in for kotlin-reflect's TypeProjection: an argument's type and variance, or a star.
package types;

import reflectapi.VarianceKind;

public interface TypeProjection {
    boolean isStarProjection();

    BaseType getType();

    VarianceKind getProjectionKind();
}
