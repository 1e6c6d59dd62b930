/*
 * Continuation for a suspending TaskRunner.run call. It stores the result, marks its label and
 * re-enters run with a null first argument and itself, and unlike ResumeStateMachine it keeps no
 * tag.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineAlt extends ContinuationImpl {
    public Object result;
    public TaskRunner delegate;
    public final TaskRunner owner;
    public int state;

    public ResumeStateMachineAlt(TaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
