// Stand-in for the transport library's EncodedPayload: its encoding (a) and bytes (b).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

public final class EncodedPayload {
    public final Encoding a;
    public final byte[] b;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        // No null checks; the library rejects a null encoding or byte array.
        this.a = encoding;
        this.b = bytes;
    }
}
