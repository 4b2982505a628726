/*
 * Passes RegistryLite's empty registry to its superclass constructor on creation.
 */
package protobuf.internal;

public final class DefaultSchemaWrapper extends s8.qb_2 {
    public DefaultSchemaWrapper() {
        super(RegistryLite.getEmptyRegistry());
    }
}
