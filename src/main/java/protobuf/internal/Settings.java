/*
 * Protobuf-lite message with one byte-string field and two string fields, whose set state is
 * recorded as bits in bitField0. A single default instance, registered with GeneratedMessageLite
 * when the class loads, serves newBuilder and getDefaultInstance. i() answers the runtime's
 * numbered operation requests.
 */
package protobuf.internal;

public final class Settings extends GeneratedMessageLite implements s8.uc_2 {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private int bitField0;
    private ByteString data;
    private String name;
    private String alias;

    static {
        GeneratedMessageLite.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    /**
     * Fields start empty rather than null.
     */
    public Settings() {
        data = ByteString.EMPTY;
        name = "";
        alias = "";
    }

    // Operation dispatch used by the message runtime.
    @Override
    public final Object i(int method, Object arg) {
        // Subtracting one maps codes as follows: 1 returns byte 1, 3 the message info, 4 a new
        // Settings, 5 a builder, and 6 the default instance. Code 2 and any other value return
        // null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectInfoFields = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 3: {
                return new Settings();
            }
            case 4: {
                return new Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static protobuf.internal.Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(Settings settings, String name) {
        // Bit value 2 records that name was set; setAlias uses bit value 4.
        settings.bitField0 |= 2;
        settings.name = name;
    }

    public static void setAlias(Settings settings, String alias) {
        settings.bitField0 |= 4;
        settings.alias = alias;
    }
}
