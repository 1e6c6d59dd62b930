/*
 * Captures the generic type List<Int> so it can be read at runtime.
 */
package app.db.schema

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
