/*
 * Contract for anything that can hand out the sheet's S8.a_2 view model.
 */
package payment.sheet.di;

import S8.a_2;

public interface SheetViewModelProvider {

    a_2 getViewModel();
}
