package com.welriro.welriro.android.app.base

import accessibility.BodySemanticsSetter
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.g_2
import androidx.fragment.app.Fragment
import app.base.EmptyAction
import app.base.NetworkReceiver
import basehelpers.OfflineScreenClick
import basehelpers.ProgressIndicatorContent
import basehelpers.SystemBarsRecomposer
import app.ui.lambdas2.ClickActionLambda
import app.ui.lambdas2.ComposableInvoker2
import app.ui.lambdas2.DispatchAction0
import app.ui.lambdas2.ScreenComposeLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiControllerKt
import com.google.android.play.core.review.internal.zzi
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.AnalyticsKt
import app.ui.helpers.UiHelpers
import app.ui.compose2.ComposeLambdaDispatch
import app.dynamictext.ErrorDynamicText
import functions.Callback
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.ToStringHelper
import image.Images
import interaction.InteractionState
import java.util.Locale
import kotlin.jvm.internal.D_2
import lambda.ComposableContent
import lambda.ComposableLambdas
import lambdas.CloseClickAction
import app.ui.callbacks3.ComposableRenderer2
import layout.Arrangements
import layout.BoxLayout
import app.checkout.support.ColumnArrangement
import layout.SpacerText
import app.location.compose.SnackbarHostState
import app.location.compose.TextComposable
import measure.ContentScales
import modifiers.ModifierMaterializer
import node.NodeSetters
import recompose.ContentRecomposer
import resources.InsetsModifiers
import resources.Painters
import runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.NeverEqualPolicy
import runtime.StateFactory
import semantics.Semantics
import support.ConstrainedLayout
import app.checkout.compose.SemanticsTextSetter
import textstyle.TextAlignment
import app.dimens.AppTheme
import app.dimens.AppThemeDimens as Dimensions
import theme.TextStyles
import theme.ThemeWrapper
import ui.Alignments
import ui.BaseModifier
import units.Spacing
import updater.NodeUpdater
import values.KeyValue

/**
 * This class contains common actions for all of it's extending classes.
 */
