/*
 * A value type for an encoding name. Two encodings are equal exactly when their name strings are
 * equal.
 */
package app.transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public int hashCode() {
        // The hash comes only from the name, which matches equals.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        // For the name "proto" this produces Encoding{name="proto"}.
        StringBuilder builder = new StringBuilder("Encoding{name=\"");
        builder.append(this.name);
        builder.append("\"}");
        return builder.toString();
    }
}
