/*
 * Builds a new mutable HashMap holding exactly one class-to-field-info entry.
 */
package protobuf.internal;

import java.util.HashMap;

public final class MapUtil {
    public static HashMap singletonMap(Class keyType, s8.g0_2 fieldInfo) {
        HashMap map = new HashMap();
        map.put(keyType, fieldInfo);
        return map;
    }
}
