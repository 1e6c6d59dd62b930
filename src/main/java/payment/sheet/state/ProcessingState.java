/*
 * Base processing state holding a reason fixed at construction, which may be null.
 */
package payment.sheet.state;

public abstract class ProcessingState {

    public final LocationAction reason;

    public ProcessingState(LocationAction reason) {
        this.reason = reason;
    }
}
