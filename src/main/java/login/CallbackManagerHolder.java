/*
 * registry is final, so one holder always forwards results to the same registry.
 */
package login;

import sdk.ResultRegistry;

/** Holds the callback manager (registry) that login activity results are handed to. */
public final class CallbackManagerHolder {
    public final ResultRegistry registry;

    public CallbackManagerHolder(ResultRegistry registry) {
        this.registry = registry;
    }
}
