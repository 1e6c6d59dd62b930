/*
 * Parcelable base carrying a CardType fixed at construction; subclasses supply the list returned
 * by items.
 */
package app.payment.model2;

import android.os.Parcelable;

import java.util.List;

public abstract class CardSourceBase implements Parcelable {
    public final CardType cardType;

    public CardSourceBase(CardType cardType) {
        this.cardType = cardType;
    }

    public abstract List items();
}
