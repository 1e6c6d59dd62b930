/*
 * Suspend lambda used as a preferences edit: given the MutablePreferences of the edit, it stores
 * the current time under lastSeenRewardsAtKey and finishes without suspending.
 */
package app.rewards2;

import androidx.datastore.preferences.core.MutablePreferences;
import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public SaveTimestampAction(final int arity, final Continuation completion) {
		super(arity, completion);
	}

	/** The step as `InsertLastSeenTimeAltCoroutine` builds it, before it is started. */
	public SaveTimestampAction(final int arity) {
		// Leaves completion null, so this instance serves only as a template until create binds a
		// completion.
		this(arity, null);
	}

	public Object attributes;

	@Override
	public final Continuation create(final Object attributes, final Continuation completion) {
		// Builds a fresh copy bound to the given preferences, so the template instance holds no
		// per-edit state and can be reused.
		SaveTimestampAction action = new SaveTimestampAction(2, completion);
		action.attributes = attributes;
		return action;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		SaveTimestampAction action = (SaveTimestampAction) create((MutablePreferences) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure handed in as the resume value is rethrown here, before anything is written.
		kotlin.ResultKt.throwOnFailure(result);
		((MutablePreferences) this.attributes).set(
			PreferenceKeys.lastSeenRewardsAtKey,
			System.currentTimeMillis());
		return Unit.INSTANCE;
	}
}
