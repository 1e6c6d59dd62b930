/*
 * Serves three roles through two untyped fields, and the constructor that built the instance
 * decides which role it has. Built from a database object, it runs two queries against the
 * dependency table. Built from a client and a string, it reacts to a fetched RemoteConfig. The
 * generic constructor fills first and second directly, and h and j then read them as lists. Each
 * method casts a field to the type its role expects, so calling it on an instance built for
 * another role throws ClassCastException.
 */
package app.core.internal;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DependencyDao implements V0.w_2, com.braintreepayments.api.g_2 {
    public final Object second;
    public final Object first;

    // Writes each string as a quoted, escaped JSON string and keeps the encoded bytes alongside the strings.
    public static DependencyDao toJsonStringArray(String... strArr) {
        try {
            if (false) {
                throw (IOException) null;
            }
            cc.l[] values = new cc.l[strArr.length];
            cc.i_2 buffer = new cc.i_2();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                // The table is indexed by the char code below 128. A null entry means the
                // character is copied as is.
                String[] replacements = z3.c_2.f;
                buffer.g0(34);
                int length = str.length();
                int start = 0;
                for (int index = 0; index < length; index++) {
                    char c = str.charAt(index);
                    String replacement;
                    if (c < 128) {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else {
                        if (c != 8233) {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the pending unescaped run before writing the replacement. For
                    // example, if start is 0 and index 3 needs a replacement, chars 0 to 2 are
                    // copied, then the replacement is written, and start becomes 4.
                    if (start < index) {
                        buffer.l0(start, index, str);
                    }
                    buffer.m0(replacement);
                    start = index + 1;
                }
                // Copies any tail after the last replacement. A string that needs no escaping is
                // copied in a single call here.
                if (start < length) {
                    buffer.l0(start, length, str);
                }
                buffer.g0(34);
                buffer.readByte();
                values[i] = buffer.i(buffer.c);
            }
            // Stores a clone, so later writes to the caller's array do not reach the result.
            return new DependencyDao(strArr.clone(), u6.l.m0(values));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the work_spec_id of every row whose prerequisite_id equals str, in cursor order. The
     * list is empty when no row matches.
     */
    public ArrayList getDependentWorkSpecIds(String str) {
        p2.A_2 statement = p2.A_2.g(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id takes the p path rather than j, so j is never given null.
        if (str == null) {
            statement.p(1);
        } else {
            statement.j(1, str);
        }
        ((p2.t_2) this.first).b();
        Cursor cursor = dc.g_2.H((p2.t_2) this.first, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.m();
        }
    }

    @Override
    public void b(RemoteConfig config, Exception exc) {
        // The exception argument is ignored, so a fetch that produced no config does nothing.
        if (config != null) {
            M.C_2 listener = new M.C_2(this, config);
            ((com.braintreepayments.api.l) this.second).c(listener);
        }
    }

    /**
     * Reports whether no prerequisite of work str has a workspec state other than 2. The query
     * itself yields the answer as 0 or 1.
     */
    public boolean hasNoUnfinishedPrerequisites(String str) {
        p2.A_2 statement = p2.A_2.g(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            statement.p(1);
        } else {
            statement.j(1, str);
        }
        ((p2.t_2) this.first).b();
        boolean z = false;
        Cursor cursor = dc.g_2.H((p2.t_2) this.first, statement, false);
        try {
            // COUNT(*) always returns one row, so the moveToFirst check only guards against a
            // cursor that has no rows.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            statement.m();
        }
    }

    // Subtracts the number of stored offsets that lie below the given position.
    @Override
    public int h(int i) {
        Iterable iterable = (Iterable) (List) this.second;
        boolean z = iterable instanceof Collection;
        int i2 = 0;
        // An empty collection skips the loop, and i is then returned as is.
        if (!z || !((Collection) iterable).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable) {
                // Example: with stored offsets [2, 5, 9] and i = 6, two offsets lie below 6, so 4
                // is returned. The count turns negative only after Int.MAX_VALUE increments.
                if (number.intValue() < i && (i2 = i2 + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return i - i2;
    }

    @Override
    public int j(int i) {
        // An i outside the list throws from List.get.
        return ((Number) ((List) this.first).get(i)).intValue();
    }

    public DependencyDao(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * second is built from the same database object as first, so both refer to one database.
     */
    public DependencyDao(p2.t_2 database) {
        this.first = database;
        this.second = new S2.b_2(database);
    }

    public DependencyDao(com.braintreepayments.api.l client, String value) {
        this.second = client;
        this.first = value;
    }
}
