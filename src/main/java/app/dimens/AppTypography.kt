/*
 * Builds the brand font family from two font resources, derives a few private base text styles
 * from it and exposes them in AppTypography under many screen-facing names. Most names are
 * assigned one of the shared base instances rather than a copy, so changing a base style changes
 * every name that points at it. Only displayText and the three Default-family styles are built
 * inline.
 */
package app.dimens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welriro.welriro.android.app.R

/**
 * Only Normal and Bold weights are backed by font files, and every Aeonik style below asks for one
 * of these two.
 */
private val Aeonik = FontFamily(Font(R.font.aeonik_regular), Font(R.font.aeonik_bold, FontWeight.Bold))

// The styles that several names share.
private val Regular12 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
/**
 * Each base style pairs a font size with a fixed line height: 12/16, 14/20, 20/24 and 24/32.
 */
private val Regular14 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
private val Bold20 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 24.sp)
private val Bold24 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 32.sp)
/**
 * The Spaced variants differ from their plain twins only by 1sp of letter spacing; Bold14Spaced
 * backs the button and action names, and Bold14 the join styles.
 */
private val Bold14Spaced = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 1.sp)
private val Bold14 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 20.sp)
private val Bold12Spaced = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 1.sp)
private val Bold12 = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Bold, fontSize = 12.sp, lineHeight = 16.sp)

/** The app's text styles, in the brand font (Aeonik) unless a name says Roboto. */
object AppTypography {
    // This is the same instance as button, actionStyle, actionText and buttonStyle, so restyling
    // one of them means giving it its own TextStyle.
    val buttonText: TextStyle = Bold14Spaced
    val labelStyle: TextStyle = Regular12
    val secondaryStyle: TextStyle = Regular14
    val itemTitle: TextStyle = Bold20
    val header: TextStyle = Bold20
    val body: TextStyle = Regular14
    val placeholderStyle: TextStyle = Regular12
    val bodyStyle: TextStyle = Regular14
    val actionStyle: TextStyle = Bold14Spaced
    val warningLabel: TextStyle = Regular12
    val button: TextStyle = Bold14Spaced
    val bodyMedium: TextStyle = Regular14
    val labelMedium: TextStyle = Regular12
    val labelLarge: TextStyle = Regular12
    val actionText: TextStyle = Bold14Spaced
    val fieldHint: TextStyle = Regular12
    val fieldLabel: TextStyle = Regular12
    val tabLabel: TextStyle = Regular12
    val linkText: TextStyle = Regular14
    // This is the only 24sp style at Normal weight; toolbarTitle, headingStyle, headline and
    // heading use Bold24 instead.
    val displayText: TextStyle = TextStyle(fontFamily = Aeonik, fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 32.sp)
    val captionText: TextStyle = Regular12
    val bodyText: TextStyle = Regular14
    val buttonLabel: TextStyle = Bold12Spaced
    val labelText: TextStyle = Regular12
    val headerLabel: TextStyle = Bold20
    val hintLabel: TextStyle = Regular12
    val floatingLabel: TextStyle = Regular12
    val toolbarTitle: TextStyle = Bold24
    val headingStyle: TextStyle = Bold24
    val emptyLabel: TextStyle = Regular12
    val filledLabel: TextStyle = Regular12
    val title: TextStyle = Bold20
    val label: TextStyle = Regular12
    val subHeader: TextStyle = Bold20
    val caption: TextStyle = Regular12
    val bannerTextStyle: TextStyle = Regular14
    val joinStyle: TextStyle = Bold14
    val subtitle: TextStyle = Bold20
    val headerStyle: TextStyle = Bold20
    val emptyLabelStyle: TextStyle = Regular12
    val filledLabelStyle: TextStyle = Regular12
    // This exposes the family itself, for callers that build their own style with another size or
    // weight.
    val fontFamily: FontFamily = Aeonik
    val filterLabel: TextStyle = Regular12
    val placeholder: TextStyle = Regular12
    val heading: TextStyle = Bold24
    val joinNowStyle: TextStyle = Bold14
    val unavailable: TextStyle = Regular14
    val rewardTitle: TextStyle = Bold20
    val emptyStateTitle: TextStyle = Bold20
    val reorderLabel: TextStyle = Regular12
    val inputHint: TextStyle = Regular12
    val inputLabel: TextStyle = Regular12
    // These use the platform's default family with Light and Medium weights, which the Aeonik
    // family has no files for.
    val robotoLight: TextStyle = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Light, fontSize = 14.sp, lineHeight = 20.sp)
    val robotoLightVeryTiny: TextStyle = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Light, fontSize = 10.sp, lineHeight = 12.sp)
    val robotoMedium: TextStyle = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
    val sectionTitle: TextStyle = Bold20
    // badge and BadgeText are Bold12 without spacing, whereas buttonLabel and swipeActionLabel use
    // the spaced Bold12 variant.
    val badge: TextStyle = Bold12
    val calories: TextStyle = Regular12
    val sectionHint: TextStyle = Regular12
    val bodyBold: TextStyle = Bold14
    val QuantityText: TextStyle = Regular14
    // SectionTitle and sectionTitle would both compile to getSectionTitle on the JVM; the explicit
    // getter name keeps the two properties from clashing.
    @get:JvmName("getSectionTitleCapitalized")
    val SectionTitle: TextStyle = Bold20
    val ChipText: TextStyle = Regular12
    val BadgeText: TextStyle = Bold12
    val p: TextStyle = Regular14
    val swipeActionLabel: TextStyle = Bold12Spaced
    val t: TextStyle = Regular12
    val inputPlaceholder: TextStyle = Regular12
    val headerTitle: TextStyle = Bold20
    val titleStyle: TextStyle = Bold20
    val headlineStyle: TextStyle = Bold24
    val linkStyle: TextStyle = Regular14
    val floatingLabelStyle: TextStyle = Regular12
    val buttonStyle: TextStyle = Bold14Spaced
    val bodySmall: TextStyle = Regular12
    val headline: TextStyle = Bold24
    // None of these styles sets a colour, so an error text gets its colour from wherever the style
    // is used, not from here.
    val error: TextStyle = Regular14
    val link: TextStyle = Regular14
    val scheduleLabel: TextStyle = Regular12
    val itemsDescription: TextStyle = Regular14
    val hintStyle: TextStyle = Regular12
    val inactiveLabel: TextStyle = Regular12
    val activeLabel: TextStyle = Regular12
    val collapsedLabel: TextStyle = Regular12
    val itemName: TextStyle = Regular14
    val itemDescription: TextStyle = Regular14
    val unavailableLabel: TextStyle = Regular12
    val itemDetails: TextStyle = Regular14
}
