/*
 * Forwards the outcome of a finished Play services task into a separate TaskCompletionSource, so a
 * caller holding that source's task sees the same result or failure. It runs as a Continuation:
 * then receives the completed task, copies its result or exception across, and returns null. The
 * continuation's own result is therefore always null, and the value lives only in the completion
 * source.
 */
package app.util;

public final class TaskResultForwarder implements com.google.android.gms.tasks.Continuation {

    /**
     * Selects a switch branch; 0 and every other value behave the same.
     */
    public final int mode;
    public final com.google.android.gms.tasks.TaskCompletionSource completionSource;

    public TaskResultForwarder(int mode, com.google.android.gms.tasks.TaskCompletionSource completionSource) {
        this.mode = mode;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        int i = mode;
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = completionSource;
        // Both modes copy the finished task's result or exception into the completion source
        switch (i) {
            case 0:
                if (task.isSuccessful()) {
                    // trySetResult and trySetException leave an already-completed source
                    // untouched, so if the source is completed twice, the first completion stays.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A task that is not successful is expected to hold an exception; if it is null,
                // then throws NullPointerException instead of completing the source.
                java.util.Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            default:
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else {
                    Exception failure = task.getException();
                    java.util.Objects.requireNonNull(failure);
                    taskCompletionSource.trySetException(failure);
                }
                return null;
        }
    }

}
