/*
 * A named list of items; the List is kept as the same reference that was passed in.
 */
package parts;

import java.util.List;

public final class GroupPart {
    public final String name;
    public final List items;

    public GroupPart(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
