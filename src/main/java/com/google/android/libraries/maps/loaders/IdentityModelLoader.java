/*
 * A ModelLoader whose input and output types are the same, shared through one wildcard-typed
 * INSTANCE.
 */
package com.google.android.libraries.maps.loaders;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();
}
