package app.mapper

import android.content.Context
import app.loyalty2.RewardCampaign
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.RewardUIModel

/** Maps the profile's server answers; ProfileLoader reads its context and date helper. */
class ResponseMapper(val context: Context, val dateTimeUtil: DateTimeUtil) {

    /** A reward campaign as the rewards lists show it; missing amounts and ids become 0. */
    internal fun rewardDetail(campaign: RewardCampaign?) = RewardUIModel(
        id = campaign?.id ?: "",
        title = campaign?.title ?: "",
        description = campaign?.description ?: "",
        isPaused = campaign?.isPaused ?: false,
        isPausable = campaign?.isPausable ?: false,
        valueAmount = campaign?.valueAmount ?: 0,
        valueRemainingAmount = campaign?.valueRemainingAmount ?: 0,
        sourceCampaignId = campaign?.sourceCampaignId ?: 0
    )
}
