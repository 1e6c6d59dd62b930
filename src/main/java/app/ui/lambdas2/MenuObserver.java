/*
 * An empty marker interface that declares nothing to implement.
 */
package app.ui.lambdas2;

public interface MenuObserver {
}
