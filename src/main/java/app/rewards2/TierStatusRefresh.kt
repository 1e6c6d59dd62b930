/*
 * Loads the loyalty profile and turns it into a rewards header model stored in the view model's
 * alert state, or passes the failure message to selectLocation. Tier names, the expiry year,
 * point-to-dollar amounts and a progress fraction are derived first. A pair of progress texts is
 * then picked by how far the member is toward the challenge goal and by the current and next year
 * tier names. On every outcome, a coroutine on the view model scope clears the refresh flag about
 * a second later.
 */
package app.rewards2

import androidx.lifecycle.viewModelScope
import app.constants.FeeCalculator
import com.welriro.welriro.android.app.R
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rewards.RewardsHeaderUIModel

suspend fun tierStatusRefresh(viewModel: RewardsViewModel) {

    val result = viewModel.loyaltyUseCase.fetchProfile()
    if (result.isSuccessful) {
        result.data?.let {
            val alertState = viewModel.alertState
            val dynamicVariables = viewModel.dynamicVariables
            val currentYear = viewModel.dateTimeUtil.getCurrentYear()

            val currentTier = it.currentYearTier
            val nextTier = it.nextYearTier

            // Upper-casing with Locale.ROOT lets the tier checks below match display names of any
            // case; a missing tier leaves the name null, which only the else branches accept.
            val currentTierName = currentTier?.displayName?.toUpperCase(Locale.ROOT)
            val nextTierName = nextTier?.displayName?.toUpperCase(Locale.ROOT)

            // Equal tier ids, including both tiers missing, put next year in the expiry text; a
            // tier change keeps the current year.
            val year = if (nextTier?.tierId == currentTier?.tierId) {
                (currentYear + 1).toString()
            } else {
                currentYear.toString()
            }

            val cl = nextTier?.level ?: 0
            val nl = currentTier?.level ?: 0

            val status = viewModel.context
                .getString(R.string.expiry_through, year)
            val currentStatus = currentTierName ?: ""

            // Missing challenge data counts as 0, so a member with no challenge lands in the
            // goal-reached branch below, since 0 >= 0.
            val goalQuantity = it.currentTierChallenge?.challenge?.goalQuantity ?: 0
            val currentQuantity = it.currentTierChallenge?.currentQuantity ?: 0

            val pts = FeeCalculator.pointsToDollars(currentQuantity)
            val goalDollar = FeeCalculator.pointsToDollars(goalQuantity)
            // Each amount is rounded before subtracting: a goal of 25.4 and progress of 10.6
            // dollars give 25 - 11 = 14.
            val dollarLeft = goalDollar.roundToInt() - pts.roundToInt()

            // Fraction of the goal reached; a goal of 0 gives 0.
            val pct = if (goalQuantity > 0) currentQuantity.toFloat() / goalQuantity.toFloat() else 0f

            // A balance of 0 or less shows the start-earning label.
            val btnLabel = if (it.pointsBalance > 0) {
                viewModel.context.getString(R.string.label_use_points)
            } else {
                viewModel.context.getString(R.string.label_start_earning)
            }

            // Unrounded progress against the rounded goal; the goal-reached branch and the
            // elite-to-elite partway case overwrite it.
            var progressLabel = "$$pts / $${goalDollar.roundToInt()}"

            // Progress texts chosen by the current and next year tier
            val pointTop = dynamicVariables.rewardDynamicText.let {
                // Goal reached: the label is capped at the rounded goal, so an overshoot is not
                // shown.
                if (currentQuantity >= goalQuantity) {
                    val displayName = currentTier?.displayName
                    progressLabel = if (pts >= goalDollar) { "$" + goalDollar.roundToInt() } else { "$$pts" }
                    when {
                        (currentTierName == "MEMBER" && nextTierName == "MEMBER") -> {
                            "" to "VIP Status through ${currentYear + 1}"
                        }
                        (currentTierName == "VIP" && nextTierName == "MEMBER") -> {
                            "" to "VIP Status in ${currentYear + 1}"
                        }
                        (currentTierName == "VIP" && nextTierName == "VIP") -> {
                            "" to "Elite Status through ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "MEMBER") -> {
                            "" to "VIP Status in ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "VIP") -> {
                            "" to "Elite Status in ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "ELITE") -> {
                            // Inside this let, it is rewardDynamicText, not the profile, so the
                            // elite message comes from the dynamic texts.
                            it.msgElitOnlyBenifits to ""
                        }
                        else -> dollarLeft.concatIntString("$") to "from ".concatStrings(displayName)
                    }
                } else if (currentQuantity > 0) {
                    val displayName = currentTier?.displayName
                    when {
                        (currentTierName == "MEMBER" && nextTierName == "MEMBER") -> {
                            dollarLeft.concatIntString("$") to "from VIP Status through ${currentYear + 1}"
                        }
                        (currentTierName == "VIP" && nextTierName == "MEMBER") -> {
                            dollarLeft.concatIntString("$") to "from VIP Status in ${currentYear + 1}"
                        }
                        (currentTierName == "VIP" && nextTierName == "VIP") -> {
                            dollarLeft.concatIntString("$") to "from Elite Status through ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "MEMBER") -> {
                            dollarLeft.concatIntString("$") to "from VIP Status in ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "VIP") -> {
                            dollarLeft.concatIntString("$") to "from Elite Status in ${currentYear + 1}"
                        }
                        (currentTierName == "ELITE" && nextTierName == "ELITE") -> {
                            // Only this partway case caps the progress label; the other partway
                            // cases keep the default.
                            progressLabel = if (pts >= goalDollar) { "$" + goalDollar.roundToInt() } else { "$$pts" }
                            it.msgElitOnlyBenifits to ""
                        }
                        else -> dollarLeft.concatIntString("$") to "from ".concatStrings(displayName)
                    }
                } else {
                    // A quantity of 0 or less shows the start-earning message with an empty second
                    // text.
                    val text = viewModel.context.getString(R.string.start_earning_without_your_first_order)
                    text to ""
                }
            }

            // Arguments are positional, so their order must match the constructor; a missing tier
            // image becomes an empty link.
            alertState.value = RewardsHeaderUIModel(
                viewModel.context.getString(R.string.label_tier_status, currentStatus),
                currentStatus,
                nl,
                cl,
                it.currentYearTier?.image?.link ?: "",
                status,
                pct,
                btnLabel,
                pointTop.first,
                pointTop.second ?: "",
                progressLabel,
                it.pointsBalance.toString(),
                viewModel.dynamicVariables.rewardDynamicText.imgPointsBankRewards,
                viewModel.onCloseAction,
                viewModel.onRetryAction,
                viewModel.onOpenAction,
                viewModel.onItemAction,
                viewModel.onRefreshAction
            )
        } ?: viewModel.selectLocation(result.message)
    } else {
        // A failed fetch leaves the alert state unchanged and only hands on the message.
        viewModel.selectLocation(result.message)
    }

    // launch returns at once, so this function finishes before the flag clears.
    viewModel.viewModelScope.launch {
        delay(1000)
        viewModel.refreshState.value = false
    }
}
