// Stand-in for Firebase's component Dependency (shrunk member): a(type) is a required dependency.
package com.google.firebase.components;

public class Dependency {
    /**
     * Keeps no type.
     */
    Dependency(Class<?> type) {
    }

    public static Dependency a(Class<?> type) {
        return new Dependency(type);
    }
}
