/*
 * Walks a SmallSortedMap's entries, first the array-backed entryList by position, then
 * overflowEntries through an iterator created on first use. index holds the list position last
 * returned, starting at -1, and keeps counting past the list so later calls go to overflow.
 * canRemove lets remove() run only once after each next().
 */
package protobuf.internal;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public boolean canRemove;
    public int index;
    public Iterator overflowIterator;
    public final SmallSortedMap map;

    public EntryIterator(SmallSortedMap smallSortedMap) {
        this.map = smallSortedMap;
        index = -1;
    }

    public final Iterator getIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        int index = this.index;
        boolean hasMore = true;
        // While index+1 is still inside the list there is more to return; past it, only a
        // non-empty overflow with a remaining entry counts.
        if (index + 1 >= this.map.entryList.size()) {
            if (!this.map.overflowEntries.isEmpty()) {
                if (!this.getIterator().hasNext()) {
                    return false;
                }
            } else {
                hasMore = false;
            }
        }
        return hasMore;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        // With a list of size 2, calls return list[0], then list[1], then index reaches 2 and
        // every later call reads from overflow.
        return ++this.index < this.map.entryList.size() ? (Map.Entry) this.map.entryList.get(this.index) : (Map.Entry) this.getIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        SmallSortedMap smallSortedMap = this.map;
        int marker = SmallSortedMap.D;
        // The mutability check runs before either the list or the overflow is changed.
        smallSortedMap.checkMutable();
        if (this.index < this.map.entryList.size()) {
            SmallSortedMap smallSortedMap2 = this.map;
            int removedIndex = this.index;
            // Removing position i shifts later list entries down by one, so stepping index back to
            // i-1 makes the next call return the shifted entry.
            this.index = removedIndex - 1;
            smallSortedMap2.removeArrayEntryAt(removedIndex);
            return;
        }
        this.getIterator().remove();
    }
}
