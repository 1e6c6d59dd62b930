package rewards.values

import rewards.ActionCta

/** NoneValues as ChallengeDetailsUiModel reads it, an object: the Java class's one instance. */
val NoneValues: ActionCta get() = rewards.NoneValues.INSTANCE
