/*
 * Three storage tiers, V_1, V_2 and V_4; the enum carries no values.
 */
package storage;

public enum StorageTier {
    V_1,
    V_2,
    V_4
}
