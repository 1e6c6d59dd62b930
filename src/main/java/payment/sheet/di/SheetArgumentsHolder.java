/*
 * Wrapper carrying one final m0_2 value, returned by SheetComponentState.getArguments().
 */
package payment.sheet.di;

import O8.m0_2;

public final class SheetArgumentsHolder {
    public final m0_2 arguments;

    public SheetArgumentsHolder(m0_2 arguments) {
        this.arguments = arguments;
    }
}
