/*
 * Provides one shared TraceEvent encoder. When the class initializes, it registers a key with
 * BindingRegistry nested four levels deep: Protobuf tag 1, then withId ids 2, 3 and 4, each
 * wrapped by a further Protobuf bind.
 */
package app.proto.encoding;

import app.codec.BindingRegistry;
import app.codec.ClassKeyBuilder;
import nb.c_2;
import nb.d_2;

public final class TraceEventEncoder implements c_2 {
    public static final TraceEventEncoder INSTANCE = new TraceEventEncoder();

    static {
        BindingRegistry.register(ClassKeyBuilder.bind(Protobuf.class, BindingRegistry.withId(ClassKeyBuilder.bind(Protobuf.class, BindingRegistry.withId(ClassKeyBuilder.bind(Protobuf.class, BindingRegistry.withId(ClassKeyBuilder.bind(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object object, Object context) {
        // An argument of any other type fails this cast with ClassCastException.
        TraceEvent traceEvent = (TraceEvent) object;
        d_2 encoderContext = (d_2) context;
        throw null;
    }
}
