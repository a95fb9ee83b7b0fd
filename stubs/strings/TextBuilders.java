// Stand-in for Kotlin's StringBuilder of several parts.
package strings;

public final class TextBuilders {
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
