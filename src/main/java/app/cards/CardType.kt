package app.cards

import rewards.CurrentTierChallenge

/** The card a challenge shows on the order confirmation: its progress, or its completion. */
enum class CardType {
    PROGRESS,
    COMPLETED;

    companion object {
        /** A challenge the user has completed shows the completed card. */
        @JvmStatic
        fun of(challenge: CurrentTierChallenge): CardType =
            if (challenge.completedAt != null) COMPLETED else PROGRESS
    }
}
