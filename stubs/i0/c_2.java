// Stand-in for the shrunk PersistentOrderedSetIterator: from the first element, follows each entry's links {previous, next}.
package i0;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Object> {
    private Object nextElement;
    private final h0.c_2 map;
    private int index;

    public c_2(Object firstElement, h0.c_2 map) {
        this.nextElement = firstElement;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.b;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object element = nextElement;
        nextElement = ((Object[]) map.get(element))[1];
        index++;
        return element;
    }
}
