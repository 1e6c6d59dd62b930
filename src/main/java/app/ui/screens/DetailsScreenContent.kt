/*
 * Draws one of two screens from a single composable object: either a location list with empty and
 * unavailable fallbacks, or a profile page with a close icon, scrolling sections and two
 * bottom-sheet controls. The private constructor keeps a variant number and seven untyped slots,
 * and each public constructor fills them in a fixed order, so invoke can cast each slot back to
 * the type that variant put there. Callers build an instance and then call it during composition.
 * Because it reads State values there, the screen recomposes when they change.
 */
package app.ui.screens

import app.account.AccountViewModel
import actions.SheetConfirmCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import callbacks.EmptyListCallback
import callbacks.UnavailableCallback
import com.bumptech.glide.c_2
import com.welriro.welriro.android.app.R
import components.ProfileSheetButton
import components.bottomInsetPadding
import effects.InvokeEffect
import kotlinx.coroutines.CoroutineScope
import app.location.address.LocationViewModel
import app.model.ProfileClickables
import app.model.ProfileRewardUIModel
import profilesections.ProfileActions
import profilesections.ProfileHeader
import profilesections.ProfileLinks
import profilesections.ProfilePreferences
import sheets.SheetCallback
import app.dimens.AppTheme

@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
class DetailsScreenContent private constructor(
    // 0 renders the location list, any other value the profile details
    private val variant: Int,
    private val modelOrClickables: Any,
    private val flagOrProfileState: State<*>,
    private val closeActionOrTitleState: Any,
    private val listStateOrSubtitleState: Any,
    private val itemsStateOrFirstSheet: Any,
    private val scopeOrSecondSheet: Any,
    private val callbackOrViewModel: Any
) {

    /**
     * Profile variant, fixed to 1: the arguments are stored in declaration order, so profileState
     * goes to the State slot and the two sheets go to the slots that invoke reads back as
     * ModalBottomSheetState.
     */
    constructor(
        clickables: ProfileClickables,
        profileState: State<ProfileRewardUIModel>,
        titleState: MutableState<String>,
        subtitleState: MutableState<String>,
        firstSheet: ModalBottomSheetState,
        secondSheet: ModalBottomSheetState,
        viewModel: AccountViewModel
    ) : this(1, clickables, profileState, titleState, subtitleState, firstSheet, secondSheet, viewModel)

    /**
     * Location variant, fixed to 0: the arguments are reordered on delegation, with
     * resultsResolver moved to the State slot and navigationCallback to the third slot. The casts
     * in branch 0 of invoke depend on exactly this order.
     */
    constructor(
        locationHandler: LocationViewModel,
        navigationCallback: () -> Unit,
        scrollState: LazyListState,
        resultsResolver: MutableState<Boolean?>,
        stateHolder: MutableState<List<Any?>>,
        sheetState: CoroutineScope,
        callback: (Any?) -> Unit
    ) : this(0, locationHandler, resultsResolver, navigationCallback, scrollState, stateHolder, sheetState, callback)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val locationHandler = modelOrClickables as LocationViewModel
                val navigationCallback = closeActionOrTitleState as () -> Unit
                // The list shows only when the flag is exactly false and locations are allowed.
                // For example, a null or true flag with locations allowed matches neither branch,
                // so nothing is drawn.
                if (flagOrProfileState.value == false && locationHandler.canShowLocations()) {
                    val stateHolder = itemsStateOrFirstSheet as MutableState<List<Any?>>
                    if (stateHolder.value.isEmpty()) {
                        // Keyed on navigationCallback, so recompositions reuse one callback object
                        // until a different callback instance arrives.
                        val onEmpty = remember(navigationCallback) { EmptyListCallback(5, navigationCallback) }
                        InvokeEffect(onEmpty)
                    } else {
                        val scrollState = listStateOrSubtitleState as LazyListState
                        // scrollState goes both to this LazyColumn and to LocationListContent, so
                        // both work on the same list position.
                        LazyColumn(
                            state = scrollState,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = LocationListContent(
                                locationHandler,
                                scopeOrSecondSheet as CoroutineScope,
                                stateHolder,
                                callbackOrViewModel as (Any?) -> Unit,
                                navigationCallback,
                                scrollState
                            )
                        )
                    }
                } else if (!locationHandler.canShowLocations()) {
                    // Reached whenever locations are not allowed, whatever the flag holds. It uses
                    // the same remember key as the empty-list callback.
                    val onUnavailable = remember(navigationCallback) { UnavailableCallback(8, navigationCallback) }
                    InvokeEffect(onUnavailable)
                }
            }
            else -> {
                val clickables = modelOrClickables as ProfileClickables
                // Box stacks its children. The close icon and the bottom controls both use zIndex
                // 1, so they draw above the scrolling column declared between them.
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_close_round_shadow),
                        contentDescription = stringResource(id = R.string.title_close_button),
                        modifier = Modifier
                            .padding(
                                top = AppTheme.dimensions().closeIconTopPadding,
                                end = AppTheme.dimensions().closeIconEndPadding
                            )
                            .clickable(onClick = clickables.onCloseClick)
                            .align(Alignment.TopEnd)
                            .zIndex(1f)
                    )
                    // The header reads the two String states and the profile State on every
                    // composition, so a change to any of them redraws it. The trailing spacer adds
                    // bottomInsetPadding after the last section.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        ProfileHeader(
                            (closeActionOrTitleState as MutableState<String>).value,
                            (listStateOrSubtitleState as MutableState<String>).value,
                            flagOrProfileState.value as ProfileRewardUIModel,
                            clickables
                        )
                        Spacer(modifier = Modifier.height(AppTheme.dimensions().headerSpacing))
                        ProfileActions(clickables)
                        Spacer(modifier = Modifier.height(AppTheme.dimensions().sectionSpacing))
                        ProfilePreferences(clickables)
                        Spacer(modifier = Modifier.height(AppTheme.dimensions().largeSectionSpacing))
                        ProfileLinks(clickables)
                        Spacer(modifier = Modifier.bottomInsetPadding())
                    }
                    // Pinned at the bottom centre over the scroll content. The medium spacing is
                    // used both between its children and as side padding.
                    Column(
                        modifier = Modifier
                            .bottomInsetPadding()
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = AppTheme.dimensions().spacingMedium)
                            .padding(bottom = AppTheme.dimensions().bottomPadding)
                            .zIndex(1f),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions().spacingMedium)
                    ) {
                        val firstSheet = itemsStateOrFirstSheet as ModalBottomSheetState
                        // remember has no key, so the callback built on the first composition
                        // keeps the first sheet even if a later instance supplies another one.
                        val onFirstSheet = remember { SheetCallback(firstSheet, 1) }
                        ProfileSheetButton(firstSheet, onClick = onFirstSheet)
                        val secondSheet = scopeOrSecondSheet as ModalBottomSheetState
                        // SheetConfirmCallback is not remembered, so a new one is built on each
                        // recomposition of this column.
                        c_2.h(
                            secondSheet,
                            onConfirm = SheetConfirmCallback(6, secondSheet, callbackOrViewModel as AccountViewModel)
                        )
                    }
                }
            }
        }
    }
}
