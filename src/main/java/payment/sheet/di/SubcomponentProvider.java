/*
 * Contract for anything that can hand out a SheetViewModelProvider subcomponent.
 */
package payment.sheet.di;

public interface SubcomponentProvider {

    SheetViewModelProvider getSubcomponent();
}
