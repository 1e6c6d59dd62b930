/*
 * Holds a data object that must be a List, since every method casts it, plus a kind that only
 * affects toString. b returns the list, and c reports whether the list is empty or holds a single
 * a_2 whose own c() is true.
 */
package rewards;

import B3.a_2;

import app.animation.k_2;

import java.util.Arrays;
import java.util.List;

public abstract class ValuesBase implements k_2 {
    public final Object data;
    public final int kind;

    public ValuesBase(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public List b() {
        return (List) this.data;
    }

    @Override
    public boolean c() {
        List list = (List) this.data;
        // An empty list gives true, one a_2 gives its c() result, and two or more elements give
        // false.
        return list.isEmpty() || (list.size() == 1 && ((a_2) list.get(0)).c());
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.data;
                // With kind 1, an empty list yields an empty string rather than "values=[]".
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
