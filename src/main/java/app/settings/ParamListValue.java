package app.settings;

import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import qa.g_2;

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
        // Each element's a and b are appended with no separator. Both must hold Strings or the
        // casts throw. An empty list renders as "".
        for (g_2 part : (List<g_2>) params) {
            builder.append((String) part.a);
            builder.append((String) part.b);
        }
        return builder.toString();
    }
}
