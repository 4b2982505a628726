/*
 * Walks a ListBase in both directions with a cursor that sits between elements. next reads at the
 * cursor and then advances; previous steps back and then reads, so next followed by previous
 * returns the same element. The size is read once in the constructor and bounds the cursor from
 * then on.
 */
package app.codec;

import java.util.NoSuchElementException;

public final class ListIteratorView extends ListIteratorBase {

   public final ListBase list;
   public int cursor;
   public final int size;

   public ListIteratorView(ListBase list, int cursor) {
      int size = list.size();
      // The cursor may equal size, which places it after the last element; for size 3, values 0 to
      // 3 pass and 4 throws.
      if (cursor < 0 || cursor > size) {
         throw new IndexOutOfBoundsException(c8.a_2.N(cursor, size, "index"));
      }
      this.size = size;
      this.cursor = cursor;
      this.list = list;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int index = this.cursor;
         this.cursor = index + 1;
         return this.list.get(index);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int index = this.cursor - 1;
         this.cursor = index;
         return this.list.get(index);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final int previousIndex() {
      // Gives -1 when the cursor is at 0.
      return this.cursor - 1;
   }
}
