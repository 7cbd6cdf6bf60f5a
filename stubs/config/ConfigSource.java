// Stand-in for the shrunk configuration source the emoji processor is given.
package config;

public interface ConfigSource {
}
