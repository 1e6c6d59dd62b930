/*
 * Composable lambda that draws a navigation button. It remembers a click action built from the
 * navigation state and the click callback, rebuilding it only when either input changes. It then
 * passes that action, a remembered content lambda, the enabled flag and a tag-based modifier to
 * IconComposable.render.
 */
package app.sheet.ui;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import navigation.NavigationState;
import app.location.compose.IconComposable;
import lambdas.ButtonStyle;
import lambdas.ComposableLambdas;
import ui.Modifier2;
import ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetNavigationButton implements Function2 {

	public final NavigationState state;
	public final Function0 onClick;
	public final boolean enabled;
	public final NavigationContent content;
	public final long duration;

	public SheetNavigationButton(NavigationState state, Function0 onClick, boolean enabled, NavigationContent content, long duration) {
		this.state = state;
		this.onClick = onClick;
		this.enabled = enabled;
		this.content = content;
		this.duration = duration;
	}

	@Override public Object invoke(Object composer, Object number) {
		Composer composer2 = (Composer) composer;
		ComposerImpl composerImpl;
		// Skip when nothing changed and the composer allows skipping
		if ((((Number) number).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			// The modifier is rebuilt on every call that is not skipped, from
			// ModifierCompanion.INSTANCE and the same fixed string each time.
			Modifier2 fillModifier = androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "SHEET_NAVIGATION_BUTTON_TAG");
			ComposerImpl composerImpl2 = (ComposerImpl) composer2;

			// This group must be closed by the endGroup below, before the button is drawn, so the
			// remembered slot is read and written inside it.
			composerImpl2.startReplaceableGroup(-1693980421);
			NavigationState origState = state;
			boolean changed = composerImpl2.changed(origState);
			Function0 origClick = onClick;
			// Because both checks are OR-ed, a change to either the state or the callback instance
			// invalidates the stored action.
			changed = changed | composerImpl2.changedInstance(origClick);
			Object remembered = composerImpl2.rememberedValue();
			// A new action is made on first composition, when the slot still holds the empty
			// marker, and after any input change. Otherwise the same instance is reused across
			// recompositions.
			if (changed || remembered == ComposerEmpty.INSTANCE) {
				remembered = new NavigationClickAction(origState, origClick);
				composerImpl2.updateRememberedValue(remembered);
			}
			Function0 content2 = (Function0) remembered;
			composerImpl2.endGroup(false);

			boolean clickable = enabled;
			NavigationContent lambdaField = content;
			long transition = duration;
			// The captured content and duration are wrapped in a NavigationContentBlock held
			// through rememberComposableLambda.
			ButtonStyle content3 = ComposableLambdas.rememberComposableLambda(-430730, composerImpl2, new NavigationContentBlock(lambdaField, transition));
			IconComposable.render(content2, fillModifier, clickable, null, content3, composerImpl2, 24624, 8);
		}
		return Unit.INSTANCE;
	}
}
