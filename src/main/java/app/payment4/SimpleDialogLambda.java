/*
 * Composable content for a simple dialog, tagged "simple_dialog" for tests. It builds several
 * slots and hands them to RedactedContent.render: an optional title, a remembered dismiss action,
 * a body holding the confirm callback, message and cancellable flag, a button with the dismiss
 * callback and positive text, and a text slot with the negative text.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.alert.RedactedContent;
import app.compose.ButtonStyle;
import app.compose.ComposableLambdas;
import app.dialog.DismissAction;
import app.payments.ui.ButtonLambda;
import app.sheet.ui.TextLambda;
import app.ui.lambda.TitleLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleDialogLambda implements Function2 {
    public final /* synthetic */ Function0 $onConfirm;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ String $title;
    public final /* synthetic */ String $message;
    public final /* synthetic */ boolean $cancellable;
    public final /* synthetic */ String $positiveText;
    public final /* synthetic */ String $negativeText;

    public SimpleDialogLambda(String title, Function0 onDismiss, Function0 onConfirm, String message, boolean cancellable, String positiveText, String negativeText) {
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$message = message;
        this.$cancellable = cancellable;
        this.$positiveText = positiveText;
        this.$negativeText = negativeText;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, no input
        // changed, so the whole group is skipped and nothing is rebuilt.
        if ((((Number) p1).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, "simple_dialog");
            // The conditional title slot sits in its own replace group, so its slot-table position
            // stays stable whether or not a title is present.
            composerImpl.startReplaceGroup(-1105761405);
            String title = $title;
            // With a null title, lambda stays null, and RedactedContent.render receives null for
            // the title slot.
            ButtonStyle lambda = title == null ? null : ComposableLambdas.composableLambda(-1678865249, composer, new TitleLambda(title, 3));
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1105766663);
            Function0 onDismiss = $onDismiss;
            Function0 dismissCallback = onDismiss;
            boolean changed = composerImpl.changed(dismissCallback);
            Object remembered = composerImpl.rememberedValue();
            // A new DismissAction is built only when the dismiss callback changed or nothing has
            // been remembered yet. Recomposing with the same callback reuses the stored instance,
            // so downstream code sees an equal action.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DismissAction(dismissCallback, 6);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismissAction = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The raw onDismiss goes into the button slot, while the dialog's own dismiss action
            // gets the remembered wrapper.
            RedactedContent.render(dismissAction, ComposableLambdas.composableLambda(707616169, composer, new SimpleDialogBody($onConfirm, $message, $cancellable)), testTag, ComposableLambdas.composableLambda(-1068458905, composer, new ButtonLambda(1, onDismiss, $positiveText)), ComposableLambdas.composableLambda(-1956496442, composer, new TextLambda($negativeText, 1)), lambda, null, 0L, 0L, null, (Composer) composerImpl, 28080, 960);
        }
        return Unit.INSTANCE;
    }
}
