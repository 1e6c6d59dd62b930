package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plainest error reply: a status code and a message.
 */
public class BaseServerError {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
