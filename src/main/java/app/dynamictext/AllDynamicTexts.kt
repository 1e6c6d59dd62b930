/*
 * Bundles twenty per-section text objects, from menu and splash through to order history and order
 * details, into one value. equals compares each section with that section's own equals, and
 * hashCode folds each section's own hashCode. The bundle is therefore only as value-comparable as
 * its sections; AccountDetailsDynamicText, AddressDynamicText, AppUpdateDynamicText and
 * CartDynamicText compare their strings. toString nests each section's toString, so one call
 * prints every text the bundle holds. Two getters at the end hand out the cart section under other
 * names.
 */
package app.dynamictext

import app.menu.ui.IconResources

/**
 * No parameter is nullable, so every one of the twenty sections must already be built before a
 * bundle can exist.
 */
class AllDynamicTexts(
    val menuDynamicText: MenuDynamicText,
    val splashDynamicText: SplashDynamicText,
    val profileDynamicText: ProfileDynamicText,
    val faqList: FaqList,
    val checkoutDynamicText: CheckoutDynamicText,
    val cartDynamicText: CartDynamicText,
    val accountDetailsDynamicText: AccountDetailsDynamicText,
    val rewardDynamicText: RewardDynamicText,
    val paymentDetailsText: PaymentDetailsDynamicText,
    val customerSupportText: CustomerSupportDynamicText,
    val needHelpDynamicText: NeedHelpDynamicText,
    val loyaltyDynamicText: LoyaltyDynamicText,
    val locationConfirmationDynamicText: LocationConfirmationDynamicText,
    val errorDynamicText: ErrorDynamicText,
    val addressDynamicText: AddressDynamicText,
    val onboardingDynamicText: OnboardingDynamicText,
    val appUpdateDynamicText: AppUpdateDynamicText,
    val homeDynamicText: HomeDynamicText,
    val orderHistoryDynamicText: OrderHistoryDynamicText,
    val orderDetailsText: OrderDetailsText
) : IconResources() {
    /**
     * Checks the sections in declaration order and returns at the first unequal one. A change to
     * any single string in any section therefore makes two bundles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllDynamicTexts) return false

        if (menuDynamicText != other.menuDynamicText) return false
        if (splashDynamicText != other.splashDynamicText) return false
        if (profileDynamicText != other.profileDynamicText) return false
        if (faqList != other.faqList) return false
        if (checkoutDynamicText != other.checkoutDynamicText) return false
        if (cartDynamicText != other.cartDynamicText) return false
        if (accountDetailsDynamicText != other.accountDetailsDynamicText) return false
        if (rewardDynamicText != other.rewardDynamicText) return false
        if (paymentDetailsText != other.paymentDetailsText) return false
        if (customerSupportText != other.customerSupportText) return false
        if (needHelpDynamicText != other.needHelpDynamicText) return false
        if (loyaltyDynamicText != other.loyaltyDynamicText) return false
        if (locationConfirmationDynamicText != other.locationConfirmationDynamicText) return false
        if (errorDynamicText != other.errorDynamicText) return false
        if (addressDynamicText != other.addressDynamicText) return false
        if (onboardingDynamicText != other.onboardingDynamicText) return false
        if (appUpdateDynamicText != other.appUpdateDynamicText) return false
        if (homeDynamicText != other.homeDynamicText) return false
        if (orderHistoryDynamicText != other.orderHistoryDynamicText) return false
        if (orderDetailsText != other.orderDetailsText) return false

        return true
    }

    /**
     * A twenty-step fold of result = 31 * result + section hash; with only two section hashes h1
     * and h2 it would be 31 * h1 + h2. Because each step multiplies by 31 with Int wraparound,
     * position matters: swapping two terms gives a different value. Equal bundles still hash alike
     * as long as the same twenty sections are folded.
     */
    override fun hashCode(): Int {
        var result = menuDynamicText.hashCode()
        result = 31 * result + splashDynamicText.hashCode()
        result = 31 * result + profileDynamicText.hashCode()
        result = 31 * result + faqList.hashCode()
        result = 31 * result + checkoutDynamicText.hashCode()
        result = 31 * result + cartDynamicText.hashCode()
        result = 31 * result + accountDetailsDynamicText.hashCode()
        result = 31 * result + rewardDynamicText.hashCode()
        result = 31 * result + paymentDetailsText.hashCode()
        result = 31 * result + customerSupportText.hashCode()
        result = 31 * result + needHelpDynamicText.hashCode()
        result = 31 * result + loyaltyDynamicText.hashCode()
        result = 31 * result + locationConfirmationDynamicText.hashCode()
        result = 31 * result + errorDynamicText.hashCode()
        result = 31 * result + addressDynamicText.hashCode()
        result = 31 * result + onboardingDynamicText.hashCode()
        result = 31 * result + appUpdateDynamicText.hashCode()
        result = 31 * result + homeDynamicText.hashCode()
        result = 31 * result + orderHistoryDynamicText.hashCode()
        result = 31 * result + orderDetailsText.hashCode()
        return result
    }

    /**
     * Each section is embedded through its own toString, so the output grows with every string in
     * every section.
     */
    override fun toString(): String {
        return "AllDynamicTexts(" +
                "menuDynamicText=$menuDynamicText, " +
                "splashDynamicText=$splashDynamicText, " +
                "profileDynamicText=$profileDynamicText, " +
                "faqList=$faqList, " +
                "checkoutDynamicText=$checkoutDynamicText, " +
                "cartDynamicText=$cartDynamicText, " +
                "accountDetailsDynamicText=$accountDetailsDynamicText, " +
                "rewardDynamicText=$rewardDynamicText, " +
                "paymentDetailsText=$paymentDetailsText, " +
                "customerSupportText=$customerSupportText, " +
                "needHelpDynamicText=$needHelpDynamicText, " +
                "loyaltyDynamicText=$loyaltyDynamicText, " +
                "locationConfirmationDynamicText=$locationConfirmationDynamicText, " +
                "errorDynamicText=$errorDynamicText, " +
                "addressDynamicText=$addressDynamicText, " +
                "onboardingDynamicText=$onboardingDynamicText, " +
                "appUpdateDynamicText=$appUpdateDynamicText, " +
                "homeDynamicText=$homeDynamicText, " +
                "orderHistoryDynamicText=$orderHistoryDynamicText, " +
                "orderDetailsText=$orderDetailsText)"
    }

    /** The cart's unavailable-items sheet reads its texts under these names (the home screen's are the cart's). */
    val cartTexts: CartDynamicText get() = cartDynamicText
    val homepageTexts: CartDynamicText get() = cartDynamicText
}
