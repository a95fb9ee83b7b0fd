package app.graphics;

/**
 * The one bitmap pool of the puzzle thumbnails, made on first use.
 */
public final class BitmapPoolHolder {
    public static BitmapPoolHolder instance;

    public final Object pool;

    public BitmapPoolHolder(long maxSize) {
        pool = new i6.c_2(maxSize);
    }
}
