package app.dressing;

import app.cart3.CartItemUIModel;

import ordering.NullableOrder;

import java.util.Comparator;

/**
 * Case 1 orders the cart items a freed promotion may pass to: the pricier item first, and on equal
 * prices the one with fewer applied rewards (none counts as 0).
 */
public final class CoalesceFallbackComparator implements Comparator {

    public final int switching_field;

    public CoalesceFallbackComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        CartItemUIModel first = (CartItemUIModel) n;
        CartItemUIModel second = (CartItemUIModel) ex;
        int byPrice = NullableOrder.compareNullable(second.getMenuItemPrice(), first.getMenuItemPrice());
        if (byPrice != 0) {
            return byPrice;
        }
        return NullableOrder.compareNullable(
                first.getAppliedRewardIds() == null ? 0 : first.getAppliedRewardIds().size(),
                second.getAppliedRewardIds() == null ? 0 : second.getAppliedRewardIds().size());
    }
}
