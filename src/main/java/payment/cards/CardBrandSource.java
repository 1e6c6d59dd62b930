/*
 * Contract that each entry in CardBrands.SUPPORTED_BRANDS implements, covering its brand, its
 * cards, its handler and whether it supports a loyalty card.
 */
package payment.cards;

import java.util.Set;

import app.payment.model2.n1_2;

public interface CardBrandSource {
    n1_2 getBrand();

    Set getCards(boolean bl);

    ChallengeHandler getConfig();

    boolean isEnabled();

    boolean isSupported(LoyaltyCardUIModel loyaltyCardUIModel);
}
