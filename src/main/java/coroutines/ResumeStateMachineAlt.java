package coroutines;

import mb.d_2;

import ob.c_2;

public final class ResumeStateMachineAlt extends c_2 {
    public Object result;
    public TaskRunner delegate;
    public final TaskRunner owner;
    public int state;

    public ResumeStateMachineAlt(TaskRunner owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before run is re-entered, so it is already on this object when that
        // call receives it.
        this.result = obj;
        // Flag the label so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
