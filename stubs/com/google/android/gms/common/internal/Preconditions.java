// Stand-in for Play services' Preconditions (shrunk members): argument and null checks.
package com.google.android.gms.common.internal;

public final class Preconditions {

    public static String p(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static Object s(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static Object t(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void m(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
