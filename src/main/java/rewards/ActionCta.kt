package rewards

/**
 * A challenge's call to action in its details (ChallengeDetailsUiModel.actionCTA). In no file; written from
 * its two kinds, NoneValues and EmptyValues, which hold nothing and add no member.
 */
abstract class ActionCta
