/*
 * Runs one of three actions chosen by kind against the target object. Kind 0 returns the
 * publishable key, taken from the credentials cached on Credentials or else loaded once from
 * preferences and cached. Kind 1 fires a callback with SheetEvent.Default. Any other kind builds a
 * SelectionLayout from the challenge fragment's cres data: a header with the title, then one radio
 * button or checkbox per option, styled from the select customization.
 */
package app.challenge

import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Z_2
import androidx.compose.runtime.Composer as ComposerImpl
import app.payment3.Credentials
import app.ui.helpers.UiHelpers
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import customization.ParcelAction
import customization.ParcelableState
import customization.ParcelTextStyle
import payment.sheet.state.SheetEvent
import records.SelectionType
import selection.ChallengeViewModel
import selection.SelectionLayout
import strings.StringUtils2
import widget.ButtonTintHelper

/**
 * The type target must have depends on kind: a Context for 0, a function taking SheetEvent for 1,
 * and a ChallengeFragment for any other value; any other type fails at the cast with
 * ClassCastException.
 */
class ActionThunk(val target: Any, val kind: Int) : Function0<Any>
{
    override fun invoke(): Any {

        return when (kind)
        {
            0 ->
            {
                val context = target as Context

                // Preferences are read only while nothing is cached; after one successful load
                // every later call returns the cached key, even if the preferences change.
                var credentials = Credentials.cached

                if (credentials == null)
                {
                    // The preference store comes from Composer(context).prefs.
                    val defaultSharedPreferences = Composer(context).prefs

                    var localCredentials: Credentials? = null


                    // The account id is optional and may stay null, but without a stored
                    // publishable key localCredentials stays null and the throw below fires.
                    val key = defaultSharedPreferences.getString("key_publishable_key", null)

                    if (key != null)
                    {
                        val string = defaultSharedPreferences.getString("key_account_id", null)

                        localCredentials = Credentials(
                            key,
                            string
                        )
                    }
                    // On failure nothing is cached, so the next kind-0 call reads the preferences
                    // again.
                    credentials = localCredentials ?: throw IllegalStateException(
                        "PaymentConfiguration was not initialized. " +
                                "Call PaymentConfiguration.init()."
                    )

                    Credentials.cached = credentials
                }

                credentials.publishableKey
            }

            1 -> {

                // Only the Function1 part of the cast is checked at runtime; the SheetEvent
                // parameter type is erased.
                val callback = target as Function1<SheetEvent, Unit>
                callback.invoke(SheetEvent.Default)
                // Unit is returned explicitly so this branch still yields a value of type Any.
                Unit
            }

            else -> {


                val challengeFragment = target as ChallengeFragment
                // Whatever m_2.value holds must be a ChallengeViewModel, or the cast below throws.
                val lazyValue: Any? = challengeFragment.m_2.value


                val challengeViewModel = lazyValue as ChallengeViewModel

                val cres = challengeFragment.cresData

                val uiCustomization = challengeFragment.b

                // Any selection type other than SingleSelect, including null, gives checkboxes
                // instead of radio buttons.
                val isSingleSelect = cres.selectionType == SelectionType.SingleSelect


                val selectionLayout = SelectionLayout(
                    challengeViewModel.fragment as Z_2,
                    isSingleSelect
                )

                val title: String? = cres.title
                val headerView = selectionLayout.headerView

                // The header stays visible only for a non-null, non-blank title; otherwise GONE
                // removes it from the layout so it takes no space.
                if (title != null && !StringUtils2.isBlankOrEmpty(title)) {
                    headerView.d(title, uiCustomization.headingColor)
                } else {
                    headerView.visibility = View.GONE
                }


                // A null style leaves every button with its default tint and text color.
                val selectStyle = uiCustomization.styleFor(ParcelAction.SELECT)

                val options = cres.options
                // With null options the layout is still returned, holding only the header.
                if (options != null) {
                    val size = options.size
                    var lastFlag: Int
                    // Each index reads options[index]; with three options only index 2 is treated
                    // as last.
                    for (index in UiHelpers.untilRange(0, size)) {
                        val tag = options[index]

                        var button: CompoundButton? = null

                        // the last option gets no bottom margin
                        if (index == size - 1) {
                            lastFlag = 1
                        } else {
                            lastFlag = 0
                        }

                        if (selectionLayout.singleSelect) {
                            button = MaterialRadioButton(selectionLayout.context, null)
                        } else {
                            button = MaterialCheckBox(selectionLayout.context, null)
                        }

                        if (selectStyle != null) {
                            // The same style object is cast to both ParcelableState and
                            // ParcelTextStyle, so it must implement both; Color.parseColor throws
                            // IllegalArgumentException on a non-blank string it cannot parse.
                            var string: String? = (selectStyle as ParcelableState).tintColor
                            if (string != null && !StringUtils2.isBlankOrEmpty(string)) {
                                ButtonTintHelper.setTint(
                                    button,
                                    ColorStateList.valueOf(
                                        Color.parseColor(string)
                                    )
                                )
                            }

                            string =
                                (selectStyle as ParcelTextStyle).textColor
                            if (string != null && !StringUtils2.isBlankOrEmpty(string)) {
                                button.setTextColor(Color.parseColor(string))
                            }
                        }

                        // Top, right and bottom padding are kept from the fresh button; only the
                        // left side is replaced by optionPaddingLeft.
                        val paddingTop = button.paddingTop
                        val paddingRight = button.paddingRight
                        val paddingBottom = button.paddingBottom

                        // Each button gets a newly generated id, so no two options share one.
                        button.id = View.generateViewId()
                        // The option object itself is kept as the tag, and its label becomes the
                        // visible text.
                        button.tag = tag
                        button.text = tag.label
                        button.setPadding(selectionLayout.optionPaddingLeft, paddingTop, paddingRight, paddingBottom)
                        button.minimumHeight = selectionLayout.minHeight

                        // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
                        val layoutParams = RadioGroup.LayoutParams(-1, -2)
                        if (lastFlag == 0) {
                            layoutParams.bottomMargin =
                                selectionLayout.bottomMargin
                        }
                        // Unlike the bottom margin, the left margin is applied to every option,
                        // the last included.
                        layoutParams.leftMargin =
                            selectionLayout.leftMargin

                        button.layoutParams = layoutParams

                        val container = selectionLayout.optionsContainer

                        // Buttons are appended in list order, so the display order follows
                        // options.
                        container.addView(button)
                    }
                }
                selectionLayout
            }
        }
    }
}
