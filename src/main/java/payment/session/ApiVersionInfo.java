/*
 * Pairs an API version string with a flag telling whether the content type starts with
 * application/json.
 */
package payment.session;

import kotlin.text.StringsKt;

public final class ApiVersionInfo {
    public final String version;
    public final boolean isJson;

    public ApiVersionInfo(String version, String contentType) {
        this.version = version;
        boolean bool = false;
        if (contentType != null) {
            // The match is case-sensitive, so application/json;charset=utf-8 counts but
            // Application/JSON does not; a null type leaves the flag false.
            if (StringsKt.startsWith(contentType, "application/json", false)) {
                bool = true;
            }
        }
        this.isJson = bool;
    }
}
