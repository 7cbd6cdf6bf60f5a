/*
 * Holds one shared Random, seeded with the current time at class load.
 */
package app.crypto;

import java.util.Date;
import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random(new Date().getTime());
}
