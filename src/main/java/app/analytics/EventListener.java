/*
 * Callback interface that receives a logged event's origin, name, parameter bundle and timestamp.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String relatedOrigin, String name, Bundle params, long timestamp);
}
