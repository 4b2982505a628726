/*
 * Read-only iterator over the key set of an EventBundle's underlying Bundle. next and hasNext
 * delegate directly to that key set, and remove always throws, so keys cannot be dropped through
 * it.
 */
package app.analytics;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public StringKeyIterator(EventBundle eventBundle) {
        this.keys = eventBundle.bundle.keySet().iterator();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
