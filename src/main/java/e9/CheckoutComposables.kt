/*
 * Builds Compose UI for ordering and checkout: a home order tile with pickup or delivery timing,
 * item images and a count badge, a vehicle list, a sign-up form, and payment sheet pieces such as
 * a remove-method dialog and a save-for-future checkbox. It also holds non-UI helpers that map
 * payment selections to confirmation options, wire a form interactor, inflate raw deflate data,
 * compare int arrays, convert Kotlin classes to Java classes and round floats. OrderTile passes
 * its model to ItemImages and OrderTileContent, which calls PickupDeliveryTime for scheduled
 * orders. SignUpScreen collects view model state and passes it down through SignUpBody to
 * EmailSection and SignUpSecondaryFields. User actions leave each composable only through
 * callbacks.
 */
package e9

import A4.animatedTileSpacings
import C8.Component
import D8.SelectionHolder
import Ia.FieldSection
import Ia.InputFieldController
import Ia.PhoneInputController
import Ib.ActionButton
import H4.CartItemUIModel
import L9.LinkInlineHandler
import L9.PaymentFormHelper
import L9.SavedPaymentMethodItem
import Q8.LinkConfig
import R4.mapAsStateFlow
import T2.emptyText
import T2.textResource
import U9.ExternalSelection
import U9.GooglePaySelection
import U9.InlineSelection
import U9.LinkSelection
import U9.NewSelection
import U9.SaveRequest
import U9.SavedSelection
import U9.Selection
import Y5.ingredientsText
import Y8.LinkFormTheme
import Y8.LinkTheme
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import Z8.SignUpButton
import Z8.SignUpButtonState
import android.support.v4.media.session.a_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.stripe.android.core.exception.StripeException
import app.sheet.ui.FormInteractor
import app.sheet.ui.PaymentMethodSelectedHandler
import ha.SelectionUpdater
import app.navigation.Navigator
import app.greetings.OverlappingImagesMeasurePolicy
import ia.SheetViewModel
import app.home.OrderTileUiModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import app.ui.screens.Vehicle
import app.ui.screens.VehicleRow
import app.ui.screens.VehiclesTopBar
import payment.cards.BrandFilter
import payment.cards.PaymentMetadata
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.l
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.home2.HomeViewModel
import app.payment.model2.PaymentMethodKind
import r9.ConfirmationOption
import r9.NewOption
import r9.SavedOption
import s9.BacsOption
import t8.SheetConfiguration
import u9.ExternalOption
import v9.GooglePayConfig
import v9.GooglePayOption
import y9.LinkOption
import app.util4.ConfirmationDialog
import app.util4.resolveText
import app.payment4.SaveForFutureElement

/**
 * Every member sits in the companion object and is marked JvmStatic, so Java callers reach each
 * one as a static method on this class without an instance.
 */
