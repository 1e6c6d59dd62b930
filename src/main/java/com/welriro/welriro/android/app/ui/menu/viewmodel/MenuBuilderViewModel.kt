package com.welriro.welriro.android.app.ui.menu.viewmodel

import androidx.lifecycle.ViewModel
import xa.MenuItemContent
import xa.MenuSection
import xa.SummaryItem

class MenuBuilderViewModel : ViewModel() {

    /**
     * Each comparator accepts Any but casts both arguments, so sorting a list holding any other
     * type throws ClassCastException.
     */
    companion object {
        /**
         * Comparator for sorting MenuSection objects in ascending order by code, nulls first.
         */
        class MenuCategoryComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuSection).code, (o2 as MenuSection).code)
            }
        }
        
        /**
         * Comparator for sorting SummaryItem objects in ascending order by ID, nulls first.
         */
        class MenuGroupComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as SummaryItem).id, (o2 as SummaryItem).id)
            }
        }
        
        /**
         * Comparator for sorting SummaryItem objects in ascending order by sort order, nulls first.
         */
        class MenuGroupSortComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                // Equal sort orders compare as 0, so a stable sort keeps such items in their
                // existing relative order.
                return compareValues((o1 as SummaryItem).sortOrder, (o2 as SummaryItem).sortOrder)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by order, nulls first.
         */
        class MenuItemOrderComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by price, nulls first.
         */
        class MenuItemPriceComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                // Example: prices null, 5 and 3 sort as null, 3, 5.
                return compareValues((o1 as MenuItemContent).price, (o2 as MenuItemContent).price)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by name, nulls first.
         */
        class MenuItemNameComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                // Names compare by String.compareTo, which is case-sensitive: "Zebra" sorts before
                // "apple" because uppercase letters order first.
                return compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
            }
        }
    }
}
