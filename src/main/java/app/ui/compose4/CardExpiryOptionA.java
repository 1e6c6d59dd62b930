/*
 * ValidatedField preset that passes 5, null and the shared CardNumberValidator instance to its
 * parent.
 */
package app.ui.compose4;

import app.menu.ui.ValidatedField;

public final class CardExpiryOptionA extends ValidatedField {
    public CardExpiryOptionA() {
        super(5, null, CardNumberValidator.instance);
    }
}
