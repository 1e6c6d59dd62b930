/*
 * Exposes a built sheet's arguments, configuration and navigator; ComponentBuilder.build() returns
 * one.
 */
package payment.sheet.di;

import Q8.C_2;
import R8.p_2;

public abstract class SheetComponentState {
    public abstract SheetArgumentsHolder getArguments();

    public abstract C_2 getConfig();

    public abstract p_2 getNavigator();
}
