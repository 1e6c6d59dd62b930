/*
 * ChallengeHandler extension whose item collection, session creation and validation each work from
 * the same b2_2 parcel source list.
 */
package payment.cards;

import java.util.ArrayList;

import C3.g_2;

import U9.e_2;

import i9.a_2;

import j9.h_2;

import app.payment4.b2_2;

public interface CardPaymentHandler extends ChallengeHandler {
    ArrayList collectItems(LoyaltyCardUIModel loyaltyCardUIModel, b2_2 parcelSourceList, g_2 params);

    a_2 createSession(b2_2 parcelSourceList, e_2 options);

    h_2 getValidation(b2_2 parcelSourceList);
}
