/*
 * A disposable handle: disposing removes its key from the map and passes the same key to
 * owner.keys.g.
 */
package ui.fling;

import U.Q;

import f0.s_2;

public final class DisposableEntry implements Q {
    public final s_2 map;
    public final Object key;
    public final Criterion owner;

    public DisposableEntry(s_2 map, Object key, Criterion owner) {
        this.map = map;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.map.remove(this.key);
        this.owner.keys.g(this.key);
    }
}
