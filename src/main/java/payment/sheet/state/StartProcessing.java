/*
 * Processing state marking the start; INSTANCE is the shared one, with a null reason.
 */
package payment.sheet.state;

public final class StartProcessing extends ProcessingState {

    public static final StartProcessing INSTANCE = new StartProcessing(null);

    public StartProcessing(LocationAction reason) {
        super(reason);
    }

    @Override
    public boolean equals(Object other) {
        // Every StartProcessing equals every other whatever its reason, so hashCode returns one
        // fixed constant to stay consistent with equals.
        return this == other || other instanceof StartProcessing;
    }

    @Override
    public int hashCode() {
        return -1787228877;
    }

    @Override
    public String toString() {
        return "StartProcessing";
    }
}
