package uimodel

/**
 * The profile screen's actions, in the order the ProfileFragment body (app.ui.lambdas2.ComposeScreenContent
 * variant 5) hands them in; each is bound to the fragment there.
 */
class ProfileActions(
    val onRewardsClick: () -> Unit,
    val onAccountDetailsClick: () -> Unit,
    val onTwitterClick: () -> Unit,
    val onPaymentMethodsClick: () -> Unit,
    val onOrderHistoryClick: () -> Unit,
    val onBannerClick: () -> Unit,
    val onAddressesClick: () -> Unit,
    val onContentCardClick: (Any?) -> Unit,
    val onLocationsClick: () -> Unit,
    val onNutritionClick: () -> Unit,
    val onFaqSupportClick: () -> Unit,
    val onFacebookClick: () -> Unit,
    val onInstagramClick: () -> Unit,
    val onSignOutClick: () -> Unit,
    val onChoptDropClick: () -> Unit,
    val onPrivacyPolicyClick: () -> Unit,
    val onSignOutConfirmed: (Boolean) -> Unit,
    val onRetry: () -> Unit,
    val onBack: () -> Unit,
)
