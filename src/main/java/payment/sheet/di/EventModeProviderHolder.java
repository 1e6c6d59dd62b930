/*
 * Keeps one CustomEventModeProvider, which the component wraps as eventModeProvider.
 */
package payment.sheet.di;

public abstract class EventModeProviderHolder {
    public static final CustomEventModeProvider EVENT_MODE_PROVIDER =
            new CustomEventModeProvider();
}
