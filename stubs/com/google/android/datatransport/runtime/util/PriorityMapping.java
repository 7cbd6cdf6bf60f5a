// Stand-in for the transport library's PriorityMapping (shrunk member): a(priority) is its stored value.
package com.google.android.datatransport.runtime.util;

public final class PriorityMapping {
    public static int a(Integer priority) {
        // Null gives 0; the library maps a Priority enum and throws when unmapped.
        return priority == null ? 0 : priority;
    }
}
