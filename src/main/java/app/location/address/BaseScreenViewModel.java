package app.location.address;

import androidx.lifecycle.D0;

/**
 * Adds no members; all behaviour comes from its superclass.
 */
public final class BaseScreenViewModel extends D0 {
}
