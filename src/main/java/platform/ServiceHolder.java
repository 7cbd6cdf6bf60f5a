/*
 * Both the service and its kind are final and stored without checks.
 */
package platform;

// A system service the engine reads, with the kind it was asked for.
public final class ServiceHolder {
    public final Object service;
    public final int kind;

    public ServiceHolder(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
