/*
 * Parcelable base whose cardType field is always CardType.Card.
 */
package app.payment.model2;

import android.os.Parcelable;

public abstract class CardSourceDefault implements Parcelable {
    public final CardType cardType = CardType.Card;
}
