/*
 * Two ways to report an event: a whole Bundle, or a name with a long value.
 */
package logging;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);

    void onLogEvent(String name, long value);
}
