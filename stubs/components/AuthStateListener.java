// Stand-in for Firebase's component event bus: handlers subscribed with an executor run there on each publish.
package components;

import events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AuthStateListener implements Subscriber {
    public final Executor executor;
    private final List<Object[]> handlers = new ArrayList<>();

    public AuthStateListener(Executor executor) {
        this.executor = executor;
    }

    public synchronized void subscribe(Executor executor, Runnable handler) {
        handlers.add(new Object[]{executor, handler});
    }

    public synchronized void publish() {
        for (Object[] entry : handlers) ((Executor) entry[0]).execute((Runnable) entry[1]);
    }
}
