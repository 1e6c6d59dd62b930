package com.bumptech.glide

import app.dynamictext.AccountDetailsDynamicText
import com.welriro.welriro.android.app.R

/**
 * The account-details texts a screen's request manager holds (the change-password body's fallback `.i`, read when the
 * activity has loaded none): those MainActivity loaded, else the bundled ones of the manager's context.
 */
val RequestManager.i: AccountDetailsDynamicText
    get() = mainActivity?.dynamicTexts?.accountDetailsDynamicText ?: AccountDetailsDynamicText(
        context.getString(R.string.edit_profile_cancel_bottom_sheet_title),
        context.getString(R.string.edit_profile_cancel_bottom_sheet_message),
        context.getString(R.string.edit_profile_bottom_sheet_negative_button_text),
        context.getString(R.string.edit_profile_bottom_sheet_positive_button_text),
        context.getString(R.string.section_header_account_details_notification_preferences),
        context.getString(R.string.header_account_details_text_messages),
        context.getString(R.string.title_account_details_text_messages),
        context.getString(R.string.subtitle_account_details_text_messages)
    )
