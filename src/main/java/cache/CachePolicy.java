/*
 * Three named cache policies; the enum carries no data or behavior of its own.
 */
package cache;

public enum CachePolicy {
    OPTIMAL,
    STABLE,
    UNIQUE
}
