// Stand-in for the transport library's WorkScheduler (shrunk member): a(context, attempt, force) schedules an upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attempt, boolean force);
}
