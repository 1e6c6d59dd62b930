/*
 * ValidatedField preset that passes 5, null and the shared NickNameValidator instance to its
 * parent.
 */
package app.ui.compose4;

import app.menu.ui.ValidatedField;

public final class CardExpiryOptionC extends ValidatedField {
    public CardExpiryOptionC() {
        super(5, null, NickNameValidator.instance);
    }
}
