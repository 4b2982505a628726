/*
 * Creates a new RecordModel on every get() call, and InstanceHolder keeps one shared provider
 * instance.
 */
package app.di2;

public final class RecordProvider implements pe.a_2 {
    public static final class InstanceHolder {
        public static final RecordProvider INSTANCE = new RecordProvider();
    }

    @Override
    public final Object get() {
        RecordModel recordModel = new RecordModel();
        return recordModel;
    }
}
