/*
 * A shared predicate that is true for any Integer other than 1, null included, and false only for
 * 1; for example, 0, 2 and null pass and 1 does not.
 */
package avatar.select;

import java.util.function.Predicate;

public final class NotOneIntegerPredicate implements Predicate {
    public static final NotOneIntegerPredicate INSTANCE = new NotOneIntegerPredicate();

    @Override
    public final boolean test(Object obj) {
        final Integer n = (Integer)obj;
        boolean b = false;
        // The null check comes first, so comparing with 1 never unboxes a null.
        if (n == null || n != 1) {
            b = true;
        }
        return b;
    }
}
