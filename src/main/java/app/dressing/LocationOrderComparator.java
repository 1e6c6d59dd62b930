/*
 * Switches among comparisons keyed by switching_field: menu options by sort order, cart ingredient
 * DTOs by id, rewards by percent off, plain strings, locations by distance, and keyed items by
 * key. Every branch casts its arguments, so each selector must be paired with lists of the
 * matching type. The reward branch alone turns missing data into a value itself before it calls
 * compareNullable.
 */
package app.dressing;

import app.cart.model.CartItemIngredientDto;

import keyed.KeyedItem;

import menu.MenuOption;

import ordering.NullableOrder;

import rewards.Reward;
import rewards.Rewards;

import com.welriro.welriro.android.app.ui.location.models.LocationDetails;

import java.util.Comparator;

public final class LocationOrderComparator implements Comparator {

    /**
     * Fixed at construction; every value other than 0, 1, 2, 3 and 5 falls to the key comparison.
     */
    public final int switching_field;

    public LocationOrderComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuOption) n).getSortOrder(), ((MenuOption) ex).getSortOrder());
            case 1:
                return NullableOrder.compareNullable(((CartItemIngredientDto) n).getId(), ((CartItemIngredientDto) ex).getId());
            case 2:
                {
                    // Higher percent-off first; a missing reward or value counts as 0
                    Reward otherReward = ((Rewards) ex).getReward();
                    // Stays 0 unless n's reward exists and has a non-null percent-off value.
                    int percentOff = 0;
                    Integer otherValue;
                    int otherPercentOff;
                    if (otherReward != null && (otherValue = otherReward.getPercentOffValue()) != null) {
                        otherPercentOff = otherValue;
                    } else {
                        otherPercentOff = 0;
                    }
                    // Both values handed to compareNullable are therefore non-null. Example: ex's
                    // reward offers 25 and n has no reward, so the call is compareNullable(25, 0),
                    // with ex's value first.
                    Integer otherPercentOffValue = otherPercentOff;
                    Reward reward = ((Rewards) n).getReward();
                    if (reward != null) {
                        Integer percentOffValue = reward.getPercentOffValue();
                        if (percentOffValue != null) {
                            percentOff = percentOffValue;
                        }
                    }
                    return NullableOrder.compareNullable(otherPercentOffValue, percentOff);
                }
            case 3:
                return NullableOrder.compareNullable((String) n, (String) ex);
            // Case 4 was androidx.recyclerview's DiffUtil diagonal comparator (ascending by x), merged
            // in by the shrinker; DiffUtil.Diagonal is package-private and recyclerview keeps its own.
            case 5:
                return NullableOrder.compareNullable(((LocationDetails) n).getDistanceFrmCurrentLocation(), ((LocationDetails) ex).getDistanceFrmCurrentLocation());
            default:
                // Both arguments must be KeyedItem.
                return NullableOrder.compareNullable(((KeyedItem) n).getKey(), ((KeyedItem) ex).getKey());
        }
    }
}
