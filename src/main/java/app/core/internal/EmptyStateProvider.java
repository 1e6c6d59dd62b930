/*
 * Returns a new observable Compose state holding false each time it is invoked. Callers that need
 * a single shared state must keep the first result.
 */
package app.core.internal;

public final class EmptyStateProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public EmptyStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical: every variant returns mutableStateOf(Boolean.FALSE, structuralEqualityPolicy()).
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
