/*
 * ValidatedField preset that passes 5, null and the shared ZipCodeValidator instance to its
 * parent.
 */
package app.ui.compose4;

import app.menu.ui.ValidatedField;

public final class CardExpiryOptionD extends ValidatedField {
    public CardExpiryOptionD() {
        super(5, null, ZipCodeValidator.instance);
    }
}
