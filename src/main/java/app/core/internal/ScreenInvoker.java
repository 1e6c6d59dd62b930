/*
 * Stores the fourteen arguments of one FormUi.renderScreen call and replays them with the Composer
 * handed to invoke. These are a TextFieldValue, four flags, a title and subtitle, a
 * ScreenItemModel, a Modifier, a V0.T_2, keyboard options and actions, and two Function1
 * callbacks.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue owner;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final ScreenItemModel item;
    public final boolean loading;
    public final boolean dismissible;
    public final androidx.compose.ui.Modifier state;
    public final V0.T_2 theme;
    public final androidx.compose.foundation.text.KeyboardOptions colors;
    public final androidx.compose.foundation.text.KeyboardActions typography;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int changed;
    public final int changedDefault;

    /**
     * owner holds the TextFieldValue, colors holds the KeyboardOptions and typography holds the
     * KeyboardActions, so constructor arguments must follow this exact order.
     */
    public ScreenInvoker(androidx.compose.ui.text.input.TextFieldValue screenOwner, boolean z, boolean z2, String str, String str2, ScreenItemModel screenItemModel, boolean z3, boolean z4, androidx.compose.ui.Modifier modifier2, V0.T_2 screenTheme, androidx.compose.foundation.text.KeyboardOptions screenColors, androidx.compose.foundation.text.KeyboardActions screenTypography, Function1 function1, Function1 function12, int i, int i2) {
        this.owner = screenOwner;
        this.enabled = z;
        this.visible = z2;
        this.title = str;
        this.subtitle = str2;
        this.item = screenItemModel;
        this.loading = z3;
        this.dismissible = z4;
        this.state = modifier2;
        this.theme = screenTheme;
        this.colors = screenColors;
        this.typography = screenTypography;
        this.onClick = function1;
        this.onDismiss = function12;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only null-checked through getClass. changed gets bit 0
        // before updateChangedFlags so the replay is forced.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int i2 = changedDefault;
        // Unlike ActionInvoker and ComposableInvoker, changedDefault also goes through
        // updateChangedFlags, but without bit 0. renderScreen receives both masks last, after the
        // Composer.
        FormUi.renderScreen(owner, enabled, visible, title, subtitle, item, loading, dismissible, state, theme, colors, typography, onClick, onDismiss, composer, changed2, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
