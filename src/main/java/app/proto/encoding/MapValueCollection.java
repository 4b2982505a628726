/*
 * Collection view over a BackingMap's values. clear and size forward to the map, and iteration
 * uses the map's delegate when getDelegate returns one, else a ValueIterator over the map.
 */
package app.proto.encoding;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValueCollection extends AbstractCollection<Object> {
    /**
     * Every call reads this map again, so the view follows its current contents.
     */
    public final BackingMap map;

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator<Object> iterator() {
        // Use the delegate map's values when one exists, else walk the backing map itself.
        Map delegate = this.map.getDelegate();
        return delegate != null ? delegate.values().iterator() : new ValueIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    public MapValueCollection(BackingMap backingMap) {
        this.map = backingMap;
    }
}
