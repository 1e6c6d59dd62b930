/*
 * Captures ArrayList<Slots>, the same type the array-list token holds.
 */
package app.db.schema

import com.welriro.welriro.android.app.ui.location.models.Slots
import com.google.gson.reflect.TypeToken

class SlotsListTypeToken : TypeToken<ArrayList<Slots>>()
