package util;

/** Starts the string builders that messages are put together in. */
public final class StringBuilders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