open class BaseFragment : Fragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorDynamicText: ErrorDynamicText

    // Compose state for overlay and error
    val overlayVisible = StateFactory.mutableStateOf(false, NeverEqualPolicy.instance)

    /**
     * NeverEqualPolicy treats every write as a change, so writing the same value again still
     * notifies readers.
     */
    val errorVisible = StateFactory.mutableStateOf(false, NeverEqualPolicy.instance)

    val errorPending = StateFactory.mutableStateOf(null, NeverEqualPolicy.instance)

    /**
     * Plain field, not state: writing it alone triggers no recomposition, so showErrorMessage sets
     * it before changing the state values.
     */
    var errorMessage: String? = null

    val dismissibleController = SnackbarHostState()

    val errorAction = StateFactory.mutableStateOf(null, NeverEqualPolicy.instance)

    // Loading state
    val loadingState = StateFactory.mutableStateOf(false, NeverEqualPolicy.instance)

    fun composeContent(content: ComposableContent, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // The number is this group's fixed key and must stay the same across recompositions.
        composerImpl.startRestartGroup(859710022)
        D_2.e(loadingState.value as Boolean, ActionCallback(this, 17), composerImpl, 0, 0)
        ThemeWrapper.wrap(
            false,
            ComposableLambdas.composableLambda(1236555485, composerImpl, ScreenComposeLambda(4, content, this)),
            composerImpl,
            48
        )
        // A non-null scope means this call can be rerun; the update block reruns it with the same
        // content and flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContentRecomposer(this, changed, 3, content)
        }
    }

    fun applySystemBarsColor(color: Long, darkIcons: Boolean, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1794635745)
        // The low bits describe color: 4 means changed, 2 means unchanged. Bits the caller already
        // set are kept.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(color)) 4 else 2) or changed
        } else {
            changed
        }
        // The next bits describe darkIcons the same way: 32 changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(darkIcons)) 32 else 16)
        }
        // Skip when neither argument changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            // Example: color unchanged (2) plus darkIcons unchanged (16) gives 18, the only value
            // that allows skipping.
            composerImpl.skipToGroupEnd()
        } else {
            AndroidSystemUiController.`setSystemBarsColor_Iv8Zu3U$default`(
                SystemUiControllerKt.rememberSystemUiController(composerImpl),
                color,
                darkIcons
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SystemBarsRecomposer(this, color, darkIcons, changed)
        }
    }

    // Network utils
    fun requireNetworkThen(action: Callback) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val context = requireContext()
        if (isNetworkAvailable(context)) {
            action.invoke()
        } else {
            // Hide the progress overlay so the error is not shown underneath it.
            setOverlayVisible(false)
            // The error action is built from the original action, so the original action stays
            // reachable from the error.
            showErrorMessage(errorAction = DispatchAction0(5, this, action))
        }
    }

    fun showErrorMessage(message: String? = null, errorAction: Callback? = null) {
        // Any pending error is cleared before the new one is recorded.
        errorPending.value = null
        errorMessage = message
        // With an action, only errorAction is set and errorVisible keeps its value. Without one,
        // errorVisible turns true.
        errorAction?.let { this@BaseFragment.errorAction.value = it } ?: run { errorVisible.value = true }
    }


    fun resetErrorState() {
        errorVisible.value = false
        errorAction.value = null
        // currentData is null when no snackbar is showing, and then nothing is dismissed.
        dismissibleController.currentData()?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a MainActivity or the cast throws. Without a dynamic config,
        // string resources supply the message and action text.
        errorDynamicText = (activity as MainActivity).dynamicTextConfig?.errorDynamicText ?: ErrorDynamicText(
            getString(R.string.common_error_message),
            getString(R.string.common_error_action)
        )
    }

    // Network handling
    val connectivityReceiver = NetworkReceiver(this)

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume. One call removes the receiver for both filters.
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        // Registered on every resume and removed on every pause. Not exported, so other apps
        // cannot send to it.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            Context.RECEIVER_NOT_EXPORTED
        )
        // Custom action. Because the receiver is not exported, only this app can deliver it.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter("com.example.app.NO_INTERNET_BROADCAST"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * getString needs the fragment to be attached to a context.
     */
    fun logScreenView(screenStringId: Int) {
        val analytics = AnalyticsKt.getAnalytics()
        val eventBundle = zzi().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, getString(screenStringId))
        }.getBundle()
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)
    }

    // Compose state setters
    fun setOverlayVisible(visible: Boolean) {
        overlayVisible.value = visible
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    companion object {
        @JvmStatic
        fun logDuration(startTime: Long, endTime: Long, eventName: String) {
            // Integer division truncates toward zero: start 500, end 2999 gives 2. If end precedes
            // start, the result is negative.
            val duration = (endTime - startTime) / 1000L
            val analytics = AnalyticsKt.getAnalytics()
            val eventBundle = zzi().apply {
                param(duration)
            }.getBundle()
            analytics.logEvent(eventName, eventBundle)
        }

        @JvmStatic
        fun logEventWithParams(eventName: String, vararg params: KeyValue) {
            val analytics = AnalyticsKt.getAnalytics()
            val eventBundle = zzi().apply {
                for (pair in params) {
                    // Every key and value must be a String or the cast throws. With no params, an
                    // event with an empty bundle is still logged.
                    param(pair.key as String, pair.value as String)
                }
            }.getBundle()
            analytics.logEvent(eventName, eventBundle)
        }

        @JvmStatic
        fun progressOverlay(fragment: BaseFragment, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-129658156)
            // Nothing is emitted while the overlay is hidden, so this group stays empty.
            if (fragment.overlayVisible.value as Boolean) {
                val modifier = BaseModifier.instance
                val fillMaxSize = g_2.c
                composerImpl.startReplaceGroup(-853055576)
                // The interaction source is created on first composition and reused from this
                // group afterwards.
                val remembered = composerImpl.rememberedValue()
                val interactionSource = (if (remembered === ComposerEmpty.empty) {
                    ToStringHelper.rememberInteractionSource(composerImpl)
                } else {
                    remembered
                }) as InteractionState
                composerImpl.end(false)
                val clickableModifier = androidx.compose.foundation.c_2.b(
                    fillMaxSize, interactionSource, null, false, null, null, EmptyAction.instance, 28
                )
                val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                val factory = NodeSetters.nodeFactory
                // Nodes may only be emitted into an Applier. Otherwise it fails before any node is
                // started.
                if (composerImpl.applier !is Applier) {
                    ConstrainedLayout.invalidApplier()
                }
                // Emit the box node, reusing an existing one when not inserting
                composerImpl.startReusableNode()
                // A new node is created on first composition; later passes reuse the existing one.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ToStringHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
                a_2.q(
                    androidx.compose.foundation.layout.c_2.a.a(modifier, Alignments.center),
                    CornerShapes.rounded(Dimensions.current(composerImpl).spacingMedium),
                    0L, 0L, null, 0.0f,
                    ProgressIndicatorContent.content,
                    composerImpl, 1572864, 60
                )
                // Closes the node opened by startReusableNode above.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Reruns with the same fragment and flags on recomposition.
                scope.updateBlock = ComposableRenderer2(changed, 4, fragment)
            }
        }

        @JvmStatic
        fun offlineScreen(fragment: BaseFragment, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-808841410)
            val modifier = BaseModifier.instance
            val fillMaxSize = g_2.c
            composerImpl.startReplaceGroup(672901502)
            val remembered = composerImpl.rememberedValue()
            val empty = ComposerEmpty.empty
            val interactionSource = (if (remembered === empty) {
                ToStringHelper.rememberInteractionSource(composerImpl)
            } else {
                remembered
            }) as InteractionState
            composerImpl.end(false)
            val clickableModifier = androidx.compose.foundation.c_2.b(
                fillMaxSize, interactionSource, null, false, null, null, OfflineScreenClick.instance, 28
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
            val factory = NodeSetters.nodeFactory
            // Checked once and reused before the inner column node is emitted.
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ConstrainedLayout.invalidApplier()
            }
            // Emit the outer box node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Setters are fetched once and shared by the box and the column nodes.
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ToStringHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composerImpl, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // Emitted first in the box, ahead of the close icon and the column.
            Images.image(
                Painters.painterResource(R.drawable.bg_leaves, composerImpl, 0),
                null, fillMaxSize, null, ContentScales.fill, 0.0f, null, composerImpl, 25016, 104
            )
            val closeIcon = Painters.painterResource(R.drawable.icon_close_round_shadow, composerImpl, 0)
            val closeDescription = UiHelpers.stringResource(composerImpl, R.string.title_close_button)
            val closeAligned = boxScope.a(modifier, Alignments.topEnd)
            val closeBottom = Dimensions.current(composerImpl).closeButtonBottom
            // Close button aligned to the top end, padded by theme dimensions.
            Images.image(
                closeIcon,
                closeDescription,
                androidx.compose.foundation.c_2.c(
                    androidx.compose.foundation.layout.f_2.j(
                        closeAligned,
                        0.0f,
                        Dimensions.current(composerImpl).closeButtonTop,
                        Dimensions.current(composerImpl).closeButtonEnd,
                        closeBottom,
                        1
                    ),
                    false, null, null, CloseClickAction(fragment, 21), 7
                ),
                null, null, 0.0f, null, composerImpl, 8, 120
            )
            val columnAlignment = Alignments.centerHorizontally
            // Children are centered vertically and horizontally.
            val columnPolicy = ColumnArrangement.columnMeasurePolicy(Arrangements.center, columnAlignment, composerImpl, 54)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
            // Second node, nested inside the box that is still open.
            if (!hasApplier) {
                ConstrainedLayout.invalidApplier()
            }
            // Emit the inner column node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                ToStringHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, columnModifier, setModifier)
            val offlineIcon = Painters.painterResource(R.drawable.ic_offline_tomato, composerImpl, 0)
            val iconModifier = androidx.compose.foundation.layout.f_2.j(
                g_2.m(
                    modifier,
                    Dimensions.current(composerImpl).offlineIconWidth,
                    Dimensions.current(composerImpl).offlineIconHeight
                ),
                Dimensions.current(composerImpl).offlineIconTop,
                0.0f, 0.0f, 0.0f, 14
            )
            Images.image(
                offlineIcon,
                UiHelpers.stringResource(composerImpl, R.string.label_no_internet),
                iconModifier, null, null, 0.0f, null, composerImpl, 8, 120
            )
            // Locale.ROOT keeps the uppercase result the same on every device locale, for example
            // under Turkish dotted and dotless i rules.
            val header = SpacerText.spacedString(
                modifier, Dimensions.current(composerImpl).textSpacing, composerImpl,
                R.string.label_no_internet_header, composerImpl
            ).uppercase(Locale.ROOT)
            composerImpl.startReplaceGroup(1301990058)
            val headerChanged = composerImpl.changedObject(header)
            var headerSemantics = composerImpl.rememberedValue()
            // The semantics block is rebuilt only on first composition or when the header text
            // changes.
            if (headerChanged || headerSemantics === empty) {
                headerSemantics = SemanticsTextSetter(header, 2)
                composerImpl.updateRememberedValue(headerSemantics)
            }
            val headerSemanticsBlock = headerSemantics as Function1<*, *>
            composerImpl.end(false)
            val headerModifier = Semantics.semantics(modifier, false, headerSemanticsBlock)
            val headerStyle = TextStyles.header
            val textColor = AppTheme.textColor
            TextComposable.text(
                header, headerModifier, textColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                0, 0, null, headerStyle, composerImpl, 384, 1572864, 65016
            )
            val body = SpacerText.spacedString(
                modifier, Dimensions.current(composerImpl).textSpacing, composerImpl,
                R.string.label_no_internet_body, composerImpl
            )
            val bodyStyle = TextStyles.body
            val bodyLineHeight = Dimensions.current(composerImpl).bodyLineHeight
            val bodyPadding = androidx.compose.foundation.layout.f_2.h(
                modifier, Dimensions.current(composerImpl).bodyHorizontalPadding, 0.0f, 2
            )
            composerImpl.startReplaceGroup(1302014896)
            val bodyChanged = composerImpl.changedObject(body)
            var bodySemantics = composerImpl.rememberedValue()
            // Same rule as the header: rebuilt only when the body text changes.
            if (bodyChanged || bodySemantics === empty) {
                bodySemantics = BodySemanticsSetter(body, 2)
                composerImpl.updateRememberedValue(bodySemantics)
            }
            val bodySemanticsBlock = bodySemantics as Function1<*, *>
            composerImpl.end(false)
            TextComposable.text(
                body, Semantics.semantics(bodyPadding, false, bodySemanticsBlock), textColor, 0L, null, null, null,
                0L, null, TextAlignment(3), bodyLineHeight, 0, false, 0, 0, null, bodyStyle, composerImpl, 384,
                1572864, 63992
            )
            // Both nodes opened above are still open at this point and must be closed together
            // with the restart group.
            val scope = ToStringHelper.endNodesAndRestartGroup(composerImpl, true, true)
            if (scope != null) {
                scope.updateBlock = ComposeLambdaDispatch(changed, 2, fragment)
            }
        }

        @JvmStatic
        fun snackbarHost(fragment: BaseFragment, bottomPadding: Spacing?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-846286974)
            val modifier = BaseModifier.instance
            val insetsModifier = InsetsModifiers.applyInsets(g_2.c)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, insetsModifier)
            val factory = NodeSetters.nodeFactory
            if (composerImpl.applier !is Applier) {
                ConstrainedLayout.invalidApplier()
            }
            // Emit the box node hosting the snackbar
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ToStringHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
            val hostModifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.c_2.a.a(g_2.c(modifier, 1.0f), Alignments.bottomCenter),
                Dimensions.current(composerImpl).spacingMedium,
                0.0f,
                2
            )
            composerImpl.startReplaceGroup(-1186438218)
            // A null bottomPadding falls back to the theme's snackbar bottom padding.
            val bottom = if (bottomPadding == null) {
                Dimensions.current(composerImpl).snackbarBottomPadding
            } else {
                bottomPadding.value
            }
            composerImpl.end(false)
            val paddedModifier = androidx.compose.foundation.layout.f_2.j(hostModifier, 0.0f, 0.0f, 0.0f, bottom, 7)
            val snackbarContent = ClickActionLambda(fragment, 12)
            com.bumptech.glide.c_2.h(
                fragment.dismissibleController, null, null, paddedModifier, snackbarContent, composerImpl, 0, 6
            )
            // Closes the box node before the restart group ends.
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Captures bottomPadding so a rerun uses the same padding.
                scope.updateBlock = ComposableInvoker2(fragment, changed, 5, bottomPadding)
            }
        }
    }

}
