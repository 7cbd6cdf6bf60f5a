/*
 * Immutable long setting whose instances all share one static SPEC of StorageTier.V_1 and
 * CachePolicy.STABLE; asString uses String.valueOf, so -7 becomes "-7" and Long.MIN_VALUE prints
 * in full.
 */
package app.settings;

import cache.CachePolicy;
import storage.StorageTier;

public final class LongValueB extends ValueBase {
   /**
    * Kind 12 survives the two-argument constructor, and getDescriptor returns LongValueB.SPEC for
    * it.
    */
   public static final ProviderKind FACTORY = new ProviderKind(12, 0);
   public static final ValueSpec SPEC;
   public final long value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.STABLE);
   }

   public LongValueB(long value) {
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return String.valueOf(this.value);
   }
}
