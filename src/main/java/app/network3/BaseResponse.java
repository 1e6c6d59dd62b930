/*
 * Holds a server reply that Gson fills from the "success", "code", "message" and "data" keys; a
 * caller can also build a successful reply directly through the two-argument constructor.
 */
package app.network3;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every single-object reply: {"success", "code", "message", "data"}.
 */
public class BaseResponse<T> {
    /**
     * Boxed types stay null when the reply lacks the key.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public BaseResponse() {
    }

    /**
     * Sets success to true, while message stays null.
     */
    public BaseResponse(Integer code, T data) {
        this.success = true;
        this.code = code;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
