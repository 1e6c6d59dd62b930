package app.core.internal;

import androidx.compose.runtime.SnapshotStateKt;

public final class EmptyStateProvider implements wb.a_2 {
    public final int variant;

    public EmptyStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical: every variant returns U.z_2.e(Boolean.FALSE, U.s1_2.a).
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
