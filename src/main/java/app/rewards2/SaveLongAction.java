/*
 * Suspend lambda used as a preferences edit: given the MutablePreferences of the edit, it stores
 * the current time under lastSeenChallengesAtKey and finishes without suspending.
 */
package app.rewards2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLongAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public SaveLongAction(final int arity, final Continuation completion) {
		super(arity, completion);
	}

	public Object attributes;

	@Override
	public final Continuation create(final Object attributes, final Continuation completion) {
		// Builds a fresh copy bound to the given preferences, so the instance it is called on
		// holds no per-edit state and can be reused.
		SaveLongAction action = new SaveLongAction(2, completion);
		action.attributes = attributes;
		return action;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		SaveLongAction action = (SaveLongAction) create((MutablePreferences) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure handed in as the resume value is rethrown here, before anything is written.
		kotlin.ResultKt.throwOnFailure(result);
		MutablePreferences cloneAttributes = (MutablePreferences) this.attributes;
		Preferences.Key<Long> key = PreferenceKeys.lastSeenChallengesAtKey;
		// The time is read when the body runs, in milliseconds since the epoch. An edit run 1000
		// ms after another therefore stores a value 1000 larger.
		Long value = System.currentTimeMillis();
		cloneAttributes.set(key, value);
		return Unit.INSTANCE;
	}
}
