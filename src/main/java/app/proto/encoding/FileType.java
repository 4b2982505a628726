/*
 * Lists file types, each with a fixed integer code that getCode returns for Codeable.
 */
package app.proto.encoding;

public enum FileType implements Codeable {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int code;

    FileType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
