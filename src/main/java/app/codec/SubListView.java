/*
 * Shows length elements of a parent ListBase starting at offset, reads through the parent with
 * indices shifted by offset, and returns the parent's i() array.
 */
package app.codec;

public final class SubListView extends ListBase {

   public final transient int length;
   public final ListBase parent;
   public final transient int offset;

   public SubListView(ListBase parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int g() {
      // With parent.h() 0, offset 2 and length 3, h() gives 2 and g() gives 5.
      return this.parent.h() + this.offset + this.length;
   }

   @Override
   public final Object get(int index) {
      c8.a_2.s(index, this.length);
      return this.parent.get(index + this.offset);
   }

   @Override
   public final int h() {
      return this.parent.h() + this.offset;
   }

   @Override
   public final Object[] i() {
      return this.parent.i();
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final ListBase subList(int fromIndex, int toIndex) {
      c8.a_2.K(fromIndex, toIndex, this.length);
      ListBase parentList = this.parent;
      int start = this.offset;
      // Slices the parent directly with shifted bounds rather than wrapping this view; with offset
      // 2, subList(0, 2) asks the parent for 2 to 4.
      return parentList.subList(fromIndex + start, toIndex + start);
   }
}
