/*
 * Value holder for five long colour values. equals compares them field by field through o0.w_2.c,
 * hashCode folds them with multiplier 31, and toString formats each one through o0.w_2.i.
 */
package app.sheet.ui;

public final class PrimaryButtonColors {
    public final long background;
    public final long border;
    public final long onBackground;
    public final long onSuccessBackground;
    public final long successBackground;

    /**
     * The parameter order (background, onBackground, successBackground, onSuccessBackground,
     * border) differs from the field declaration order, so callers must follow the constructor.
     */
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) obj;
        return o0.w_2.c(this.background, primaryButtonColors.background) && o0.w_2.c(this.onBackground, primaryButtonColors.onBackground) && o0.w_2.c(this.successBackground, primaryButtonColors.successBackground) && o0.w_2.c(this.onSuccessBackground, primaryButtonColors.onSuccessBackground) && o0.w_2.c(this.border, primaryButtonColors.border);
    }

    @Override
    public final int hashCode() {
        int unused = o0.w_2.l;
        // Starts from background's hash times 31. Each of the next three fields is then passed in
        // turn to A.G_2.b with 31, and border's hash is added last.
        return Long.hashCode(this.border) + A.G_2.b(A.G_2.b(A.G_2.b(Long.hashCode(this.background) * 31, 31, this.onBackground), 31, this.successBackground), 31, this.onSuccessBackground);
    }

    @Override
    public final String toString() {
        String backgroundText = o0.w_2.i(this.background);
        String onBackgroundText = o0.w_2.i(this.onBackground);
        String successBackgroundText = o0.w_2.i(this.successBackground);
        String onSuccessBackgroundText = o0.w_2.i(this.onSuccessBackground);
        String borderText = o0.w_2.i(this.border);
        // Yields the form PrimaryButtonColors(background=…, onBackground=…, successBackground=…,
        // onSuccessBackground=…, border=…), assembled over three helper calls.
        StringBuilder builder = A.y_2.k("PrimaryButtonColors(background=", backgroundText, ", onBackground=", onBackgroundText, ", successBackground=");
        A.y_2.s(builder, successBackgroundText, ", onSuccessBackground=", onSuccessBackgroundText, ", border=");
        return E.j_2.l(builder, borderText, ")");
    }
}
