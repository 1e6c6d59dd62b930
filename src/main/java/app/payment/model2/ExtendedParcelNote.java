/*
 * Abstract ParcelNote subtype that adds no members of its own.
 */
package app.payment.model2;

public abstract class ExtendedParcelNote extends ParcelNote {
}
