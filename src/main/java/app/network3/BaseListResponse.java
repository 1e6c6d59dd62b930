package app.network3;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Envelope of every list reply: {"success", "code", "message", "data": [...]}.
 */
public class BaseListResponse<T> {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<T> data;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
