// Stand-in for the transport library's payload Encoding: a is its name.
package com.google.android.datatransport;

public final class Encoding {
    public final String a;

    public Encoding(String name) {
        // A null name is accepted; the library rejects it.
        this.a = name;
    }
}
