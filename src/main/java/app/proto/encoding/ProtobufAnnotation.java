/*
 * Implements the Protobuf annotation type as a plain object with a given tag and a fixed DEFAULT
 * int encoding, so it can stand where an annotation instance is expected. Equality, hashing and
 * text follow annotation rules; for example, ProtobufAnnotation(2) equals any Protobuf with tag 2
 * and DEFAULT encoding.
 */
package app.proto.encoding;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    @Override
    public final boolean equals(java.lang.Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // Null fails instanceof here, so equals(null) returns false.
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // This instance's encoding is always DEFAULT; any Protobuf instance is compared by its members.
        if (this.tag == protobuf.tag() && IntEncoding.DEFAULT.equals(protobuf.intEncoding())) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Only the tag and the fixed encoding feed the hash, so two instances with equal tags hash
        // alike, as equals requires.
        return (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
