/*
 * Provides one shared CrashEvent encoder. When the class initializes, it registers a single
 * Protobuf binding with tag 1 in BindingRegistry.
 */
package app.proto.encoding;

import app.codec.BindingRegistry;
import app.codec.ClassKeyBuilder;
import nb.c_2;
import nb.d_2;

public final class CrashEventEncoder implements c_2 {
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();

    static {
        BindingRegistry.register(ClassKeyBuilder.bind(Protobuf.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void a(Object object, Object context) {
        // An argument of any other type fails this cast with ClassCastException.
        CrashEvent crashEvent = (CrashEvent) object;
        d_2 encoderContext = (d_2) context;
        throw null;
    }
}
