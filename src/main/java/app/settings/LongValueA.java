/*
 * Holds one long setting in a final field; SPEC, built once in the static block, pairs
 * StorageTier.V_1 with CachePolicy.STABLE, and asString prints the number in decimal, 42 as "42".
 */
package app.settings;

import cache.CachePolicy;
import storage.StorageTier;

public final class LongValueA extends ValueBase {
   public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(11, 0);
   public static final ValueSpec SPEC;
   public final long value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.STABLE);
   }

   public LongValueA(long value) {
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return String.valueOf(this.value);
   }
}
