package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.dimens.AppColors

/*
 * Text styles and colours that the lowered menu pieces read (CartScreenLambda kinds 1 and 5); in no file of the
 * first commit, written from those calls.
 */

/** A category card's title. */
val cardTitleStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/** The text colour on a category card. */
val cardTextColor: Color = AppColors.textPrimary

/** A category card's description. */
val descriptionStyle: TextStyle = TextStyle(fontSize = 14.sp)

/** A button's label. */
val buttonLabelStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
