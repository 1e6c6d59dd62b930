/*
 * Holds JWT claims in an insertion-ordered map and renders them as a string through c_2.j.
 * getAudience reads aud as a list of strings, and toString reuses it while normalising values: a
 * Date becomes whole seconds since the epoch, and aud becomes a single string or a list. Null
 * values are dropped because the only constructor sets includeNulls to false. Equality and hash
 * code depend only on the claim map.
 */
package security.jwt;

import a8.o_2;

import j8.c_2;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JwtClaims implements Serializable {
    public static final int UNSET;
    public final LinkedHashMap claims = new LinkedHashMap();
    public final boolean includeNulls;

    static {
        UNSET = 0;
        // Registered claim names
        HashSet registeredNames = new HashSet();
        registeredNames.add("iss");
        registeredNames.add("sub");
        registeredNames.add("aud");
        registeredNames.add("exp");
        registeredNames.add("nbf");
        registeredNames.add("iat");
        registeredNames.add("jti");
        Collections.unmodifiableSet(registeredNames);
    }

    public JwtClaims(LinkedHashMap<String, Object> linkedHashMap) {
        // Copies the entries into this object's own map, so later changes to the caller's map do
        // not alter these claims; the values themselves are shared.
        this.claims.putAll(linkedHashMap);
        this.includeNulls = false;
    }

    /**
     * Returns null when aud is absent or null. Throws ParseException at offset 0 when aud is not a
     * List or holds a non-String element; a plain String aud also fails the List cast. For
     * example, aud [x, y] gives an unmodifiable [x, y].
     */
    public final List<String> getAudience() throws ParseException {
        List list;
        if (this.claims.get("aud") == null) {
            list = null;
        } else {
            try {
                list = (List) this.claims.get("aud");
            } catch (ClassCastException unused) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
        }
        String[] strArr;
        if (list == null) {
            strArr = null;
        } else {
            int size = list.size();
            strArr = new String[size];
            int i = 0;
            // Each element is cast on its own to catch a non-String; null elements pass the cast
            // and stay in the result.
            while (i < size) {
                try {
                    strArr[i] = (String) list.get(i);
                    i++;
                } catch (ClassCastException unused) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }
        if (strArr == null) {
            return null;
        }
        return Collections.unmodifiableList(Arrays.asList(strArr));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtClaims)) {
            return false;
        }
        // Map equality ignores entry order, so the same pairs in a different order compare equal.
        return Objects.equals(this.claims, ((JwtClaims) obj).claims);
    }

    @Override
    public final int hashCode() {
        // The map is wrapped in a one-element array, which gives 31 plus the map's hash code and
        // stays consistent with equals.
        return Objects.hash(new Object[]{this.claims});
    }

    @Override
    public final String toString() {
        List list;
        o_2 jsonInstance = c_2.a;
        HashMap hashMap = new HashMap();
        LinkedHashMap linkedHashMap = this.claims;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (entry.getValue() instanceof Date) {
                // Dates are written as seconds since the epoch
                hashMap.put(entry.getKey(), Long.valueOf(((Date) entry.getValue()).getTime() / 1000));
            } else {
                if ("aud".equals(entry.getKey())) {
                    Object obj = linkedHashMap.get("aud");
                    // A bare String is handled here because getAudience would reject it as not a
                    // list.
                    if (obj instanceof String) {
                        list = Collections.singletonList((String) obj);
                    } else {
                        try {
                            list = getAudience();
                            if (list == null) {
                                list = Collections.emptyList();
                            }
                        } catch (ParseException unused) {
                            // A malformed aud is treated as empty and, since includeNulls is
                            // false, is left out of the output.
                            list = Collections.emptyList();
                        }
                    }
                    if (list == null || list.isEmpty()) {
                        if (this.includeNulls) {
                            hashMap.put("aud", null);
                        }
                    } else if (list.size() == 1) {
                        hashMap.put("aud", list.get(0));
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(list);
                        hashMap.put("aud", arrayList);
                    }
                } else if (entry.getValue() != null) {
                    hashMap.put(entry.getKey(), entry.getValue());
                } else if (this.includeNulls) {
                    hashMap.put(entry.getKey(), null);
                }
            }
        }
        return c_2.j(hashMap);
    }
}
