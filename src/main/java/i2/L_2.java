/*
 * Iterator with removal over d.m_2. b holds the index last returned and starts at -1, so the first
 * next reads index 0.
 */
package i2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class L_2 implements Iterator, xb.a_2 {
    public boolean c;
    public final M_2 d;
    public int b;

    public L_2(M_2 d) {
        this.d = d;
        this.b = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.b + 1 < this.d.m_2.j();
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.c = true;
        // Setting c allows one following remove, and remove clears it again.
        return (I_2) this.d.m_2.k(++this.b);
    }

    @Override
    public final void remove() {
        if (!this.c) {
            throw new IllegalStateException("You must call next() before you can remove an element".toString());
        }
        w.P_2 nodes = this.d.m_2;
        ((I_2) nodes.k(this.b)).c = null;
        int index = this.b;
        Object[] values = nodes.d;
        Object current = values[index];
        Object deleted = w.Q.a;
        // Mark the slot as deleted instead of compacting the array right away.
        if (current != deleted) {
            values[index] = deleted;
            nodes.b = true;
        }
        // Steps back one so the next call to next reads the same index again; after next returns
        // index 2, remove leaves b at 1.
        this.b = index - 1;
        this.c = false;
    }
}
