package com.bumptech.glide;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.AppSnackbarHostKt;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text-selection helpers that the shrunk build merged into this class (its Glide.with part is
 * called by its real name): the moved handle's new anchor and an anchor moved to another offset,
 * handed on to Compose's own selection code. Its instances are the order statuses of an order's
 * status row (app.glide.registry: OrderOutForDeliveryStatus, OrderCompletedStatus, MenuEditor).
 */
public abstract class c_2 {
    protected c_2() {
    }

    /**
     * The moved handle's anchor, snapped as Compose's word-accelerated adjustment snaps it (Compose
     * keeps that step private, so it is reached by reflection).
     */
    public static Selection.AnchorInfo v(SelectionLayout layout, SelectableInfo info, Selection.AnchorInfo previous) {
        try {
            Method boundary = SelectionAdjustmentKt.class.getDeclaredMethod("updateSelectionBoundary",
                    SelectionLayout.class, SelectableInfo.class, Selection.AnchorInfo.class);
            boundary.setAccessible(true);
            return (Selection.AnchorInfo) boundary.invoke(null, layout, info, previous);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The anchor at offset, with the text direction there. */
    public static Selection.AnchorInfo y(Selection.AnchorInfo anchor, SelectableInfo info, int offset) {
        return new Selection.AnchorInfo(info.getTextLayoutResult().getBidiRunDirection(offset), offset, anchor.getSelectableId());
    }

    /** The app's snackbar host, for the lowered screens that hand in the composer (default bits as Compose sets them). */
    public static void h(SnackbarHostState hostState, PaddingValues startPadding, PaddingValues endPadding, Modifier modifier,
            Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        AppSnackbarHostKt.AppSnackbarHost(hostState, startPadding, endPadding, modifier, onDismiss, composer, changed, defaults);
    }

    /** A cart row's title: the name, with its quantity in front while the row shows no quantity picker. */
    public static String H(Object quantity, String name, boolean quantityPickerShown) {
        return quantityPickerShown ? name : quantity + "x " + name;
    }

    /** The cart row (CartItemRow's call), laid out by app.cart2.CartItemLine. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(app.cart3.CartItemUIModel item, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onFreeExtra,
            boolean editEnabled, boolean withAmounts, boolean hideFavorite, boolean processing, boolean markUnavailable, int maxCraftQuantity,
            kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function2 onFavourite, kotlin.jvm.functions.Function1 onQuantity,
            Composer composer, int changed, int changed1, int defaults) {
        // Bit 3 of defaults: the lowered call leaves editEnabled to its default, the edit mark that
        // opens the row's item again (the rows' click, CartLambda kind 0).
        if ((defaults & 8) != 0) editEnabled = true;
        // Bit 2: it leaves onFreeExtra to its default (the order details' lines), which does nothing.
        if ((defaults & 4) != 0 && onFreeExtra == null) onFreeExtra = item1 -> kotlin.Unit.INSTANCE;
        app.cart2.CartItemLineKt.cartItemLine(item, onItemClick, onFreeExtra, editEnabled, withAmounts, hideFavorite, processing,
                markUnavailable, maxCraftQuantity, onRemove, onFavourite, onQuantity, composer);
    }

    /** The craft-your-own summary screen (ComposeScreenContent variant 0), written in CraftSummaryContent.kt. */
    public static void f(com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel viewModel, RequestManager glide,
            Function0<Unit> onChangeLocation, app.cart7.CartViewModel cartViewModel, Function0<Unit> onAddToCart,
            Function0<Unit> onBack, Composer composer, int changed) {
        CraftSummaryContentKt.CraftSummary(viewModel, glide, onChangeLocation, cartViewModel, onAddToCart, onBack, composer, changed);
    }

    /** The bundled dynamic texts for a screen's context (DynamicTextsOf.kt). */
    public static BundledDynamicTexts F(android.content.Context context) {
        return new BundledDynamicTexts(context);
    }

    /**
     * The rewards' loading mark, a content slot that takes no values (app/rewards/ImageLoaderLambda, the shared
     * content of RewardsKeys2's button style): the app's spinner (app.ui.components.LoadingAnimation).
     */
    public static void k(Composer composer, int changed) {
        app.ui.components.LoadingAnimationKt.LoadingAnimation(composer, changed);
    }

    /** A screen drawn from the content its callback holds (MenuFilterSheetLambda option 4). */
    public static void n(app.ui.callbacks.ScreenCallback callback, Composer composer, int changed) {
        callback.content(composer, changed);
    }
}
