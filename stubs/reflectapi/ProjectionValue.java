// Stand-in for Kotlin's KTypeProjection: a variance and a type; STAR has neither.
package reflectapi;

public final class ProjectionValue {
    public static final ProjectionValue STAR = new ProjectionValue(null, null);
    public final VarianceKind variance;
    public final Object type;

    public ProjectionValue(VarianceKind variance, Object type) {
        this.variance = variance;
        this.type = type;
    }
}
