/*
 * Abstract javax.inject Provider base with no members; subclasses supply get.
 */
package app.pipeline.contract;

import javax.inject.Provider;

public abstract class BaseProvider implements Provider {
}
