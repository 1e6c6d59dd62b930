/*
 * ChallengeHandler extension that also builds items for a loyalty card and bottom sheet type, and
 * supplies a result and a session.
 */
package payment.cards;

import java.util.List;

import U9.e_2;

import i9.a_2;

import j9.h_2;

public interface CardItemsHandler extends ChallengeHandler {
    List getItems(LoyaltyCardUIModel loyaltyCardUIModel, BottomSheetType bottomSheetType);

    h_2 getResult();

    a_2 getSession(boolean z, e_2 options);
}
