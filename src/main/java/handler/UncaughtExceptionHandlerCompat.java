/*
 * Coroutine exception handler that, below Android API 28, hands uncaught exceptions to the
 * platform's uncaught-exception pre-handler. It finds Thread's hidden
 * getUncaughtExceptionPreHandler through reflection once and caches the Method. On API 28 and
 * above, and when no pre-handler can be found, h does nothing.
 */
package handler;

public final class UncaughtExceptionHandlerCompat extends ua.a_2 implements kb.w_2 {

    /**
     * Holding this means the lookup has not run yet; afterwards the field holds the found Method
     * or null. Volatile publishes the cached value, and two threads racing may both do the lookup
     * and store the same outcome.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionHandlerCompat() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override // kb.w_2
    public void h(ua.j_2 context, Throwable exception) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // On API 28 and above the method returns without doing anything.
        if (android.os.Build.VERSION.SDK_INT < 28) {
            Object objInvoke = null;
            Object preHandler = _preHandler;
            java.lang.reflect.Method method;
            if (preHandler != this) {
                method = (java.lang.reflect.Method) preHandler;
            } else {
                // Look up the platform pre-handler getter once and cache it (null when unavailable)
                try {
                    java.lang.reflect.Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The getter is called with a null receiver, so it is accepted only when both
                    // public and static.
                    if (java.lang.reflect.Modifier.isPublic(declaredMethod.getModifiers()) && java.lang.reflect.Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    } else {
                        method = null;
                    }
                } catch (Throwable unused) {
                    // Any lookup failure caches null, so later calls skip reflection and deliver
                    // nothing.
                    method = null;
                }
                _preHandler = method;
            }
            if (method != null) {
                // Reflection failures from this call leave h as IllegalAccessException or
                // InvocationTargetException.
                objInvoke = method.invoke(null, new Object[0]);
            }
            // A null result, or one that is not an UncaughtExceptionHandler, is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

}
