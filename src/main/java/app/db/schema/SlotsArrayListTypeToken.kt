/*
 * Captures the generic type ArrayList<Slots> so it can be read at runtime.
 */
package app.db.schema

import com.welriro.welriro.android.app.ui.location.models.Slots
import com.google.gson.reflect.TypeToken

class SlotsArrayListTypeToken : TypeToken<ArrayList<Slots>>()
