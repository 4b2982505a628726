/*
 * Builds a SchemaRegistry from two MessageInfoFactory entries. ProtoSchemas.INSTANCE goes first,
 * then the factory returned by DescriptorMessageInfoFactory.getInstance(), which is looked up
 * reflectively.
 */
package protobuf.internal;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class SchemaHolder {
    public static final DefaultFactory emptyFactory = new DefaultFactory();
    public final SchemaRegistry schemaRegistry;

    public SchemaHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = ProtoSchemas.INSTANCE;
        protobuf.internal.MessageInfoFactory temp;
        try {
            temp = (protobuf.internal.MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            temp = emptyFactory;
        }
        factories[1] = temp;
        // The registry receives the factories in array order: ProtoSchemas first, the reflective
        // or fallback factory second.
        SchemaRegistry schemaRegistry = new SchemaRegistry(factories);
        // Reading the field triggers initialization of the charset holder.
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        this.schemaRegistry = schemaRegistry;
    }
}
