// Stand-in for the dependency-injection library's lazy provider called as qa.LazyProvider; holds the factory it wraps.
package qa;

public final class LazyProvider {
    public final Object factory;

    public LazyProvider(Object factory) {
        this.factory = factory;
    }
}
