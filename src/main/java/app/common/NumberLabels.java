/*
 * Maps 1 and 2 to their digit strings; other values throw.
 */
package app.common;

public final class NumberLabels {

	public static String toLabel(int i) {
		if (i == 1) {
			return "1";
		}
		if (i == 2) {
			return "2";
		}
		throw null;
	}

}
