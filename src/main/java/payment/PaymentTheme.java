/*
 * Supplies payment defaults: a shared intent configuration and a Customer theme built from app
 * colors. createTheme copies the default light and dark styles, overrides their colors with the
 * app's primary, highlight and destructive values, then adds fixed shape, type and button
 * settings.
 */
package payment;

import checkout.ButtonShape;
import checkout.ButtonStyle;
import checkout.Customer;
import checkout.FutureUsage;
import checkout.IntentConfig;
import checkout.NavigationCallback;
import checkout.PaymentMode;
import checkout.ShapeStyle;
import checkout.TypeStyle;

import collections.EmptyItems;

import app.location.compose.ThemeColors;

import app.ui.composables.ComposeUiHelpers;

import app.dimens.AppColors;
import dimens.AppTheme;

import android.content.Context;

import com.welriro.welriro.android.app.R;

public abstract class PaymentTheme {
    /**
     * Created once at class load and shared by all callers: a usd payment mode with off-session
     * future usage, empty items, two null slots and false.
     */
    public static final IntentConfig defaultConfig = new IntentConfig(new PaymentMode("usd", FutureUsage.OffSession), EmptyItems.INSTANCE, null, null, false);

    public static final Customer createTheme(Context context) {
        NavigationCallback applyBgColor = NavigationCallback.defaultLight;
        ThemeColors appColors = AppTheme.colors;
        // The destructive color is resolved through the given Context on each call, so it follows
        // that context's resources.
        NavigationCallback errorStyle = NavigationCallback.copy(applyBgColor, ComposeUiHelpers.toIntBits(appColors.getPrimary()), ComposeUiHelpers.toIntBits(AppColors.highlight), context.getColor(R.color.destructive), 894);
        NavigationCallback applyBgColor2 = NavigationCallback.defaultDark;
        // The dark copy gets 0 where the light copy takes AppColors.highlight.
        return new Customer(errorStyle, NavigationCallback.copy(applyBgColor2, ComposeUiHelpers.toIntBits(appColors.getPrimary()), 0, context.getColor(R.color.destructive), 1022), new ShapeStyle(12.0f, 0.5f), new TypeStyle(1.1f, R.font.aeonik_regular), new ButtonStyle(new ButtonShape(Float.valueOf(20.0f), 2), 11));
    }
}
