/*
 * Mutable box holding one Contact, which is null until set.
 */
package app.payment.model2;

public final class ContactHolder {
    public Contact contact;
}
