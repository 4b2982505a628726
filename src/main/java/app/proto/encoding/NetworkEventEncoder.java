/*
 * Provides one shared NetworkEvent encoder. When the class initializes, it registers a key with
 * BindingRegistry, built from Protobuf tag 1, wrapped by withId id 2 and then id 3, with a
 * Protobuf bind at each level.
 */
package app.proto.encoding;

import app.codec.BindingRegistry;
import app.codec.ClassKeyBuilder;
import nb.c_2;
import nb.d_2;

public final class NetworkEventEncoder implements c_2 {
    public static final NetworkEventEncoder INSTANCE = new NetworkEventEncoder();

    static {
        BindingRegistry.register(ClassKeyBuilder.bind(Protobuf.class, BindingRegistry.withId(ClassKeyBuilder.bind(Protobuf.class, BindingRegistry.withId(ClassKeyBuilder.bind(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void a(Object object, Object context) {
        // An argument of any other type fails this cast with ClassCastException.
        NetworkEvent networkEvent = (NetworkEvent) object;
        d_2 encoderContext = (d_2) context;
        throw null;
    }
}
