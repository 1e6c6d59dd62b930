package app.rewards

import rewards.TierBenefits

/**
 * All the benefits of a tier, as app/ui/lambdas2/MenuScreenLambda kind 2 shows them (each benefit's symbol
 * image over its display name). Written from that call.
 */
data class AllBenefitsUiModel(val benefits: List<TierBenefits>?)
