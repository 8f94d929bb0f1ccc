/*
 * Small string helpers: one joins three strings, one builds an interleaved StringBuilder and one
 * names a status code from 1 to 3.
 */
package app.text;

public final class StringHelpers {
    public static String concat(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static StringBuilder appendAll(String s1, int i1, String s2, int i2, String s3) {
        // Returns the builder so callers can keep appending; appendAll("a", 1, "b", 2, "c") holds
        // "a1b2c".
        return new StringBuilder(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static String statusName(int status) {
        // For example, statusName(2) returns "NOT_REQUIRED".
        return switch (status) {
            case 1 -> "UNKNOWN";
            case 2 -> "NOT_REQUIRED";
            case 3 -> "REQUIRED";
            default -> throw null;
        };
    }
}
