/*
 * Parcelable base for a selectable account. Subclasses supply the id and display name, and the
 * selection flag is fixed at construction.
 */
package app.payment.model2;

import android.os.Parcelable;

public abstract class Account implements Parcelable {
    public final boolean selected;

    public abstract String getDisplayName();

    public abstract String getId();

    public Account(boolean z) {
        this.selected = z;
    }

    public boolean isSelected() {
        return selected;
    }
}
