/*
 * Holds the top bar colours, where text and icon both default to the same AppColors.topBarContent
 * value.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

data class AddressTopBarColors(
    val topBarBgColor: Color = AppColors.topBarBackground,
    val textColor: Color = AppColors.topBarContent,
    val iconColor: Color = AppColors.topBarContent
)
