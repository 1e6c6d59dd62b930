package app.dressing;

import androidx.recyclerview.widget.x_2;

import app.cart.model.CartItemIngredientDto;

import keyed.KeyedItem;

import menu.MenuOption;

import ordering.NullableOrder;

import rewards.Reward;
import rewards.RewardEntry;

import com.welriro.welriro.android.app.ui.location.models.LocationDetails;

import java.util.Comparator;

/**
 * Seven cases chosen by switching_field; values above 5 fall to the KeyedItem key case. Each case
 * casts both arguments to its element type.
 */
public final class LocationOrderComparator implements Comparator {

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
                return NullableOrder.compareNullable(((CartItemIngredientDto) n).id, ((CartItemIngredientDto) ex).id);
            case 2:
                {
                    // Higher percent-off first; a missing reward or value counts as 0
                    Reward otherReward = ((RewardEntry) ex).getReward();
                    int percentOff = 0;
                    Integer otherValue;
                    int otherPercentOff;
                    if (otherReward != null && (otherValue = otherReward.getPercentOffValue()) != null) {
                        otherPercentOff = otherValue;
                    } else {
                        otherPercentOff = 0;
                    }
                    // The boxed value is never null here, so compareNullable only sees real
                    // percentages.
                    Integer otherPercentOffValue = otherPercentOff;
                    Reward reward = ((RewardEntry) n).getReward();
                    if (reward != null) {
                        Integer percentOffValue = reward.getPercentOffValue();
                        if (percentOffValue != null) {
                            percentOff = percentOffValue;
                        }
                    }
                    // ex's value goes first, so a 20 percent reward sorts before a 10 percent one,
                    // and one without a value sorts like 0.
                    return NullableOrder.compareNullable(otherPercentOffValue, percentOff);
                }
            case 3:
                return NullableOrder.compareNullable((String) n, (String) ex);
            case 4:
                {
                    x_2 first = (x_2) n;
                    x_2 second = (x_2) ex;
                    // Ascending by a.
                    return first.a - second.a;
                }
            case 5:
                return NullableOrder.compareNullable(((LocationDetails) n).getDistanceFrmCurrentLocation(), ((LocationDetails) ex).getDistanceFrmCurrentLocation());
            default:
                return NullableOrder.compareNullable(((KeyedItem) n).getKey(), ((KeyedItem) ex).getKey());
        }
    }
}
