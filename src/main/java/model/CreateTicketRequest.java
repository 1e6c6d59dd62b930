/*
 * Collects one support ticket's fields for Gson, which writes each one under its @SerializedName
 * key, such as user_id or os_version. The constructor fixes subject, message and reason. Every
 * other field starts null and is filled only by its setter, so callers set those after
 * construction and before the request is serialized. Gson by default leaves out null fields, so
 * the key of any setter that is never called is missing from the body.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the support-ticket call: what the user wrote, then the user and device details that
 * DeviceInfoCollector fills in before sending.
 */
public class CreateTicketRequest {
    /**
     * These constants are the only values platform, app_version and app_build can take, because
     * their setters take no argument and copy them in.
     */
    public static final String PLATFORM = "android";
    public static final String APP_VERSION = "1.0";
    public static final String APP_BUILD = "1";

    @SerializedName("subject")
    private final String subject;
    @SerializedName("message")
    private final String message;
    @SerializedName("reason")
    private final String reason;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("platform")
    private String platform;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("app_build")
    private String appBuild;
    @SerializedName("os_version")
    private String osVersion;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("device_id")
    private String deviceId;

    /**
     * Null arguments are kept as given.
     */
    public CreateTicketRequest(String subject, String message, String reason) {
        this.subject = subject;
        this.message = message;
        this.reason = reason;
    }

    /** The contact-support form's sender (support.SendSupportRequestJob). */
    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPlatform() {
        this.platform = PLATFORM;
    }

    public void setAppVersion() {
        this.appVersion = APP_VERSION;
    }

    public void setAppBuild() {
        this.appBuild = APP_BUILD;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
