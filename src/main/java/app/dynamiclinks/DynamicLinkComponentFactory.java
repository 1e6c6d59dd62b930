/*
 * Supplies the dynamic-links component to Firebase's component framework: create hands the
 * container it receives to FirebaseDynamicLinkRegistrar.a and returns whatever that builds.
 */
package app.dynamiclinks;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

public final class DynamicLinkComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseDynamicLinkRegistrar.a(componentContainer);
    }
}
