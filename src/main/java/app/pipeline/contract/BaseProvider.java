package app.pipeline.contract;

import inject.Provider2;

/**
 * Adds no members to Provider2; concrete subclasses supply the provided value.
 */
public abstract class BaseProvider implements Provider2 {
}
