/*
 * Immutable description of a service: an id, a name, a description, the CredentialSource for its
 * credentials and an enabled flag, all set once by the constructor. The class is abstract, so
 * instances come from subclasses. Its static block runs nine StringDecoder.decode calls when the
 * class loads.
 */
package app.security;

import strings.StringDecoder;

public abstract class ServiceConfig {

    public final String name;

    public final String description;

    public final String id;

    public final CredentialSource credentialSource;
    public final boolean enabled;

    /**
     * Parameters come in the order id, name, description, which differs from the field order, so
     * callers must pass the id first.
     */
    public ServiceConfig(String id, String name, String description, CredentialSource credentialsGenerator, boolean enabled) {
        this.name = name;
        this.description = description;
        this.id = id;
        this.credentialSource = credentialsGenerator;
        this.enabled = enabled;
    }

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
    }
}
