/*
 * Maps a ResultHolder to its value, giving null for a null holder instead of throwing.
 */
package app.link.ui;

import app.link.model.ResultHolder;
import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {

	@Override
	public final Object invoke(final Object p1) {
		ResultHolder result = (ResultHolder) p1;
		return result != null ? result.value : null;
	}
}
