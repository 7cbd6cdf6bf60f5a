package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueZeroOptimal extends ValueBase {
   /**
    * Kind 0 is also the fallback of the two-argument constructor, so ProviderKind(99,
    * 0).getDescriptor() returns this SPEC.
    */
   public static final ProviderKind FACTORY = new ProviderKind(0, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueZeroOptimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
