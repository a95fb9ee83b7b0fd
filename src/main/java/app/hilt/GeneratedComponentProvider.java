package app.hilt;

/** Holds a component of the app graph. */
public interface GeneratedComponentProvider {
    Object generatedComponent();
}
