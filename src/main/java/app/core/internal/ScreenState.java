/*
 * A read-only view of a screen: its layout field, a loading flag, two StateFlows of items and an
 * error message.
 */
package app.core.internal;

public interface ScreenState {
    FieldIdentifier getLayout();

    boolean isLoading();

    kotlinx.coroutines.flow.StateFlow getFirstItems();

    kotlinx.coroutines.flow.StateFlow getSecondItems();

    E8.c_2 getErrorMessage();
}
