package app.loyalty2

/**
 * The reward list's callbacks, written from their caller (CartUiLambda kind 1): a campaign's
 * check box hands on the campaign id and whether it is now checked.
 */
class RewardsCallbacks(val onCampaignChecked: (String, Boolean) -> Unit)
