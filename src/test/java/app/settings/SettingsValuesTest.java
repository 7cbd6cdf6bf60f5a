/*
 * Checks the small value classes and their factories: render() joins the parts' text with empty
 * parts adding nothing, and each FACTORY or dispatcher hands back its class's SPEC as the same
 * object. It then builds a SettingsContainer with all-null arguments and walks its public
 * LazyProvider fields by reflection.
 */
package app.settings;

import static org.junit.Assert.*;

import cache.CachePolicy;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import parts.PairPart;
import parts.TextPart;
import qa.LazyProvider;
import storage.StorageTier;

public class SettingsValuesTest {
    @Test
    public void valuesRenderAndFactoriesGiveTheirSpec() throws Exception {
        // Pairs render as first then second, so (a,b),(c,d) gives abcd; empty parts drop out,
        // giving abc and xz in the next lines.
        assertEquals("abcd", new PairListValue(Arrays.asList(new PairPart("a", "b"), new PairPart("c", "d"))).render());
        assertEquals("abc", new MergedListValue(Arrays.asList(new PairPart("a", "b"), new PairPart("", ""), new PairPart("c", ""))).render());
        assertEquals("xz", new ItemListValue(Arrays.asList(new TextPart("x"), new TextPart(""), new TextPart("z"))).render());
        assertEquals("-42", new LongValueA(-42).asString());
        assertEquals("v", new StringValueStable("v").render());
        // StringValueOptimal rejects a null value when constructed.
        try {
            new StringValueOptimal(null);
            fail();
        } catch (NullPointerException expected) {
        }

        // assertSame requires the very same descriptor instance, not an equal copy.
        assertSame(PairListValue.SPEC, PairListValue.FACTORY.getDescriptor());
        assertSame(StorageTier.V_4, PairListValue.FACTORY.getDescriptor().secondTier);
        assertSame(LongValueA.SPEC, LongValueA.FACTORY.getDescriptor());
        assertSame(TitleValue.SPEC, new FirebaseDispatcher().getDescriptor());
        assertSame(KeyValue.SPEC, KeyValue.FACTORY.getDescriptor());
        assertSame(CachePolicy.UNIQUE, KeyValue.FACTORY.getDescriptor().policy);
        assertSame(StringValueOptimal.OPTIMAL_SPEC, StringValueOptimal.FACTORY.getDescriptor());
        assertSame(NameValue.SPEC, new ProviderKind(20).getDescriptor());

        // Only the providers' factory objects are read below, so no value is ever built from these
        // null inputs.
        SettingsContainer container = new SettingsContainer(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        Set<Object> factories = Collections.newSetFromMap(new IdentityHashMap<>());
        // Each LazyProvider's factory must expose a public container field pointing back at this
        // container; the identity set counts a factory shared by two fields once, and 49 distinct
        // factories are expected.
        for (Field field : SettingsContainer.class.getFields()) {
            if (field.getType() == LazyProvider.class) {
                Object factory = ((LazyProvider) field.get(container)).factory;
                assertSame(container, factory.getClass().getField("container").get(factory));
                factories.add(factory);
            }
        }
        assertEquals(49, factories.size());
    }
}
