/*
 * Restartable composable body: invoke takes the Composer, runs one of two screens with the
 * arguments captured at construction, and always returns Unit.
 */
package app.link.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.menu.ui.CardsFragmentKt;
import com.stripe.android.link.LinkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda: index 0 renders the LinkActivity content,
 * any other index renders the card edit screen content.
 */
public final class ScreenContent implements Function2 {

	public ScreenContent(
		final Object any,
		final Object anyOther,
		final Object block,
		final int chk,
		final int idx) {
		super();
		this.idx = idx;
		this.first = any;
		this.second = anyOther;
		this.third = block;
		this.flags = chk;
	}

	/**
	 * idx picks the branch. first, second and third are the captured arguments, and their types
	 * depend on that branch. flags holds the changed bits of the original call.
	 */
	public final int idx;
	public final Object first;
	public final Object second;
	public final Object third;
	public final int flags;

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		Unit unit = Unit.INSTANCE;
		Object firstArg = this.first;
		Object thirdArg = this.third;
		Object secondArg = this.second;
		int changedFlags = this.flags;
		int index = this.idx;
		Composer composer = (Composer) p1;
		((Number) p2).intValue();

		// The second argument is cast to a number only to check its type. Its value is ignored,
		// and the flags captured at construction are passed on instead.
		switch (index) {
			case 0:
				int activityField = LinkActivity.e;
				// Bit 0 is ORed in and the result normalised by updateChangedFlags. These flags
				// then go to LinkActivity.e together with the captured O9.b_2 value and the
				// content lambda.
				int contentChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) (Function2) thirdArg;
				((LinkActivity) firstArg).e(
					(O9.b_2) secondArg,
					content,
					composer,
					contentChanged);
				break;
			default:
				int screenChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				String text = (String) secondArg;
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdArg;
				// In this branch, first and second must be Strings and third a Modifier. A capture
				// of another type fails with ClassCastException.
				CardsFragmentKt.CardEditScreenContent(
					(String) firstArg,
					text,
					modifier,
					composer,
					screenChanged);
				break;
		}

		return unit;
	}
}
