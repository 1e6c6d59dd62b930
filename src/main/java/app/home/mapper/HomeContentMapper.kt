/*
 * Builds the display texts for many app screens from one fetch of remotely configured variables,
 * using bundled Android string resources as fallbacks. HomeContentMapper.map waits once for
 * repository.fetchVariables() and casts the result's data to VariablesApiResponse. It then builds
 * each section in one of two ways. If the fetch succeeded and carried variables, each field takes
 * its remote value, or its bundled string when that value is null; otherwise every field takes its
 * bundled string. Some sections are built instead by UiStateMapper methods that receive the raw
 * result, and all sections are gathered into one AllDynamicTexts.
 */
package app.home.mapper

import app.dynamictext.AccountDetailsDynamicText
import app.dynamictext.AllDynamicTexts
import app.dynamictext.CartDynamicText
import app.dynamictext.CheckoutDynamicText
import app.dynamictext.CustomerSupportDynamicText
import app.dynamictext.FaqDynamicText
import app.dynamictext.FaqList
import app.dynamictext.MenuDynamicText
import app.dynamictext.NeedHelpDynamicText
import app.dynamictext.OrderHistoryDynamicText
import app.dynamictext.PaymentDetailsDynamicText
import app.dynamictext.ProfileDynamicText
import app.dynamictext.RewardDynamicText
import app.dynamictext.SplashDynamicText
import app.dynamictext.VariablesApiResponse
import app.network3.ResultStatus
import app.sync.VariablesRepositoryImpl
import app.ui.mapper.UiStateMapper
import com.welriro.welriro.android.app.R

/**
 * Holds the repository that supplies the remote variables and a UiStateMapper that serves two
 * roles: it provides the Android context for string lookups, and it builds several sections
 * itself. The class keeps no other state, so each call to map fetches again and rebuilds every
 * text from scratch.
 */
