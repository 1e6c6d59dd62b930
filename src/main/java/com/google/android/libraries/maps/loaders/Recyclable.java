/*
 * An abstract base class whose release method CacheEvictionListener calls on each key it evicts.
 */
package com.google.android.libraries.maps.loaders;

public abstract class Recyclable<A> {
    public abstract void release();
}
