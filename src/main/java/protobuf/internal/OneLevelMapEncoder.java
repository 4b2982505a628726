/*
 * Encoder for SingleFieldRecord values. Its static initializer runs once at class load and passes
 * a one-entry map from ProtoTag.class to an s8.g0_2 made with 1 to support.MapWrapper.wrap,
 * keeping no result.
 */
package protobuf.internal;

public final class OneLevelMapEncoder implements encoding.ValueEncoder {
    public static final OneLevelMapEncoder INSTANCE = new OneLevelMapEncoder();

    static {
        support.MapWrapper.wrap(MapUtil.singletonMap(ProtoTag.class, new s8.g0_2(1)));
    }

    @Override
    public final void encode(Object input, Object encoderContext) {
        SingleFieldRecord encoderInput = (SingleFieldRecord) input;
        encoding.EncoderContext context = (encoding.EncoderContext) encoderContext;
        throw null;
    }
}
