package api.model;

import app.loyalty2.OrderConfirmationData;
import com.google.gson.annotations.SerializedName;

/**
 * The 409 reply to an order placed twice: the message and the order that already stands.
 */
public class DuplicateOrderServerError {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OrderConfirmationData data;

    public String getMessage() {
        return message;
    }

    public OrderConfirmationData getData() {
        return data;
    }
}
