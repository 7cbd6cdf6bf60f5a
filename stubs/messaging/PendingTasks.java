// Stand-in for Firebase messaging's RequestDeduplicator: the token requests still running, by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class PendingTasks {
    public final Map pending = new HashMap();
}
