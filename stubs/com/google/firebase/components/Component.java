// Stand-in for Firebase's Component and its Builder (shrunk members): b(type) starts a builder; the builder's kind b, factory g, a() takes a dependency.
package com.google.firebase.components;

public class Component {
    public final Class<?> a;
    public final int b;
    public final Object c;

    Component(Class<?> type, int kind, Object factory) {
        this.a = type;
        this.b = kind;
        this.c = factory;
    }

    public static Builder b(Class<?> type) {
        return new Builder(type);
    }

    public static class Builder {
        final Class<?> type;
        public int b;
        public Object g;

        Builder(Class<?> type) {
            this.type = type;
        }

        /**
         * Ignores the dependency; Firebase records it.
         */
        public void a(Dependency dependency) {
        }

        public Component b() {
            return new Component(type, b, g);
        }
    }
}