abstract class CheckoutComposables : Component {
    companion object {
        @Composable
        @JvmStatic
        fun PickupDeliveryTime(isPickUp: Boolean, time: String, homeViewModel: HomeViewModel) {
            Column {
                val context = LocalContext.current
                // The label is uppercased after lookup, so the same text feeds both the visible
                // chip and its content description.
                val labelText = if (isPickUp) {
                    context.getString(R.string.label_schedule_pick_up)
                } else {
                    context.getString(R.string.label_schedule_delivery)
                }.uppercase()
                Text(
                    text = labelText,
                    modifier = Modifier
                        .background(AppColors.accent, RoundedCornerShape(AppTheme.dimens.spacingXSmall))
                        .padding(
                            horizontal = AppTheme.dimens.spacingSmall,
                            vertical = AppTheme.dimens.spacingXSmall
                        )
                        .semantics { contentDescription = labelText }
                        .align(Alignment.CenterHorizontally),
                    color = AppColors.onAccent,
                    fontSize = AppTheme.dimens.scheduleLabelFontSize,
                    textAlign = TextAlign.Center,
                    lineHeight = AppTheme.dimens.scheduleLabelLineHeight,
                    style = AppTypography.scheduleLabel
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))

                // The raw time string is parsed twice here: once into a Date for the today and
                // tomorrow checks, and once into a formatted form that getFormattedDate reformats
                // with the month and weekday patterns below.
                val dateTimeUtils = homeViewModel.dateTimeUtil
                val date = dateTimeUtils.getPlacedOrderTime(time)
                val formattedDate = dateTimeUtils.getPlacedOrderTimeFormatted(time)
                Calendar.getInstance(Locale.US).time = date
                // Today yields only the today label with no trailing newline. Tomorrow yields the
                // label, a comma and a month-and-day date, then a newline. Any other day yields
                // weekday, month and day, then a newline, so the time always starts on its own
                // line for those cases.
                val day = when {
                    dateTimeUtils.isToday(date) -> {
                        context.getString(R.string.label_today).uppercase()
                    }

                    dateTimeUtils.isTomorrow(date) -> {
                        "${context.getString(R.string.label_tomorrow).uppercase()}, " +
                                dateTimeUtils.getFormattedDate(formattedDate, "MMMM dd").uppercase() +
                                '\n'
                    }

                    else -> {
                        val formatted = dateTimeUtils.getFormattedDate(formattedDate, "EEEE, MMMM d")
                        formatted.uppercase() + "\n"
                    }
                }

                val calendar = Calendar.getInstance()
                calendar.time = dateTimeUtils.getPlacedOrderTime(time)
                // getFormattedTime takes epoch seconds, so the calendar's milliseconds are divided
                // by 1000 and the remainder is dropped.
                val seconds = calendar.timeInMillis / 1000
                // Pickup shows one uppercased time with its AM/PM marker. Delivery shows a range:
                // the start in "h:mm" without a marker, a dash, then a second time from the
                // three-argument overload called with 10, which carries the marker.
                val pickUpTime = if (isPickUp) {
                    dateTimeUtils.getFormattedTime(seconds, format = "h:mm aa").uppercase()
                } else {
                    dateTimeUtils.getFormattedTime(seconds, format = "h:mm") + " - " +
                            dateTimeUtils.getFormattedTime(seconds, 10, "h:mm aa").uppercase()
                }

                val annotatedStringValue = buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColors.accent)) {
                        append(day)
                    }
                    // Each branch of the day expression gives either exactly the uppercased today
                    // label or a string ending in a newline, so this check passes and the time
                    // part is always appended.
                    if (day == context.getString(R.string.label_today).uppercase() ||
                        day.endsWith('\n')
                    ) {
                        // A space separates the day from the "at" label. For today that gives text
                        // such as "TODAY AT" followed by the time on one line; for other days the
                        // "at" label starts after the newline.
                        if (dateTimeUtils.isToday(dateTimeUtils.getPlacedOrderTime(time)) ||
                            dateTimeUtils.isTomorrow(dateTimeUtils.getPlacedOrderTime(time))
                        ) {
                            append(" ")
                        }
                        // stringResource is a composable call, and here it runs inside the
                        // buildAnnotatedString builder lambda within this composable. The
                        // uppercased label is followed by one space so the accent-colored time
                        // does not touch it.
                        val timeLbl = stringResource(id = R.string.label_at).uppercase()
                        append("$timeLbl ")
                        withStyle(SpanStyle(color = AppColors.accent)) {
                            append(pickUpTime)
                        }
                    }
                }
                // The content description uses the plain text of the annotated string, so screen
                // readers get the same day and time words without the color spans.
                Text(
                    text = annotatedStringValue,
                    modifier = Modifier
                        .semantics { contentDescription = annotatedStringValue.text }
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    lineHeight = AppTheme.dimens.bodyLineHeight,
                    style = AppTypography.body
                )
            }
        }

        /**
         * The focus requester defaults to a remembered instance, so callers that pass none still
         * keep one requester across recompositions.
         */
        @Composable
        @JvmStatic
        fun EmailSection(
            emailController: InputFieldController,
            signUpScreenState: SignUpScreenState,
            focusRequester: FocusRequester = remember { FocusRequester() }
        ) {
            // CenterEnd alignment places the progress spinner over the trailing edge of the email
            // field instead of below it, because both children share this Box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                FieldSection(Modifier.padding(vertical = 8.dp), emailController) {
                    EmailField(focusRequester, signUpScreenState, emailController)
                }
                // The spinner appears only while the sign-up state is VerifyingEmail; in every
                // other state only the field is drawn.
                if (signUpScreenState.signUpState == SignUpState.VerifyingEmail) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                            .semantics { },
                        color = LinkTheme.colors.progressIndicator,
                        strokeWidth = 2.dp
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun OrderTile(
            swipeProgress: Float,
            modifier: Modifier,
            uiModel: OrderTileUiModel,
            onCtaClicked: (OrderTileUiModel) -> Unit,
            homeViewModel: HomeViewModel
        ) {
            // The Box stacks children, so the cropped image fills the tile as a background and the
            // column draws over it.
            Box(modifier = modifier) {
                Image(
                    painter = painterResource(id = uiModel.imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // statusBarsPadding pushes the column content below the status bar while the
                // background image still runs behind it.
                Column(modifier = Modifier.statusBarsPadding()) {
                    Spacer(
                        modifier = Modifier.size(
                            AppTheme.dimens.spacingXLarge,
                            AppTheme.dimens.imageSpacerHeight
                        )
                    )
                    ItemImages(
                        uiModel.items,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                    )
                    OrderTileContent(
                        swipeProgress,
                        Modifier.align(Alignment.CenterHorizontally),
                        uiModel,
                        onCtaClicked,
                        homeViewModel
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun VehiclesScreen(onAddVehicleClick: () -> Unit) {
            // The Scaffold's content lambda receives padding values, but this code does not use
            // them for the vehicle section.
            Scaffold(topBar = { VehiclesTopBar() }) {
                VehicleSection(onAddVehicleClick)
            }
        }

        @Composable
        @JvmStatic
        fun VehicleSection(onAddVehicleClick: () -> Unit) {
            // The list is built inside the composable from two fixed entries, so it is recreated
            // on every recomposition and does not come from any parameter or state.
            val vehicles = arrayListOf(Vehicle("Volkwagen GTI", "White"), Vehicle("Honda Civic", "Red"))
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.spacingLarge))
                Text(
                    text = stringResource(id = R.string.sub_header_vehicle),
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
                    color = colorResource(id = R.color.charcoal),
                    style = AppTypography.subHeader
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.spacingLarge))
                // The block passed here uses the lazy-list items extension, which emits one
                // VehicleRow per entry in vehicles.
                d_2.f {
                    items(vehicles) { vehicle ->
                        VehicleRow(vehicle)
                    }
                }
                // The add-vehicle link sits in a fixed-height, full-width box and is centered.
                // Only the text is clickable, not the whole box.
                Box(
                    modifier = Modifier
                        .height(AppTheme.dimens.spacingXLarge)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.label_add_vehicle),
                        modifier = Modifier.clickable(onClick = onAddVehicleClick),
                        color = colorResource(id = R.color.chopt_green),
                        style = AppTypography.link
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun MoreItemsBadge(count: Int) {
            // The outlined circle and the count text share a centered Box, so the text overlays
            // the circle. For example, a count of 2 shows "+ 2".
            Box(contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimens.badgeSize)
                        .border(AppTheme.dimens.badgeBorderWidth, AppColors.accent, CircleShape)
                )
                Text(
                    text = "+ $count",
                    lineHeight = AppTheme.dimens.captionLineHeight,
                    style = AppTypography.caption
                )
            }
        }

        /**
         * Style codes follow the java.text.DateFormat constants FULL 0, LONG 1, MEDIUM 2 and SHORT
         * 3. Any other value throws IllegalArgumentException, checked first for the date style and
         * then for the time style.
         */
        @JvmStatic
        fun getUSDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            // A single space joins the two patterns. For example, dateStyle 2 with timeStyle 3
            // gives "MMM d, yyyy h:mm a".
            builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                // Styles 0 and 1 both give the same time pattern with seconds and a zone, so they
                // cannot be told apart in the output.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            // Locale.US fixes month and weekday names and the AM/PM markers regardless of the
            // device locale.
            return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
        }

        @Composable
        @JvmStatic
        fun ItemImage(item: CartItemUIModel) {
            // Passes the item's image URL, a null second argument, a circle clip, and the
            // placeholder drawable twice, with crop scaling.
            l.f(
                item.imageUrl,
                null,
                Modifier.clip(CircleShape),
                painterResource(id = R.drawable.ic_placeholder),
                painterResource(id = R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )
        }

        @Composable
        @JvmStatic
        fun ItemImages(items: List<CartItemUIModel>, modifier: Modifier) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                val dimens = AppTheme.dimens
                // The measure policy is remembered with dimens as the key, so it is rebuilt only
                // when the dimension set changes, not on every recomposition.
                val measurePolicy = remember(dimens) { OverlappingImagesMeasurePolicy(dimens) }
                // Children are emitted in order as images first, then the badge. The overlapping
                // measure policy lays them out in that order. With five items, three images and a
                // "+ 2" badge are emitted; with an empty list, subList(0, 0) emits nothing.
                Layout(
                    content = {
                        val size = items.size
                        // At most three images, the rest are counted in a badge
                        val shownItems = items.subList(0, if (size > 3) 3 else size)
                        for (item in shownItems) {
                            ItemImage(item)
                        }
                        if (items.size > 3) {
                            MoreItemsBadge(items.size - 3)
                        }
                    },
                    measurePolicy = measurePolicy
                )
            }
        }

        @Composable
        @JvmStatic
        fun OrderTileContent(
            swipeProgress: Float,
            modifier: Modifier,
            uiModel: OrderTileUiModel,
            onCtaClicked: (OrderTileUiModel) -> Unit,
            homeViewModel: HomeViewModel
        ) {
            // The three spacings depend on swipeProgress and are destructured as bottom, time and
            // items spacing, in the order the call returns them. They size the spacers below the
            // time line, after a craft title, and under the button.
            val (bottomSpacing, timeSpacing, itemsSpacing) = animatedTileSpacings(
                swipeProgress,
                AppTheme.dimens.spacingHuge,
                AppTheme.dimens.spacingMedium,
                AppTheme.dimens.spacingLarge
            )
            Column(
                modifier = modifier.padding(horizontal = AppTheme.dimens.spacingXXLarge),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val expectedAt = uiModel.order.expectedAt
                // Non-scheduled orders show the uppercased headline. Scheduled ones show the
                // pickup or delivery time block, chosen by whether the service type is PICKUP.
                if (!homeViewModel.dateTimeUtil.isScheduledOrder(expectedAt)) {
                    Text(
                        text = uiModel.headline.uppercase(),
                        textAlign = TextAlign.Center,
                        lineHeight = AppTheme.dimens.bodyLineHeight,
                        style = AppTypography.body
                    )
                } else {
                    val order = uiModel.order
                    PickupDeliveryTime(order.serviceType == ServiceType.PICKUP, order.expectedAt, homeViewModel)
                }
                Spacer(modifier = Modifier.size(timeSpacing))

                // The craft tag is built once here and reused for both the single-item title and
                // each craft name in the multi-item list.
                val craftTag = " (" + stringResource(id = R.string.customer_craft_tag) + ")"
                val items = uiModel.items
                // The triple holds an optional title, the description text, and whether a single
                // item is a customer craft. Only the non-plain single-item case sets a title; the
                // multi-item and plain cases leave it null and the flag false.
                val itemsText: Triple<String?, AnnotatedString, Boolean> = if (items.size == 1) {
                    val item = items.first()
                    if (item.isPlainItem) {
                        Triple(null, buildAnnotatedString { append(item.name) }, false)
                    } else {
                        val isCustomerCraft = item.isCustomerCraft
                        // Non-craft names end with a colon before their ingredient list. Craft
                        // names get the craft tag instead.
                        val name = item.name + if (!isCustomerCraft) ":" else craftTag
                        val quantity = item.quantity
                        // A quantity prefix appears only above one. For example, quantity 2 with
                        // the non-craft name "Wrap" gives "2x Wrap:"; quantity 1 gives "Wrap:".
                        val title = if (quantity.value > 1) {
                            String.format("%dx ", quantity.value) + name
                        } else {
                            name
                        }
                        // The ingredient description is built from the item's modifications, with
                        // both boolean options set to true.
                        Triple(title, ingredientsText(item.modifications, true, true), isCustomerCraft)
                    }
                } else {
                    Triple(
                        null,
                        buildAnnotatedString {
                            // Multiple items are joined with a comma and a space, and each craft
                            // item gets the craft tag. For example, two items where only the
                            // second is a craft read "A, B (tag)", where the tag text comes from
                            // the string resource.
                            append(items.joinToString(", ") { item ->
                                item.name + if (item.isCustomerCraft) craftTag else ""
                            })
                        },
                        false
                    )
                }
                val (title, description, isCustomerCraft) = itemsText
                if (title != null) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        lineHeight = AppTheme.dimens.captionLineHeight,
                        style = AppTypography.caption
                    )
                    // The extra spacer after the title appears only for a craft item, which is
                    // possible only in the single non-plain case.
                    if (isCustomerCraft) {
                        Spacer(modifier = Modifier.size(itemsSpacing))
                    }
                }

                val swipeInstruction = stringResource(id = R.string.label_home_tile_swipe_up_instruction)
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.spacingMedium)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the text's own semantics and replaces
                            // them with one description. That description joins the title, the
                            // description text and the swipe instruction with spaces;
                            // listOfNotNull skips the title when it is null.
                            contentDescription = listOfNotNull(
                                itemsText.first,
                                itemsText.second.text,
                                swipeInstruction
                            ).joinToString(" ")
                        },
                    letterSpacing = AppTheme.dimens.itemsLetterSpacing,
                    textAlign = TextAlign.Center,
                    lineHeight = AppTheme.dimens.captionLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = AppTypography.itemsDescription
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))
                // The button is always enabled and passes the whole model back to the caller, so
                // the callback decides what the action does.
                ActionButton(
                    modifier = Modifier.height(AppTheme.dimens.spacingXXLarge),
                    enabled = true,
                    backgroundColor = AppColors.onAccent,
                    contentColor = AppColors.accent,
                    content = {
                        Text(text = uiModel.headline.uppercase())
                    },
                    onClick = { onCtaClicked(uiModel) }
                )
                Spacer(modifier = Modifier.size(bottomSpacing))
            }
        }

        @Composable
        @JvmStatic
        fun BottomSpacer() {
            // requiredHeight forces this height even when the parent's constraints would allow
            // less or require more.
            Spacer(
                modifier = Modifier.requiredHeight(
                    dimensionResource(id = R.dimen.stripe_paymentsheet_button_container_spacing_bottom)
                )
            )
        }

        @Composable
        @JvmStatic
        fun RemovePaymentMethodDialog(
            paymentMethod: SavedPaymentMethodItem,
            onConfirmListener: () -> Unit,
            onDismissListener: () -> Unit
        ) {
            val method = paymentMethod.paymentMethod
            // Only cards and the two bank account types get a title. Any other type resolves to
            // empty text, and the dialog is still shown.
            val title = resolveText(
                when (method.type) {
                    PaymentMethodKind.Card -> textResource(
                        R.string.stripe_paymentsheet_remove_card_title,
                        arrayOf<Any?>(),
                        emptyList()
                    )

                    PaymentMethodKind.UsBankAccount, PaymentMethodKind.SepaDebit -> textResource(
                        R.string.stripe_paymentsheet_remove_bank_account_question_title,
                        arrayOf<Any?>(),
                        emptyList()
                    )

                    else -> emptyText()
                }
            )
            val message = resolveText(
                when (method.type) {
                    // Card last4 is read through a safe call, so a method without card details
                    // passes null as the second format argument. The bank account branches behave
                    // the same way for their own details.
                    PaymentMethodKind.Card -> textResource(
                        R.string.stripe_card_with_last_4,
                        arrayOf<Any?>(paymentMethod.brandDisplayName(), method.card?.last4),
                        emptyList()
                    )

                    PaymentMethodKind.UsBankAccount -> textResource(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(method.usBankAccount?.last4),
                        emptyList()
                    )

                    PaymentMethodKind.SepaDebit -> textResource(
                        R.string.stripe_bank_account_with_last_4,
                        arrayOf<Any?>(method.sepaDebit?.last4),
                        emptyList()
                    )

                    else -> emptyText()
                }
            )
            // The literal true is passed between the button labels and the two listeners. Confirm
            // and dismiss are forwarded unchanged, so this dialog holds no state of its own.
            ConfirmationDialog(
                title,
                message,
                stringResource(id = R.string.stripe_remove),
                stringResource(id = R.string.stripe_cancel),
                true,
                onConfirmListener,
                onDismissListener
            )
        }

        @Composable
        @JvmStatic
        fun SaveForFutureUseCheckbox(enabled: Boolean, element: SaveForFutureElement, modifier: Modifier) {
            val controller = element.controller
            // Both the checked value and the label resource id come from state flows, so a change
            // in either recomposes the checkbox.
            val checkedState = controller.saveForFutureUse.collectAsState()
            val labelState = controller.label.collectAsState()
            val resources = LocalContext.current.resources
            val checked = checkedState.value
            // The label resource is formatted with the merchant name as its argument.
            val label = resources.getString(labelState.value, element.merchantName)
            // The toggle reads checkedState at click time and sends its negation, so a click
            // always flips whatever value the controller currently holds.
            a_2.f(
                modifier,
                "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG",
                checked,
                label,
                enabled,
                { controller.onValueChange(!checkedState.value) }
            )
        }

        @Composable
        @JvmStatic
        fun SignUpSecondaryFields(
            phoneNumberController: PhoneInputController,
            nameController: InputFieldController,
            signUpScreenState: SignUpScreenState,
            onSignUpClick: () -> Unit
        ) {
            // The keyboard controller can be null when none is available. The click handler uses a
            // safe call, so hiding the keyboard is then skipped.
            val keyboardController = LocalSoftwareKeyboardController.current
            Column(modifier = Modifier.fillMaxWidth()) {
                LinkFormTheme {
                    PhoneAndNameFields(phoneNumberController, signUpScreenState, nameController)
                }
                // The error appears and disappears with animation whenever the state's error
                // message becomes non-null or null.
                AnimatedVisibility(visible = signUpScreenState.errorMessage != null) {
                    ErrorText(signUpScreenState.errorMessage)
                }
                val signUpText = stringResource(id = R.string.stripe_sign_up)
                // The button is enabled only when the state reports valid input. Its click runs
                // the sign-up callback first and then hides the keyboard.
                val buttonState = if (signUpScreenState.isInputValid) {
                    SignUpButtonState.Enabled
                } else {
                    SignUpButtonState.Disabled
                }
                SignUpButton(
                    label = signUpText,
                    state = buttonState,
                    onClick = {
                        onSignUpClick()
                        keyboardController?.hide()
                    }
                )
            }
        }

        @Composable
        @JvmStatic
        fun SignUpBody(
            emailController: InputFieldController,
            phoneNumberController: PhoneInputController,
            nameController: InputFieldController,
            signUpScreenState: SignUpScreenState,
            onSignUpClick: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.stripe_sign_up_header),
                    modifier = Modifier
                        .testTag("signUpHeaderTag")
                        .padding(vertical = 4.dp),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                Text(
                    text = stringResource(id = R.string.stripe_sign_up_message, signUpScreenState.merchantName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, bottom = 30.dp),
                    color = MaterialTheme.colors.onSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                LinkFormTheme {
                    EmailSection(emailController, signUpScreenState)
                }
                val signUpState = signUpScreenState.signUpState
                // Outside the remaining-fields step, the error is shown under the email field. In
                // that step it is hidden here, because SignUpSecondaryFields shows the same
                // message itself, so it never appears twice.
                AnimatedVisibility(
                    visible = signUpState != SignUpState.InputtingRemainingFields &&
                            signUpScreenState.errorMessage != null
                ) {
                    ErrorText(signUpScreenState.errorMessage)
                }
                // Phone and name fields, with their own error and button, appear only in the
                // InputtingRemainingFields state.
                AnimatedVisibility(visible = signUpState == SignUpState.InputtingRemainingFields) {
                    SignUpSecondaryFields(phoneNumberController, nameController, signUpScreenState, onSignUpClick)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SignUpScreen(viewModel: SignUpViewModel, navigator: Navigator) {
            // Keying the effect on Unit makes attach run once when the screen enters composition,
            // and detach run once when it leaves. The navigator therefore stays attached across
            // recompositions and is released on disposal.
            DisposableEffect(Unit) {
                viewModel.attach(navigator)
                onDispose { viewModel.detach() }
            }
            // The screen state flow is collected as Compose state, so each new emission recomposes
            // SignUpBody with the latest state.
            val signUpScreenState by viewModel.signUpScreenState.collectAsState()
            SignUpBody(
                emailController = viewModel.emailController,
                phoneNumberController = viewModel.phoneNumberController,
                nameController = viewModel.nameController,
                signUpScreenState = signUpScreenState,
                onSignUpClick = viewModel::onSignUpClick
            )
        }

        @JvmStatic
        fun createFormInteractor(
            viewModel: SheetViewModel,
            paymentMethodMetadata: PaymentMetadata
        ): FormInteractor {
            // A SupervisorJob keeps one failing child coroutine from cancelling the others. This
            // scope goes to both the inline handler and the returned interactor, and nothing here
            // cancels it.
            val coroutineScope = CoroutineScope(Dispatchers.Default.plus(SupervisorJob()))
            val linkHandler = viewModel.linkHandler
            // The inline handler gets a flow that is true whenever the view model's link state is
            // non-null, plus a callback that writes selections back to the view model.
            val linkInlineHandler = LinkInlineHandler(
                coroutineScope,
                linkHandler::payWithLinkInline,
                viewModel.processing,
                { viewModel.updateSelection(it) },
                viewModel.linkState.mapAsStateFlow { it != null },
                viewModel.isCompleteFlow
            )
            // The form helper reads and writes viewModel.newPaymentSelection through lambdas, so
            // it always sees the live value instead of a copy taken at creation. Its state updates
            // are forwarded to the inline handler.
            val formHelper = PaymentFormHelper(
                viewModel.repositoryFactory,
                paymentMethodMetadata,
                { viewModel.newPaymentSelection },
                { viewModel.newPaymentSelection = it },
                linkHandler.coordinator,
                linkInlineHandler::onStateUpdated
            )
            // The holder starts from the initial selection in the view model's current metadata
            // value, which can be null. The supported codes and live mode below come from the
            // metadata parameter instead.
            val selectionHolder = SelectionHolder(viewModel.paymentMethodMetadata.value?.initialSelection)
            val selectionUpdater = SelectionUpdater(viewModel::updateSelection, selectionHolder)
            val selectedPaymentMethodCode = viewModel.selectedPaymentMethodCode()
            val supportedPaymentMethods = paymentMethodMetadata.supportedPaymentMethodCodes()
            val isLiveMode = paymentMethodMetadata.stripeIntent.isLiveMode
            // The interactor receives the view model's processing and selection flows, the
            // holder's state, and method references into the form helper and the view model's
            // listeners. It therefore calls back into those objects rather than keeping its own
            // copies of the form logic.
            return FormInteractor(
                selectedPaymentMethodCode,
                viewModel.processing,
                viewModel.selection,
                selectionHolder.state,
                supportedPaymentMethods,
                formHelper::createFormArguments,
                formHelper::formElementsForCode,
                viewModel::clearErrorMessages,
                viewModel.analyticsListener::reportFieldInteraction,
                formHelper::onFormFieldValuesChanged,
                viewModel.selectionListener::onSelectPaymentMethod,
                PaymentMethodSelectedHandler(viewModel, paymentMethodMetadata, selectionUpdater),
                coroutineScope,
                isLiveMode
            )
        }

        /** Inflates raw deflate data (no zlib header). */
        @JvmStatic
        @Throws(IOException::class)
        fun inflate(bytes: ByteArray): ByteArray {
            var stream: InflaterInputStream? = null
            var inflater: Inflater? = null
            try {
                // Passing true puts the Inflater in nowrap mode, which expects a bare deflate
                // stream with no header or checksum.
                inflater = Inflater(true)
                stream = InflaterInputStream(ByteArrayInputStream(bytes), inflater)
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                // Reads in 1024-byte chunks until read returns a value of zero or less. The stream
                // returns -1 at the end of the data.
                while (true) {
                    val read = stream.read(buffer)
                    if (read > 0) {
                        output.write(buffer, 0, read)
                    } else {
                        break
                    }
                }
                return output.toByteArray()
            } finally {
                // Both resources are released even when reading throws. The inflater is ended
                // separately because the stream was given an inflater it did not create, and end
                // frees its native memory.
                stream?.close()
                inflater?.end()
            }
        }

        /** Compares every element so the running time does not depend on where the arrays differ. */
        @JvmStatic
        fun constantTimeEquals(first: IntArray, second: IntArray): Boolean {
            // A length mismatch returns false at once, so only the element loop is independent of
            // where the arrays differ, not this check.
            if (first.size != second.size) {
                return false
            }
            var result = true
            for (index in first.size - 1 downTo 0) {
                // The non-short-circuit and keeps evaluating every pair even after a mismatch has
                // made result false.
                result = result and (first[index] == second[index])
            }
            return result
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
            // Casting to ClassBasedDeclarationContainer exposes the backing Java class. A KClass
            // that does not implement that interface makes this cast throw ClassCastException.
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            return jClass as Class<T>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
            var jClass: Class<*> = (this as ClassBasedDeclarationContainer).jClass
            // Reference types are returned as they are. Only primitive classes are swapped for
            // their boxed counterparts, so, for example, the primitive int class becomes
            // java.lang.Integer.
            if (!jClass.isPrimitive) {
                return jClass as Class<T>
            }
            // The match is on the primitive's Java name, which covers the eight primitives and
            // void.
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass as Class<T>
        }

        /**
         * IO failures map to "ioException" and any other non-Stripe throwable maps to "unknown".
         * Stripe exceptions return whatever a() gives.
         */
        @JvmStatic
        fun Throwable.toErrorCode(): String = when (this) {
            is StripeException -> a()
            is IOException -> "ioException"
            else -> "unknown"
        }

        /**
         * Returns the receiver unchanged when the scale is exactly 1.0; any other value scales
         * both axes equally through a graphics layer.
         */
        @JvmStatic
        fun Modifier.uniformScale(scale: Float): Modifier =
            if (scale != 1.0f || scale != 1.0f) graphicsLayer(scaleX = scale, scaleY = scale) else this

        @JvmStatic
        fun Selection.toConfirmationOption(
            configuration: SheetConfiguration,
            linkConfiguration: LinkConfig?
        ): ConfirmationOption? {
            // The when has no else branch and is used as a value, so every Selection subtype must
            // be listed here for the code to compile. The result is null only for the Google Pay
            // and link cases when their configuration is missing.
            return when (this) {
                is SavedSelection -> SavedOption(paymentMethod, paymentMethodOptionsParams)
                is ExternalSelection -> ExternalOption(type, billingDetails)
                is InlineSelection -> {
                    val optionsParams = paymentMethodOptionsParams
                    val savedInput = input
                    // An inline selection that carries input is confirmed as a saved method using
                    // that input's payment method. Without input, it becomes a new method, with
                    // reuse requested only when the customer asked for RequestReuse.
                    if (savedInput != null) {
                        SavedOption(savedInput.paymentMethod, optionsParams)
                    } else {
                        NewOption(
                            paymentMethodCreateParams,
                            optionsParams,
                            customerRequestedSave == SaveRequest.RequestReuse
                        )
                    }
                }

                is NewSelection -> {
                    // Create params with type code "bacs_debit" get their own option type, which
                    // does not carry the save request. All other new selections become a
                    // new-method option.
                    if (paymentMethodCreateParams.typeCode == "bacs_debit") {
                        BacsOption(paymentMethodCreateParams, paymentMethodOptionsParams)
                    } else {
                        NewOption(
                            paymentMethodCreateParams,
                            paymentMethodOptionsParams,
                            customerRequestedSave == SaveRequest.RequestReuse
                        )
                    }
                }

                is GooglePaySelection -> {
                    val googlePay = configuration.googlePay
                    // With no Google Pay settings in the configuration, there is nothing to
                    // confirm, so null is returned. Otherwise the settings, merchant display name,
                    // billing collection settings and a brand filter built from the accepted card
                    // brands go into one config.
                    if (googlePay != null) {
                        val brandFilter = BrandFilter(configuration.cardBrandAcceptance)
                        GooglePayOption(
                            GooglePayConfig(
                                googlePay.environment,
                                configuration.merchantDisplayName,
                                googlePay.countryCode,
                                googlePay.currencyCode,
                                googlePay.amount,
                                googlePay.label,
                                configuration.billingDetailsCollectionConfiguration,
                                brandFilter
                            )
                        )
                    } else {
                        null
                    }
                }

                is LinkSelection -> linkConfiguration?.let { LinkOption(it) }
            }
        }

        /** Rounds half up to one decimal place. */
        @JvmStatic
        fun formatRounded(value: Float): String {
            // NaN and both infinities are handled first and return fixed strings, because the
            // integer conversion below cannot represent them.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // The decimal count comes out as 1, so the multiplier is 10 and the toString branch at
            // the end is the one taken.
            val decimals = max(1, 0)
            val multiplier = 10.0f.pow(decimals)
            val scaled = value * multiplier
            // toInt truncates toward zero. For 3.27, scaled is about 32.7, the integer part is 32,
            // and the fraction is at least 0.5, so the result is 33 / 10 = 3.3, returned as "3.3".
            val integer = scaled.toInt()
            val result = (if (scaled - integer >= 0.5f) integer + 1 else integer) / multiplier
            return if (decimals > 0) result.toString() else result.toInt().toString()
        }
    }
}