class HomeContentMapper(
    private val repository: VariablesRepositoryImpl,
    private val resourceProvider: UiStateMapper
) {

    /**
     * Suspends while the variables are fetched, then returns one AllDynamicTexts. Every section
     * built in this method has a non-null value, because each field has a bundled fallback. If the
     * status is not SUCCESS, or the data is not a VariablesApiResponse, these sections use their
     * bundled texts instead of raising an error.
     */
    suspend fun map(): AllDynamicTexts {

        // Local name for the injected UiStateMapper; both its context and its section mappers are
        // reached through it below.
        val resourceMapper = resourceProvider

        // The only fetch in this method. Every section below comes from this single result, so all
        // texts in the returned object reflect the same fetch, and nothing can be built until it
        // completes.
        val result = repository.fetchVariables()

        // Android context taken from the mapper. Each getString call below resolves a bundled
        // string resource through it, so the fallbacks follow the context's current locale and
        // configuration.
        val context = resourceMapper.context
        // The as? cast gives null instead of throwing when data is null or of another type. Either
        // case sends every locally built section down its bundled-text branch.
        val payload = result.data as? VariablesApiResponse
        // Each locally built section makes its choice from this value and the status. Remote
        // fields are read only when the status is SUCCESS and variables is non-null. A SUCCESS
        // status with no variables object still falls back completely.
        val variables = payload?.variables

        // Menu texts. In the success branch each field uses the elvis operator, so one missing
        // remote field falls back on its own while the other fields keep their remote values. A
        // resource is read only when its remote value is null.
        val menuText = if(
            result.status == ResultStatus.SUCCESS && variables != null
        ) {
            // With no remote values, msgCancelYourCreation and msgDiscardChangesError both fall
            // back to label_cancel_creation_sub_header and show the same text. The remote
            // msgDiscardChangesError and ctaNeverMindTitleDiscardChanges are read again by the
            // account-details section, which has its own fallbacks.
            MenuDynamicText(
                titleCraft = variables.titleCraft
                    ?: context.getString(R.string.header_craft_your_own_meal),
                titleCustCraft = variables.titleCustCraft
                    ?: context.getString(R.string.header_craft_your_own_landing),
                msgCustCraftInit = variables.msgCustCraftInit
                    ?: context.getString(R.string.sub_header_craft_your_own_landing_page),
                msgCancelYourCreation = variables.msgCancelYourCreation
                    ?: context.getString(R.string.label_cancel_creation_sub_header),
                ctaNeverMindTitleDiscardChanges = variables.ctaNeverMindTitleDiscardChanges
                    ?: context.getString(R.string.label_cancel_creation_nevermind_button),
                titleAddDressingCtaBuilder = variables.titleAddDressingCtaBuilder
                    ?: context.getString(R.string.label_dressing),
                titleAddIngredientsCtaBuilder = variables.titleAddIngredientsCtaBuilder
                    ?: context.getString(R.string.ingredients),
                msgSpecialInstruction = variables.msgSpecialInstruction
                    ?: context.getString(R.string.special_instruction_hint),
                titleBuilderPopularAddition = variables.titleBuilderPopularAddition
                    ?: context.getString(R.string.popular_section_title),
                onlineOrdersUnavailableTitle = variables.onlineOrdersUnavailableTitle
                    ?: context.getString(R.string.online_orders_unavailable_title),
                onlineOrdersUnavailableMsg = variables.onlineOrdersUnavailableMsg
                    ?: context.getString(R.string.online_orders_unavailable_message),
                onlineOrdersUnavailableCta = variables.onlineOrdersUnavailableCta
                    ?: context.getString(R.string.online_orders_unavailable_view_locations_cta),
                headerCancelYourCreation = variables.headerCancelYourCreation
                    ?: context.getString(R.string.label_cancel_creation_header),
                msgDiscardChangesError = variables.msgDiscardChangesError
                    ?: context.getString(R.string.label_cancel_creation_sub_header),
                ctaYesCancel = variables.ctaYesCancel
                    ?: context.getString(R.string.label_cancel_creation_cancel_button),
                msgBuilderSelectionError = variables.msgBuilderSelectionError
                    ?: context.getString(R.string.msg_builder_selection_error),
                errorMsgIngredientsNotAvailable = variables.errorMsgIngredientsNotAvailable
                    ?: context.getString(R.string.error_msg_ingredients_not_available),
                subHeaderReviewItems = variables.subHeaderReviewItems
                    ?: context.getString(R.string.sub_header_review_items),
                headerHomepageItemsUnavailable = variables.headerHomepageItemsUnavailable
                    ?: context.getString(R.string.header_homepage_items_unavailable),
                msgHomepageItemsUnavailable = variables.msgHomepageItemsUnavailable
                    ?: context.getString(R.string.msg_homepage_items_unavailable)

            )
        }else{
            // Fallback menu built only from bundled strings. It names the same resource for each
            // field as the success branch, so a failed fetch looks the same as a successful one
            // whose menu fields are all null. Keep both lists in step when adding a field.
            MenuDynamicText(
                titleCraft = context.getString(R.string.header_craft_your_own_meal),
                titleCustCraft = context.getString(R.string.header_craft_your_own_landing),
                msgCustCraftInit = context.getString(R.string.sub_header_craft_your_own_landing_page),
                msgCancelYourCreation = context.getString(R.string.label_cancel_creation_sub_header),
                ctaNeverMindTitleDiscardChanges = context.getString(R.string.label_cancel_creation_nevermind_button),
                titleAddDressingCtaBuilder = context.getString(R.string.label_dressing),
                titleAddIngredientsCtaBuilder = context.getString(R.string.ingredients),
                msgSpecialInstruction = context.getString(R.string.special_instruction_hint),
                titleBuilderPopularAddition = context.getString(R.string.popular_section_title),
                headerCancelYourCreation = context.getString(R.string.label_cancel_creation_header),
                msgDiscardChangesError = context.getString(R.string.label_cancel_creation_sub_header),
                ctaYesCancel = context.getString(R.string.label_cancel_creation_cancel_button),
                msgBuilderSelectionError = context.getString(R.string.msg_builder_selection_error),
                errorMsgIngredientsNotAvailable = context.getString(R.string.error_msg_ingredients_not_available),
                subHeaderReviewItems = context.getString(R.string.sub_header_review_items),
                onlineOrdersUnavailableTitle = context.getString(R.string.online_orders_unavailable_title),
                onlineOrdersUnavailableMsg = context.getString(R.string.online_orders_unavailable_message),
                onlineOrdersUnavailableCta = context.getString(R.string.online_orders_unavailable_view_locations_cta),
                headerHomepageItemsUnavailable = context.getString(R.string.header_homepage_items_unavailable),
                msgHomepageItemsUnavailable = context.getString(R.string.msg_homepage_items_unavailable)
            )
        }

        // The remote greeting carries a user name placeholder that is stripped here
        val welcomeUserTitle =
            if (result.status == ResultStatus.SUCCESS && variables != null) {
                // The placeholder is removed only from a non-null remote greeting. A null greeting
                // falls back to the bundled title_welcome_user, which is used unchanged.
                if (variables.msgWelcomeAuth != null) {
                    // String.replace swaps every occurrence, matches case exactly and leaves the
                    // surrounding spacing alone. For example, "Hi [USER NAME], welcome" becomes
                    // "Hi , welcome", while a differently cased "[User Name]" stays in the text.
                    variables.msgWelcomeAuth.replace(
                        oldValue = "[USER NAME]",
                        newValue = ""
                    )
                } else {
                    // Used when the fetch succeeded but carried no remote signed-in greeting.
                    context.getString(R.string.title_welcome_user)
                }
            } else {
                // The same bundled greeting, used when the fetch failed or carried no variables.
                context.getString(R.string.title_welcome_user)
            }
        // Splash texts. The signed-in greeting comes from welcomeUserTitle, which has already
        // applied its own fallback and placeholder removal, so the success branch needs no elvis
        // for that field.
        val splashTexts = if (
            result.status == ResultStatus.SUCCESS && variables != null
        ) {
            // Only the guest greeting falls back here; msgWelcomeAuth was settled above.
            SplashDynamicText(
                msgWelcomeGuest = variables.msgWelcomeGuest ?: context.getString(R.string.title_welcome),
                msgWelcomeAuth = welcomeUserTitle
            )
        } else {
            // The failure branch reads title_welcome_user directly. This matches what
            // welcomeUserTitle holds in the same case, so either value gives the same text.
            SplashDynamicText(
                msgWelcomeGuest = context.getString(R.string.title_welcome),
                msgWelcomeAuth = context.getString(R.string.title_welcome_user)
            )
        }

        // Profile texts. The header falls back to the header_rewards resource, and the four
        // time-of-day greetings each fall back independently of one another.
        val profileText =
            if (
                result.status == ResultStatus.SUCCESS && variables != null
            ) {
                // Remote and argument names match one-to-one in this section, so each remote field
                // maps to the argument of the same name.
                ProfileDynamicText(
                    titleProfileHeader =
                        variables.titleProfileHeader
                            ?: context.getString(R.string.header_rewards),

                    msgProfile1 =
                        variables.msgProfile1
                            ?: context.getString(R.string.sub_header_onboarding),

                    msgDeleteAccount =
                        variables.msgDeleteAccount
                            ?: context.getString(R.string.delete_acc_snackbar_msg),

                    welcomeMsgForMorning =
                        variables.welcomeMsgForMorning
                            ?: context.getString(R.string.welcome_msg_for_morning),

                    welcomeMsgForBeforeNoon =
                        variables.welcomeMsgForBeforeNoon
                            ?: context.getString(R.string.welcome_msg_before_noon),
                    welcomeMsgForAfterNoon =
                        variables.welcomeMsgForAfterNoon
                            ?: context.getString(R.string.welcome_msg_after_noon),
                    welcomeMsgEvening =
                        variables.welcomeMsgEvening
                            ?: context.getString(R.string.welcome_msg_evening),
                )
            } else {
                // Fallback profile texts. It uses the same resource for each field as the success
                // branch above.
                ProfileDynamicText(
                    titleProfileHeader = context.getString(R.string.header_rewards),
                    msgProfile1 = context.getString(R.string.sub_header_onboarding),
                    msgDeleteAccount = context.getString(R.string.delete_acc_snackbar_msg),
                    welcomeMsgForMorning = context.getString(R.string.welcome_msg_for_morning),
                    welcomeMsgForBeforeNoon = context.getString(R.string.welcome_msg_before_noon),
                    welcomeMsgForAfterNoon = context.getString(R.string.welcome_msg_after_noon),
                    welcomeMsgEvening = context.getString(R.string.welcome_msg_evening)
                )
            }

        // Questions and answers are pipe-separated lists paired by index
        val defaultQuestions =
            context.getString(R.string.faq_questions).split("|")

        // The bundled questions and answers are split on every call, even when remote lists
        // replace them, because each one is also the fallback for its own list.
        val defaultAnswers =
            context.getString(R.string.faq_answers).split("|")

        // Questions and answers are chosen independently. If only faqAnswers is null, remote
        // questions are paired with bundled answers, and the reverse happens if only faqQuestions
        // is null.
        val questions =
            if (result.status == ResultStatus.SUCCESS && variables != null) {
                // split keeps empty pieces. For example, "Q1||Q3" gives three items with an empty
                // middle one, and that item still takes an index and is paired with the answer at
                // that index.
                variables.faqQuestions?.split("|") ?: defaultQuestions
            } else {
                // Used when the fetch failed or carried no variables, so both lists are bundled
                // and match each other.
                defaultQuestions
            }

        // The length of this list caps the number of FAQ entries, because questions are cut to
        // answers.size before pairing.
        val answers =
            if (result.status == ResultStatus.SUCCESS && variables != null) {
                // A remote answers string with fewer pieces than the questions shortens the FAQ.
                // For example, three remote questions with a two-piece remote answers string give
                // two entries.
                variables.faqAnswers?.split("|") ?: defaultAnswers
            } else {
                // Because the questions are first cut to answers.size, every index passed to
                // answers[index] below is less than answers.size, so the lookup stays in range.
                defaultAnswers
            }
        // Each question takes the answer at the same index, and only as many questions as there
        // are answers are kept. Extra questions and extra answers are dropped. For example,
        // "Q1|Q2|Q3" with "A1|A2" yields two entries, and "Q1|Q2" with "A1|A2|A3" yields two
        // entries.
        val faqText = FaqList(
            questions.take(answers.size).mapIndexed { index, item ->
                FaqDynamicText(
                    faqQuestion = item,
                    faqAnswer = answers[index]
                )
            }
        )
        // Payment texts. The never-mind CTA falls back to label_cancel_creation_nevermind_button,
        // the same resource the menu uses for its discard prompt.
        val payment =
            if (
                result.status == ResultStatus.SUCCESS && variables != null
            ) {
                // Several remote names differ from their arguments only in letter case:
                // msgPaymentsLevelup, msgPaymentsBraintree and msgQRCodeFinePrint feed
                // msgPaymentsLevelUp, msgPaymentsBrainTree and msgQrCodeFinePrint. When renaming,
                // follow the pairs exactly as written.
                PaymentDetailsDynamicText(
                titleDeletePaymentError = variables.titleDeletePaymentError ?: context.getString(R.string.title_delete_payment_method),
                msgDeletePaymentError = variables.msgDeletePaymentError ?: context.getString(R.string.label_delete_payment_method_message),
                ctaNeverMindTitleDeletePayment = variables.ctaNeverMindTitleDeletePayment ?: context.getString(R.string.label_cancel_creation_nevermind_button),
                ctaYesDeleteTitleDeletePayment = variables.ctaYesDeleteTitleDeletePayment ?: context.getString(R.string.label_yes_delete_cta),
                msgPaymentsLevelUp = variables.msgPaymentsLevelup ?: context.getString(R.string.label_payment_authorize),
                msgPaymentsBrainTree = variables.msgPaymentsBraintree
                    ?: if (variables.useStripeGuest == 1) {
                        // Reached only when msgPaymentsBraintree is null. The fallback then
                        // depends on useStripeGuest: only a value equal to 1 selects
                        // label_payment_stripe.
                        context.getString(R.string.label_payment_stripe)
                    } else {
                        // Any useStripeGuest value other than 1 lands here. For example,
                        // useStripeGuest 0 with no remote message gives the
                        // label_payment_braintree text.
                        context.getString(R.string.label_payment_braintree)
                    },
                    msgQrCodeFinePrint = variables.msgQRCodeFinePrint ?: context.getString(R.string.label_payment_qr_code)
                )
            } else {
                // The failure branch has no useStripeGuest to consult, so the payment message is
                // always label_payment_braintree here.
                PaymentDetailsDynamicText(
                    titleDeletePaymentError = context.getString(R.string.title_delete_payment_method),
                    msgDeletePaymentError = context.getString(R.string.label_delete_payment_method_message),
                    ctaNeverMindTitleDeletePayment = context.getString(R.string.label_cancel_creation_nevermind_button),
                    ctaYesDeleteTitleDeletePayment = context.getString(R.string.label_yes_delete_cta),
                    msgPaymentsLevelUp = context.getString(R.string.label_payment_authorize),
                    msgPaymentsBrainTree = context.getString(R.string.label_payment_braintree),
                    msgQrCodeFinePrint = context.getString(R.string.label_payment_qr_code)
                )
            }

        // Account-details texts. Two fields read remote values that the menu also reads, so one
        // remote value feeds both sections.
        val accountDetailsText = if (
            result.status == ResultStatus.SUCCESS && variables != null
        ) {
            // msgDiscardChanges reads the remote msgDiscardChangesError, and
            // ctaNeverMindTitleDiscardChanges reads the field of the same name. Their fallbacks
            // are the edit_profile_* resources, not the label_cancel_creation_* ones the menu
            // uses. So with no remote values the two sections can show different text, but with
            // remote values they show the same.
            AccountDetailsDynamicText(
                titleDiscardChanges = variables.titleDiscardChanges ?: context.getString(R.string.edit_profile_cancel_bottom_sheet_title),
                msgDiscardChanges = variables.msgDiscardChangesError ?: context.getString(R.string.edit_profile_cancel_bottom_sheet_message),
                ctaNeverMindTitleDiscardChanges = variables.ctaNeverMindTitleDiscardChanges ?: context.getString(R.string.edit_profile_bottom_sheet_negative_button_text),
                ctaYesDiscardTitleDiscardChanges = variables.ctaYesDiscardTitleDiscardChanges ?: context.getString(R.string.edit_profile_bottom_sheet_positive_button_text),
                sectionHeaderAccountDetailsNotificationPreferences = variables.sectionHeaderAccountDetailsNotificationPreferences ?:context.getString(R.string.section_header_account_details_notification_preferences),
                headerAccountDetailsTextMessages = variables.headerAccountDetailsTextMessages ?:context.getString(R.string.header_account_details_text_messages),
                titleAccountDetailsTextMessages = variables.titleAccountDetailsTextMessages ?:context.getString(R.string.title_account_details_text_messages),
                subtitleAccountDetailsTextMessages = variables.subtitleAccountDetailsTextMessages ?:context.getString(R.string.subtitle_account_details_text_messages)
            )
        }else {
            // Fallback account-details texts. It uses the same resource for each field as the
            // success branch above.
            AccountDetailsDynamicText(
                titleDiscardChanges = context.getString(R.string.edit_profile_cancel_bottom_sheet_title),
                msgDiscardChanges = context.getString(R.string.edit_profile_cancel_bottom_sheet_message),
                ctaNeverMindTitleDiscardChanges = context.getString(R.string.edit_profile_bottom_sheet_negative_button_text),
                ctaYesDiscardTitleDiscardChanges = context.getString(R.string.edit_profile_bottom_sheet_positive_button_text),
                sectionHeaderAccountDetailsNotificationPreferences = context.getString(R.string.section_header_account_details_notification_preferences),
                headerAccountDetailsTextMessages = context.getString(R.string.header_account_details_text_messages),
                titleAccountDetailsTextMessages = context.getString(R.string.title_account_details_text_messages),
                subtitleAccountDetailsTextMessages = context.getString(R.string.subtitle_account_details_text_messages)
            )
        }
        // Customer-support texts, with three fields that each fall back independently.
        val customerSupportText = if (
            result.status == ResultStatus.SUCCESS && variables != null
        ) {
            // Each remote name matches its argument except the banner, which reads
            // msgContactSupportBanner and falls back to label_customer_support_success_snack_bar.
            CustomerSupportDynamicText(
                titleNeedMoreHelp = variables.titleNeedMoreHelp ?: context.getString(R.string.header_contact_support),
                msgFaqsShareMoreDetails = variables.msgFaqsShareMoreDetails ?: context.getString(R.string.sub_header_contact_support) ,
                msgContactSupportBanner = variables.msgContactSupportBanner ?: context.getString(R.string.label_customer_support_success_snack_bar)
            )
        }else{
            // Fallback customer-support texts, using the same three resources as above.
            CustomerSupportDynamicText(
                titleNeedMoreHelp = context.getString(R.string.header_contact_support),
                msgFaqsShareMoreDetails = context.getString(R.string.sub_header_contact_support),
                msgContactSupportBanner = context.getString(R.string.label_customer_support_success_snack_bar))
        }

        // The loyalty QR texts are built by UiStateMapper from the raw result. This method applies
        // no success check to them, so any fallback they have is decided inside mapLoyaltyQr.
        val scannerText = resourceMapper.mapLoyaltyQr(result)

        // Need-help texts. The remote names differ from their arguments: faqSupportCtaNeedHelp,
        // headerNeedSomeHelpOrderConfirmation and subHeaderNeedSomeHelpOrderConfirmation feed
        // faqsSupportCtaNeedHelp, headerNeedSomeHelp and subHeaderNeedSomeHelp.
        val needHelpText = if(
            result.status == ResultStatus.SUCCESS && variables != null
        ){
            // Each of the four fields falls back independently to its label_* resource.
            NeedHelpDynamicText(
                callRestaurantCtaNeedHelp = variables.callRestaurantCtaNeedHelp ?: context.getString(R.string.label_call_restaurant_need_help),
                faqsSupportCtaNeedHelp = variables.faqSupportCtaNeedHelp ?: context.getString(R.string.label_faq_contact_support_need_help),
                headerNeedSomeHelp =variables.headerNeedSomeHelpOrderConfirmation ?: context.getString(R.string.label_need_help),
                subHeaderNeedSomeHelp = variables.subHeaderNeedSomeHelpOrderConfirmation ?: context.getString(R.string.label_need_help_content),
                )
        }else{
            // Fallback need-help texts, using the same four resources as the success branch.
            NeedHelpDynamicText(
                callRestaurantCtaNeedHelp = context.getString(R.string.label_call_restaurant_need_help),
                faqsSupportCtaNeedHelp = context.getString(R.string.label_faq_contact_support_need_help),
                headerNeedSomeHelp = context.getString(R.string.label_need_help),
                subHeaderNeedSomeHelp = context.getString(R.string.label_need_help_content),
            )
        }

        // Reward texts. Three remote names differ from their arguments: rewardToggleError,
        // msgStartEarningRewards and msgEliteOnlyBenefits feed rewardsToggleError, msgStartEarning
        // and msgElitOnlyBenifits.
        val rewardText = if (
            result.status == ResultStatus.SUCCESS && variables != null
        ) {
            // imgPointsBankRewards is read and falls back as a string like every other field here.
            // The multiple-ID card title and description fall back to the
            // multiple_id_reward_card_* resources.
            RewardDynamicText(
                msgRewardsEmptyState = variables.msgRewardsEmptyState ?: context.getString(R.string.no_rewards_available_text),
                msgPointBalanceChangesRecord = variables.msgPointBalanceChangesRecord ?: context.getString(R.string.msg_changes_to_point_balance),
                headerRewards = variables.headerRewards ?: context.getString(R.string.header_reward_card),
                titleRewards = variables.titleRewards ?: context.getString(R.string.label_lets_do_this),
                msgRewards = variables.msgRewards ?: context.getString(R.string.label_spend_dollars_for_reward),
                rewardsToggleError = variables.rewardToggleError ?: context.getString(R.string.label_reward_toggle_error),
                rewardCartZero = variables.rewardCartZero ?: context.getString(R.string.label_cart_zero_error),
                msgStartEarning = variables.msgStartEarningRewards ?: context.getString(R.string.msg_start_earning_rewards),
                msgElitOnlyBenifits = variables.msgEliteOnlyBenefits ?: context.getString(R.string.msg_elite_only_benefits),
                msgCurrentTierStatus = variables.msgCurrentTierStatus ?: context.getString(R.string.msg_current_tier_status),
                msgPastTierStatus = variables.msgPastTierStatus ?: context.getString(R.string.msg_past_tier_status),
                msgFutureTierStatus = variables.msgFutureTierStatus ?: context.getString(R.string.msg_future_tier_status),
                msgCompletedDescriptionVip = variables.msgCompletedDescriptionVip ?: context.getString(R.string.msg_completed_description_vip),
                msgCompletedDescriptionElite = variables.msgCompletedDescriptionElite ?: context.getString(R.string.msg_completed_description_elite),
                msgPointsExpiryPeriod = variables.msgPointsExpiryPeriod ?: context.getString(R.string.msg_points_expiry_period),
                msgChallengesProgressStatus = variables.msgChallengesProgressStatus ?: context.getString(R.string.msg_challenges_progress_status),
                msgMyRewardsEmpty = variables.msgMyRewardsEmpty ?: context.getString(R.string.msg_my_rewards_empty),
                msgRedeemPointsEmpty = variables.msgRedeemPointsEmpty ?: context.getString(R.string.msg_redeem_points_empty),
                msgChallengesEmpty = variables.msgChallengesEmpty ?: context.getString(R.string.msg_challenges_empty),
                imgPointsBankRewards = variables.imgPointsBankRewards ?: context.getString(R.string.img_points_bank_rewards),
                multipleIdsRewardCardTitle = variables.multipleIdsRewardCardTitle ?: context.getString(R.string.multiple_id_reward_card_title),
                multipleIdsRewardCardDescription = variables.multipleIdsRewardCardDescription ?: context.getString(R.string.multiple_id_reward_card_desc)
            )
        } else {
            // Fallback reward texts. Each argument names the same resource as its elvis fallback
            // in the success branch, so a failed fetch matches a successful one whose reward
            // fields are all null.
            RewardDynamicText(
                msgRewardsEmptyState = context.getString(R.string.no_rewards_available_text),
                msgPointBalanceChangesRecord = context.getString(R.string.msg_changes_to_point_balance),
                headerRewards = context.getString(R.string.header_reward_card),
                titleRewards = context.getString(R.string.label_lets_do_this),
                msgRewards = context.getString(R.string.label_spend_dollars_for_reward),
                rewardsToggleError = context.getString(R.string.label_reward_toggle_error),
                rewardCartZero = context.getString(R.string.label_cart_zero_error),
                msgStartEarning = context.getString(R.string.msg_start_earning_rewards),
                msgElitOnlyBenifits = context.getString(R.string.msg_elite_only_benefits),
                msgCurrentTierStatus = context.getString(R.string.msg_current_tier_status),
                msgPastTierStatus = context.getString(R.string.msg_past_tier_status),
                msgFutureTierStatus = context.getString(R.string.msg_future_tier_status),
                msgCompletedDescriptionVip = context.getString(R.string.msg_completed_description_vip),
                msgCompletedDescriptionElite = context.getString(R.string.msg_completed_description_elite),
                msgPointsExpiryPeriod = context.getString(R.string.msg_points_expiry_period),
                msgChallengesProgressStatus = context.getString(R.string.msg_challenges_progress_status),
                msgMyRewardsEmpty = context.getString(R.string.msg_my_rewards_empty),
                msgRedeemPointsEmpty = context.getString(R.string.msg_redeem_points_empty),
                msgChallengesEmpty = context.getString(R.string.msg_challenges_empty),
                imgPointsBankRewards = context.getString(R.string.img_points_bank_rewards),
                multipleIdsRewardCardTitle = context.getString(R.string.multiple_id_reward_card_title),
                multipleIdsRewardCardDescription = context.getString(R.string.multiple_id_reward_card_desc)
                )
        }

        // Checkout texts, the largest section. Many remote field names do not match their
        // arguments, so the pairing below is the only record of which remote value feeds which
        // text.
        val checkoutText =
            if (
                result.status == ResultStatus.SUCCESS &&
                variables != null
            ) {
                // Some pairs are crossed: textMsg1 reads msgCheckoutTextMessageUpdates, textMsg2
                // reads msgCheckoutTextMessageAgree and textMsgUpdates reads
                // msgCheckoutTextMessageTerms. driveThroughTab reads headerDriveThroughPickup with
                // header_banner_drive_thru, headerDriveThrough falls back to
                // tab_drive_thru_Pickup, msgSmsOptIn reads subHeaderSmsOptIn, and
                // acmeDropDeliveryMsg reads leafyDropDeliveryMsg. The curbside agree and terms
                // texts share the instruction_one and instruction_two fallbacks with textMsgAgree
                // and textMsgTerms.
                CheckoutDynamicText(
                    titleTextMsg = variables.titleCheckoutTextMsg
                        ?: context.getString(
                            R.string.title_text_message_update
                        ),

                    textMsgAgree = variables.msgCheckoutTextMsg1
                        ?: context.getString(
                            R.string.label_text_message_update_instruction_one
                        ),

                    textMsgTerms = variables.msgCheckoutTextMsg2
                        ?: context.getString(
                            R.string.label_text_message_update_instruction_two
                        ),

                    textMsg1 = variables.msgCheckoutTextMessageUpdates
                        ?: context.getString(
                            R.string.label_text_message_update
                        ),

                    textMsg2 = variables.msgCheckoutTextMessageAgree
                        ?: context.getString(R.string.text_msg_agree),

                    textMsgUpdates = variables.msgCheckoutTextMessageTerms
                        ?: context.getString(R.string.text_msg_terms),

                    curbsidePickupMsgAgree =
                        variables.msgCurbsidePickupTextMessageAgree
                            ?: context.getString(
                                R.string.label_text_message_update_instruction_one
                            ),

                    curbsidePickupMsgTerms =
                        variables.msgCurbsidePickupTextMessageTerms
                            ?: context.getString(
                                R.string.label_text_message_update_instruction_two
                            ),
                    tips = variables.msgTipsCheckout
                        ?: context.getString(R.string.tip_info),

                    headerPickup = variables.headerPickup
                        ?: context.getString(R.string.header_banner_pickup),
                    msgPickup = variables.msgPickup
                        ?: context.getString(R.string.msg_banner_pickup),

                    headerDelivery = variables.headerDelivery
                        ?: context.getString(R.string.header_banner_delivery),
                    msgDelivery = variables.msgDelivery
                        ?: context.getString(R.string.msg_banner_delivery),

                    acmeDropDeliveryMsg = variables.leafyDropDeliveryMsg
                        ?: context.getString(R.string.chopt_drop_delivery_msg),

                    headerCurbside = variables.headerCurbside
                        ?: context.getString(R.string.header_banner_curbside),
                    msgCurbside = variables.msgCurbside
                        ?: context.getString(R.string.msg_banner_curbside),
                    headerRewardsCardGuest = variables.headerLeafyRewardsOrderConfirmation
                        ?: context.getString(R.string.guest_rewards_header),
                    subHeaderRewardsCardGuest = variables.subHeaderLeafyRewardsOrderConfirmation
                        ?: context.getString(R.string.guest_rewards_sub_header),
                    msgGiftCardAmtApplied = variables.msgGiftCardAmtApplied
                        ?: context.getString(R.string.msg_gift_card_amount_applied),
                    driveThroughTab = variables.headerDriveThroughPickup
                        ?: context.getString(R.string.header_banner_drive_thru),
                    msgDriveThrough = variables.msgDriveThrough
                        ?: context.getString(R.string.msg_banner_drive_thru),
                    msgSelectDiffPaymentMethod = variables.msgSelectDiffPaymentMethod
                        ?: context.getString(R.string.msg_select_different_payment_method),
                    msgGiftCardGPayCombine = variables.msgGiftCardGPayCombine
                        ?: context.getString(R.string.msg_gift_card_gpay_combine),
                    headerVehicleInfoRequired = variables.headerVehicleInfoRequired
                        ?: context.getString(R.string.title_missing_information_vehicle),
                    subHeaderVehicleInfoRequired = variables.subHeaderVehicleInfoRequired
                        ?: context.getString(R.string.label_missing_information_vehicle),
                    headerSmsOptIn = variables.headerSmsOptIn
                        ?: context.getString(R.string.title_text_message_error_checkout),
                    headerPaymentMethodRequired = variables.headerPaymentMethodRequired
                        ?: context.getString(R.string.title_payment_required_checkout),
                    subHeaderPaymentMethodRequired = variables.subHeaderPaymentMethodRequired
                        ?: context.getString(R.string.label_payment_required_checkout),
                    headerEditContactInfo = variables.headerEditContactInfo
                        ?: context.getString(R.string.edit_contact_info),
                    headerDriveThrough = variables.headerDriveThrough
                        ?: context.getString(R.string.tab_drive_thru_Pickup),
                    msgSmsOptIn = variables.subHeaderSmsOptIn
                        ?: context.getString(R.string.label_message_error_checkout),
                    msgPushNotification = variables.msgAgreePushNotifications
                        ?: context.getString(R.string.msg_push_notification),
                    msgTextMessagePickup = variables.msgAgreeTextMessages
                        ?: context.getString(R.string.msg_text_message_pickup),
                    headerPushOptIn = variables.headerPushOptIn
                        ?: context.getString(R.string.header_push_opt_in),
                    subHeaderPushOptIn = variables.subHeaderPushOptIn
                        ?: context.getString(R.string.subheader_push_opt_in),
                    headerMsgPhoneVerificationRequired = variables.headerMsgPhoneVerificationRequired
                        ?: context.getString(R.string.header_msg_phone_verification_required),
                    msgPhoneVerificationRequired = variables.msgPhoneVerificationRequired
                        ?: context.getString(R.string.msg_phone_verification_required),
                    msgOrderNotificationInfo = variables.msgTurnOnNotifications
                        ?: context.getString(R.string.label_tool_tip_turn_on_notfication),
                    msgTurnOnSettings = variables.msgTurnOnSettings
                        ?: context.getString(R.string.label_enable_notification),
                    msgVerifyPhoneNumber = variables.titleVerifyPhoneNumber
                        ?: context.getString(R.string.label_verify_phone_number_link),
                    pushNotificationOption = variables.msgPushNotification
                        ?: context.getString(R.string.label_push_notification),
                    titleCheckoutPickupTypeCurbside = variables.titleCheckoutPickupTypeCurbside
                        ?: context.getString(R.string.title_checkout_pickup_type_curbside),
                    titleCheckoutPickupTypeInStore = variables.titleCheckoutPickupTypeInStore
                        ?: context.getString(R.string.title_checkout_pickup_type_instore),

                    msgCheckoutPickupTypeSelectionModalHeader = variables.msgCheckoutPickupTypeSelectionModalHeader
                        ?: context.getString(R.string.msg_checkout_pickup_type_selection_modal_header),
                    msgCheckoutPickupTypeSelectionModalSubHeader = variables.msgCheckoutPickupTypeSelectionModalSubHeader
                        ?: context.getString(R.string.msg_checkout_pickup_type_selection_modal_sub_header),

                )
            } else {
                // Fallback checkout texts. As in the success branch, the curbside agree and terms
                // fields use the same two instruction resources as textMsgAgree and textMsgTerms,
                // so they read identically here.
                CheckoutDynamicText(
                    titleTextMsg =
                        context.getString(
                            R.string.title_text_message_update
                        ),

                    textMsgAgree =
                        context.getString(
                            R.string.label_text_message_update_instruction_one
                        ),

                    textMsgTerms =
                        context.getString(
                            R.string.label_text_message_update_instruction_two
                        ),

                    textMsg1 =
                        context.getString(
                            R.string.label_text_message_update
                        ),

                    textMsg2 =
                        context.getString(R.string.text_msg_agree),

                    textMsgUpdates =
                        context.getString(R.string.text_msg_terms),

                    curbsidePickupMsgAgree =
                        context.getString(
                            R.string.label_text_message_update_instruction_one
                        ),

                    curbsidePickupMsgTerms =
                        context.getString(
                            R.string.label_text_message_update_instruction_two
                        ),

                    tips = context.getString(R.string.tip_info),

                    headerPickup = context.getString(R.string.header_banner_pickup),
                    msgPickup = context.getString(R.string.msg_banner_pickup),

                    headerDelivery = context.getString(R.string.header_banner_delivery),
                    msgDelivery = context.getString(R.string.msg_banner_delivery),

                    acmeDropDeliveryMsg = context.getString(R.string.chopt_drop_delivery_msg),

                    headerCurbside = context.getString(R.string.header_banner_curbside),
                    msgCurbside = context.getString(R.string.msg_banner_curbside),

                    headerRewardsCardGuest = context.getString(R.string.guest_rewards_header),
                    subHeaderRewardsCardGuest = context.getString(R.string.guest_rewards_sub_header),
                    msgGiftCardAmtApplied = context.getString(R.string.msg_gift_card_amount_applied),
                    driveThroughTab = context.getString(R.string.header_banner_drive_thru),
                    msgDriveThrough = context.getString(R.string.msg_banner_drive_thru),
                    msgSelectDiffPaymentMethod = context.getString(R.string.msg_select_different_payment_method),
                    msgGiftCardGPayCombine = context.getString(R.string.msg_gift_card_gpay_combine),
                    headerVehicleInfoRequired = context.getString(R.string.title_missing_information_vehicle),
                    subHeaderVehicleInfoRequired = context.getString(R.string.label_missing_information_vehicle),
                    headerSmsOptIn = context.getString(R.string.title_text_message_error_checkout),
                    headerPaymentMethodRequired = context.getString(R.string.title_payment_required_checkout),
                    subHeaderPaymentMethodRequired = context.getString(R.string.label_payment_required_checkout),
                    headerEditContactInfo = context.getString(R.string.edit_contact_info),
                    headerDriveThrough = context.getString(R.string.tab_drive_thru_Pickup),
                    msgSmsOptIn = context.getString(R.string.label_message_error_checkout),
                    msgPushNotification = context.getString(R.string.msg_push_notification),
                    msgTextMessagePickup = context.getString(R.string.msg_text_message_pickup),
                    headerPushOptIn = context.getString(R.string.header_push_opt_in),
                    subHeaderPushOptIn = context.getString(R.string.subheader_push_opt_in),
                    headerMsgPhoneVerificationRequired = context.getString(R.string.header_msg_phone_verification_required),
                    msgPhoneVerificationRequired = context.getString(R.string.msg_phone_verification_required),
                    msgOrderNotificationInfo = context.getString(R.string.label_tool_tip_turn_on_notfication),
                    msgTurnOnSettings = context.getString(R.string.label_enable_notification),
                    msgVerifyPhoneNumber = context.getString(R.string.label_verify_phone_number_link),
                    pushNotificationOption = context.getString(R.string.label_push_notification),
                    titleCheckoutPickupTypeCurbside = context.getString(R.string.title_checkout_pickup_type_curbside),
                    titleCheckoutPickupTypeInStore = context.getString(R.string.title_checkout_pickup_type_instore),
                    msgCheckoutPickupTypeSelectionModalHeader = context.getString(R.string.msg_checkout_pickup_type_selection_modal_header),
                    msgCheckoutPickupTypeSelectionModalSubHeader = context.getString(R.string.msg_checkout_pickup_type_selection_modal_sub_header)
                    )
            }

        // This and the following mapper calls each receive the raw result rather than the cast
        // variables. Any status check and fallback for these sections is decided by each
        // UiStateMapper method, not by the condition used above.
        val homeText = resourceMapper.mapStartOrderButton(result)
        // Its value becomes errorDynamicText in the returned object.
        val errorText = resourceMapper.mapError(result)
        // Its value is stored as locationConfirmationDynamicText in the returned object.
        val locationNotServiceableText =resourceMapper.mapLocationNotServiceable(result)

        // Typed explicitly as OrderHistoryDynamicText; it becomes orderHistoryDynamicText in the
        // returned object.
        val orderHistoryText: OrderHistoryDynamicText = resourceMapper.mapOrderHistory(result)

        // Its value is stored as orderDetailsText in the returned object.
        val orderStatusText = resourceMapper.mapOrderStatus(result)

        // The result of mapRestaurantClosed is stored as addressDynamicText in the returned
        // object.
        val addressText =
            resourceMapper.mapRestaurantClosed(result)

        // The result of mapRegistrationError is stored as onboardingDynamicText in the returned
        // object.
        val onboardingText =
            resourceMapper.mapRegistrationError(result)

        // Cart texts. Each field falls back independently, and the remote names match their
        // arguments one-to-one.
        val cartText = if (result.status == ResultStatus.SUCCESS && variables != null) {
            // The recommendation falls back to label_complete_your_meal, and the membership prompt
            // falls back to the join_encouragement_* resources.
            CartDynamicText(
                msgCartRecommendation = variables.msgCartRecommendation
                    ?: context.getString(R.string.label_complete_your_meal),
                msgCartErrorSelectionsRequired = variables.msgCartErrorSelectionsRequired
                    ?: context.getString(R.string.cart_error_selection_required),
                headerItemsUnavailable = variables.headerItemsUnavailable
                    ?: context.getString(R.string.cart_unavailable_item_title),
                msgItemsUnavailable = variables.msgItemsUnavailable
                    ?: context.getString(R.string.cart_unavailable_item_subtext_for_cart_screen),
                headerBecomeAMember = variables.headerBecomeAMember
                    ?: context.getString(R.string.join_encouragement_title),
                msgBecomeAMember = variables.msgBecomeAMember
                    ?: context.getString(R.string.join_encouragement_subtitle),
                msgCartDeliveryTooltip = variables.msgCartDeliveryTooltip
                    ?: context.getString(R.string.msg_cart_delivery_tooltip)
            )
        }else {
            // Fallback cart texts. It uses the same resource for each field as the success branch
            // above.
            CartDynamicText(
                msgCartRecommendation =  context.getString(R.string.label_complete_your_meal),
                msgCartErrorSelectionsRequired = context.getString(R.string.cart_error_selection_required),
                headerItemsUnavailable = context.getString(R.string.cart_unavailable_item_title),
                msgItemsUnavailable = context.getString(R.string.cart_unavailable_item_subtext_for_cart_screen),
                headerBecomeAMember = context.getString(R.string.join_encouragement_title),
                msgBecomeAMember = context.getString(R.string.join_encouragement_subtitle),
                msgCartDeliveryTooltip = context.getString(R.string.msg_cart_delivery_tooltip)
            )
        }

        // The last section built by UiStateMapper, again from the raw result; it becomes
        // appUpdateDynamicText.
        val appUpdateText = resourceMapper.mapAppUpdate(result)

        // Gathers every section into one object, each value assigned to exactly one field. Some
        // local names differ from their fields: payment becomes paymentDetailsText, scannerText
        // becomes loyaltyDynamicText and orderStatusText becomes orderDetailsText.
        return AllDynamicTexts(
            menuDynamicText = menuText,
            splashDynamicText = splashTexts,
            profileDynamicText = profileText,
            faqList = faqText,
            checkoutDynamicText = checkoutText,
            cartDynamicText = cartText,
            accountDetailsDynamicText = accountDetailsText,
            rewardDynamicText = rewardText,
            paymentDetailsText = payment,
            customerSupportText = customerSupportText,
            needHelpDynamicText = needHelpText,
            loyaltyDynamicText = scannerText,
            locationConfirmationDynamicText = locationNotServiceableText,
            errorDynamicText = errorText,
            addressDynamicText = addressText,
            onboardingDynamicText = onboardingText,
            appUpdateDynamicText = appUpdateText,
            homeDynamicText = homeText,
            orderHistoryDynamicText = orderHistoryText,
            orderDetailsText = orderStatusText
        )
    }
}
