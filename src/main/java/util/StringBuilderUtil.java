package util;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
