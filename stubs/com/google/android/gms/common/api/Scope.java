// Stand-in for Play services' OAuth Scope: a scope URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final String a;

    public Scope(String uri) {
        // No empty check; Play services rejects a null or empty URI.
        this.a = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && a.equals(((Scope) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
