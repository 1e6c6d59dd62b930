/*
 * Orders pairs of objects for sorting, and switching_field picks the comparison: menu options by
 * name, cart items by menu item price, plain strings, or user addresses by update time. Each
 * branch casts both arguments, so an element of the wrong type throws ClassCastException.
 */
package app.dressing;

import app.cart3.CartItemUIModel;

import menu.MenuOption;

import ordering.NullableOrder;

import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel;

import java.util.Comparator;

public final class AddressComparator implements Comparator {

    /**
     * Set once in the constructor and read on every compare call; any value other than 0, 1 or 2,
     * such as 3 or -1, falls to the address branch.
     */
    public final int switching_field;

    public AddressComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        int m;
        switch (this.switching_field) {
            case 0:
                m = NullableOrder.compareNullable(((MenuOption) n).getName(), ((MenuOption) ex).getName());
                break;
            case 1:
                m = NullableOrder.compareNullable(((CartItemUIModel) n).getMenuItemPrice(), ((CartItemUIModel) ex).getMenuItemPrice());
                break;
            case 2:
                m = NullableOrder.compareNullable((String) n, (String) ex);
                break;
            default:
                // ex is passed first, so addresses come out in the reverse of the order
                // compareNullable gives with n first.
                m = NullableOrder.compareNullable(((UserAddressesUiModel) ex).getUpdatedAt(), ((UserAddressesUiModel) n).getUpdatedAt());
                break;
        }
        return m;
    }
}
