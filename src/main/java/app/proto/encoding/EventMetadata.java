/*
 * Mutable holder of app, device and session values; boxed types let any field stay null when
 * unset.
 */
package app.proto.encoding;

public final class EventMetadata {
    public String appId;
    public String appVersion;
    public Boolean debugMode;
    public String deviceModel;
    public Boolean enabled;
    public Integer height;
    public Metadata metadata;
    public String osVersion;
    public Boolean optedOut;
    public String sessionId;
    public Integer width;
}
