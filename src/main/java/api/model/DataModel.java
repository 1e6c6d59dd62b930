package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an error reply's data list: the machine-readable error of one field
 * (for example code "user_exists" on sign-up).
 */
public class DataModel {
    @SerializedName("field")
    private String field;
    @SerializedName("error")
    private Error error;

    public String getField() {
        return field;
    }

    public Error getError() {
        return error;
    }

    public static class Error {
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
