/*
 * Keeps a growable, identity-unique list of b_2 entries in j, with k counting the live slots, plus
 * numeric fields that c() resets. a adds an entry unless that reference is already present, and b
 * removes the first matching reference by shifting later slots left. d stores a value in f, marks
 * g, and calls h on every entry before emptying the list. e calls i with a given entry on every
 * entry, then empties the list too. Instances order and print by c.
 */
package i1;

import java.util.Arrays;

public final class f_2 implements Comparable {
    public boolean b;
    public float f;
    public int c = -1;
    public int d = -1;
    public int e = 0;
    public boolean g = false;
    public final float[] h = new float[9];
    public final float[] i = new float[9];
    public b_2[] j = new b_2[16];
    public int k = 0;
    public int l = 0;
    public int m;

    public f_2(int m) {
        this.m = m;
    }

    public final void a(b_2 entry) {
        for (int index = 0; index < this.k; index++) {
            if (this.j[index] == entry) {
                return;
            }
        }
        b_2[] entries = this.j;
        // When full, the array doubles: with 16 slots and k = 16 it grows to 32, and the new entry
        // goes in at index 16.
        if (this.k >= entries.length) {
            this.j = Arrays.copyOf(entries, entries.length * 2);
        }
        int count = this.k;
        this.j[count] = entry;
        this.k = count + 1;
    }

    public final void b(b_2 entry) {
        int count = this.k;
        for (int index = 0; index < count; index++) {
            if (this.j[index] == entry) {
                // Shift the following entries one slot to the left.
                int next;
                for (int position = index; position < count - 1; position = next) {
                    b_2[] entries = this.j;
                    next = position + 1;
                    entries[position] = entries[next];
                }
                // For entries A, B, C with k = 3, removing B copies C into slot 1 and sets k to 2;
                // only the first k slots count.
                this.k--;
                return;
            }
        }
    }

    public final void c() {
        // Resets to m = 5, not to the value given to the constructor.
        this.m = 5;
        this.e = 0;
        this.c = -1;
        this.d = -1;
        this.f = 0.0f;
        this.g = false;
        int count = this.k;
        for (int index = 0; index < count; index++) {
            this.j[index] = null;
        }
        this.k = 0;
        this.l = 0;
        this.b = false;
        Arrays.fill(this.i, 0.0f);
    }

    @Override
    public final int compareTo(Object other) {
        f_2 variable = (f_2) other;
        // Plain subtraction of c values: c = 7 against c = 3 gives 4, and two fresh instances give
        // -1 - -1 = 0.
        return this.c - variable.c;
    }

    public final void d(c_2 context, float value) {
        this.f = value;
        this.g = true;
        int count = this.k;
        this.d = -1;
        for (int index = 0; index < count; index++) {
            this.j[index].h(context, this, false);
        }
        this.k = 0;
    }

    public final void e(c_2 context, b_2 entry) {
        int count = this.k;
        for (int index = 0; index < count; index++) {
            this.j[index].i(context, entry, false);
        }
        this.k = 0;
    }

    @Override
    public final String toString() {
        return "" + this.c;
    }
}
