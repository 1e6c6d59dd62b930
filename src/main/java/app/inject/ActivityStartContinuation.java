/*
 * Holds the suspended state of one MainActivity.runStartup call: invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters runStartup with this object.
 */
package app.inject;

import com.welriro.welriro.android.app.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityStartContinuation extends ContinuationImpl {
    public MainActivity L$0;
    public Object result;
    public int label;
    public final MainActivity this$0;

    public ActivityStartContinuation(final MainActivity this$0, final Continuation continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.runStartup(this.this$0, this);
    }
}
