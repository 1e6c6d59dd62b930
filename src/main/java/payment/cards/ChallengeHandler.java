/*
 * Contract for handling a challenge against a card brand source and a list: canHandle checks the
 * pair, beginChallenge starts a session, and the other two methods yield items and an outcome.
 */
package payment.cards;

import java.util.List;

import i9.a_2;

import j9.h_2;

public interface ChallengeHandler {
    a_2 beginChallenge(CardBrandSource cardBrandSource, LoyaltyCardUIModel loyaltyCardUIModel, List list, boolean z);

    boolean canHandle(CardBrandSource cardBrandSource, List list);

    h_2 getOutcome(CardBrandSource cardBrandSource, List list);

    List processItems(CardBrandSource cardBrandSource, LoyaltyCardUIModel loyaltyCardUIModel, List list, BottomSheetType bottomSheetType);
}
