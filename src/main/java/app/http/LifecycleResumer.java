/*
 * Bridges a lifecycle callback to a suspended target. When t is invoked, the target is resumed
 * with Empty, and the owner argument is ignored.
 */
package app.http;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k_2;

import app.lang.Empty;
import app.ui.helpers.ResumeSource;
import app.ui.helpers.ResumeTarget;

public final class LifecycleResumer implements k_2 {
    public final ResumeTarget continuation;

    public LifecycleResumer(ResumeSource resumeSource) {
        this.continuation = resumeSource;
    }

    @Override
    public final void t(LifecycleOwner owner) {
        Empty unit = Empty.INSTANCE;
        continuation.resumeWith(unit);
    }
}
