/*
 * Wraps a host context and rejects null at construction, so the held field is never null.
 */
package app.analytics;

import java.util.Objects;

public final class ContextHolder {
    public final HostContext context;

    public ContextHolder(HostContext hostContext) {
        Objects.requireNonNull(hostContext, "null reference");
        this.context = hostContext;
    }
}
