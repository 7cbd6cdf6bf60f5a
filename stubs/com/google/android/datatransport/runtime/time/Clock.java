// Stand-in for the transport library's Clock (shrunk member): a() is the time.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long a();
}
