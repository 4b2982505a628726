/*
 * Supplies a new EditorState on every get() call, while InstanceHolder keeps one shared provider
 * instance.
 */
package app.di2;

public final class EditorStateProvider implements pe.a_2 {
    public static final class InstanceHolder {
        public static final EditorStateProvider INSTANCE = new EditorStateProvider();
    }

    @Override
    public final Object get() {
        EditorState editorState = new EditorState();
        return editorState;
    }
}
