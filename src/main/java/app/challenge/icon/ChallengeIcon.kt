package app.challenge.icon

import rewards.CurrentTierChallenge

/** The icon a challenge card shows: the challenge's image link, or this default (none) when it has no image. */
const val DefaultChallengeIcon: String = ""

fun CurrentTierChallenge.toChallengeIcon(): String = challenge?.image?.link ?: DefaultChallengeIcon
