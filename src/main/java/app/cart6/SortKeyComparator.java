/*
 * Orders objects by one of several fields, chosen by the kind given at construction, and returns
 * whatever k_2.C gives for the two fields.
 */
package app.cart6;

import app.cart3.CartIngredient;
import app.cart3.CartItemUIModel;
import app.home.HomeTileUIModel;

import app.hex.k_2;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 and 2 both compare menuItemPrice of CartItemUIModel, and kind 1 compares
        // CartIngredient ids. Any other value, such as 3 or -1, compares HomeTileUIModel
        // sortOrder, and arguments of another type throw ClassCastException.
        switch (kind) {
            case 0:
                return k_2.C(((CartItemUIModel) obj).menuItemPrice, ((CartItemUIModel) obj2).menuItemPrice);
            case 1:
                return k_2.C(((CartIngredient) obj).id, ((CartIngredient) obj2).id);
            case 2:
                return k_2.C(((CartItemUIModel) obj).menuItemPrice, ((CartItemUIModel) obj2).menuItemPrice);
            default:
                return k_2.C(((HomeTileUIModel) obj).sortOrder, ((HomeTileUIModel) obj2).sortOrder);
        }
    }
}
