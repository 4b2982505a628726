/*
 * Encoder for FiveFieldRecord values. When the class loads, its static initializer builds a
 * single-entry map from ProtoTag.class to an s8.g0_2 made with 1 and nests it level by level
 * through androidx.recyclerview.widget.d_2.c. It then passes the outermost map to
 * support.MapWrapper.wrap and discards the result.
 */
package protobuf.internal;

public final class FourLevelNestedEncoder implements encoding.ValueEncoder {
    public static final FourLevelNestedEncoder INSTANCE = new FourLevelNestedEncoder();

    static {
        // All four locals hold the same class, so every nested level is keyed by ProtoTag.class.
        Class<ProtoTag> tag1 = ProtoTag.class;
        Class<ProtoTag> tag2 = ProtoTag.class;
        Class<ProtoTag> tag3 = ProtoTag.class;
        Class<ProtoTag> tag4 = ProtoTag.class;
        // Each level wraps the previous map together with the next index, 2 to 5.
        support.MapWrapper.wrap(MapUtil.singletonMap(ProtoTag.class,
                androidx.recyclerview.widget.d_2.c(MapUtil.singletonMap(tag4,
                androidx.recyclerview.widget.d_2.c(MapUtil.singletonMap(tag3,
                androidx.recyclerview.widget.d_2.c(MapUtil.singletonMap(tag2,
                androidx.recyclerview.widget.d_2.c(MapUtil.singletonMap(tag1, new s8.g0_2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object input, Object encoderContext) {
        // A ClassCastException follows if input is not a FiveFieldRecord.
        FiveFieldRecord encoderInput = (FiveFieldRecord) input;
        encoding.EncoderContext encoderInstance = (encoding.EncoderContext) encoderContext;
        throw null;
    }
}
