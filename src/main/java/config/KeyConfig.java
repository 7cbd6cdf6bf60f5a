/*
 * Immutable once built: the constructor takes Strings, while the fields are typed Object.
 */
package config;

// A keystore key's alias and algorithm.
public class KeyConfig {
    public final Object alias;
    public final Object algorithm;

    public KeyConfig(String alias, String algorithm) {
        this.alias = alias;
        this.algorithm = algorithm;
    }
}
