/*
 * Builder contract: configure takes a C_2 value and returns the builder, then build yields the
 * SheetComponentState.
 */
package payment.sheet.di;

import Q8.C_2;

public interface ComponentBuilder {

    ComponentBuilder configure(C_2 config);

    SheetComponentState build();
}
