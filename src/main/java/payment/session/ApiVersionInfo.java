package payment.session;

public final class ApiVersionInfo {
    public final String version;
    public final boolean isJson;

    public ApiVersionInfo(String version, String contentType) {
        this.version = version;
        // isJson stays false for a null contentType; only the application/json check sets it.
        boolean bool = false;
        if (contentType != null) {
            if (Fb.v_2.u0(contentType, "application/json", false)) {
                bool = true;
            }
        }
        this.isJson = bool;
    }
}
