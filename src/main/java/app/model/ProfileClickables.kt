/*
 * Groups nineteen no-argument click callbacks into one value that can be passed as a single
 * argument. As a data class, equality compares the lambda references, so freshly created lambdas
 * make otherwise identical instances unequal.
 */
package app.model

data class ProfileClickables(
    val onClickClose: () -> Unit,
    val onClickViewDetails: () -> Unit,
    val onClickRewards: () -> Unit,
    val onClickPaymentMethods: () -> Unit,
    val onClickOrders: () -> Unit,
    val onClickMyFeed: () -> Unit,
    val onClickAddresses: () -> Unit,
    val onClickVehicles: () -> Unit,
    val onClickLocation: () -> Unit,
    val onClickNutrition: () -> Unit,
    val onClickFaq: () -> Unit,
    val onClickFacebookButton: () -> Unit,
    val onClickInstagramButton: () -> Unit,
    val onClickTwitterButton: () -> Unit,
    val onClickLogout: () -> Unit,
    val onClickPrivacyPolicy: () -> Unit,
    val onClickTermsOfUse: () -> Unit,
    val onClickGiftCard: () -> Unit,
    val onClickBrandDrop: () -> Unit
)
