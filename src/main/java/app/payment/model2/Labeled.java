/*
 * Anything that exposes a text label through getLabel.
 */
package app.payment.model2;

public interface Labeled {
    String getLabel();
}
