/*
 * Declares a final class whose equality and hashing are overridden.
 */
package protobuf.internal;

public final class StubKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
