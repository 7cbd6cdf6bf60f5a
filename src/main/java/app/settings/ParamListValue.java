package app.settings;

import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import kotlin.Pair;

public final class ParamListValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(8, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final List params;

    public ParamListValue(List value) {
        super();
        params = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        // Each pair's first and second are appended with no separator. Both must hold Strings or the
        // casts throw. An empty list renders as "".
        for (Pair part : (List<Pair>) params) {
            builder.append((String) part.getFirst());
            builder.append((String) part.getSecond());
        }
        return builder.toString();
    }
}
