package app.di;

/** The app-wide component (SingletonCImpl). */
public interface SingletonComponent {
}
