package login;

import sdk.ResultRegistry;

/** Holds the callback manager (registry) that login activity results are handed to. */
public final class ViewModelHolder {
    public final ResultRegistry registry;

    public ViewModelHolder(ResultRegistry registry) {
        this.registry = registry;
    }
}
