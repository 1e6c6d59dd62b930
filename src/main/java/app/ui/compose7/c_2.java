package app.ui.compose7;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.TextUnitKt (k0 = Int.sp, j0 = Double.sp), as AppDimens calls
 * it from Java: each returns the packed TextUnit.
 */
public final class c_2 {
    private c_2() {
    }

    public static long k0(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long j0(double value) {
        return TextUnitKt.getSp(value);
    }
}
