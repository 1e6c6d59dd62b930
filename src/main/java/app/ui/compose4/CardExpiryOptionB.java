/*
 * ValidatedField preset that passes 5, null and the shared CvvValidator instance to its parent.
 */
package app.ui.compose4;

import app.menu.ui.ValidatedField;

public final class CardExpiryOptionB extends ValidatedField {
    public CardExpiryOptionB() {
        super(5, null, CvvValidator.instance);
    }
}
