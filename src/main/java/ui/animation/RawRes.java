package ui.animation;

/**
 * Value wrapper around an int resource id.
 */
public final class RawRes {
    public final int resId;

    public RawRes(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their ids match, and hashCode follows the id;
        // toString prints, for example, RawRes(resId=5).
        return other instanceof RawRes && resId == ((RawRes)other).resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return "RawRes(resId=" + resId + ')';
    }
}
