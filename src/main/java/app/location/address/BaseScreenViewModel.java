/*
 * An empty ViewModel subclass that adds no state or behavior to its lifecycle base.
 */
package app.location.address;

import androidx.lifecycle.ViewModel;

public final class BaseScreenViewModel extends ViewModel {
}
