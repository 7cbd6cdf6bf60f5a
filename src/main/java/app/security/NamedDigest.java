package app.security;

/**
 * Extends {@link config.KeyConfig} with two further string values.
 */
public final class NamedDigest extends config.KeyConfig {
    public final String alias;
    public final String digest;

    /**
     * The first two values go to KeyConfig; alias and digest are stored as given, null included.
     */
    public NamedDigest(String type, String identifier, String alias, String digest) {
        super(type, identifier);
        this.alias = alias;
        this.digest = digest;
    }

}
