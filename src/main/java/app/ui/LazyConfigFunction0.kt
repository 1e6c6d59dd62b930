/*
 * Runs one of five zero-argument actions chosen by index. Index 1 returns a field of the
 * configuration cached in t_2.d and loads it from shared preferences on first use; the other
 * indexes dispatch a fixed value or read from target.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import ha.c0_2
import app.payment3.t_2
import app.payment4.C0_2

public class LazyConfigFunction0(public val target: Any?, public val index: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (index) {
      0 -> {
        (target as (Any?) -> Unit).invoke(H8.p_2.a)
        return Unit
      }
      1 -> {
        val context = target as Application
        // Falls back to the values persisted in shared preferences when no instance is cached.
        var config = t_2.d
        if (config == null) {
          val prefs: SharedPreferences = l8.s_2(context).a
          val publishableKey = prefs.getString("key_publishable_key", null)
          // A configuration is built only when a publishable key is stored; the account id may be
          // null.
          config = if (publishableKey != null) {
            t_2(publishableKey, prefs.getString("key_account_id", null))
          } else {
            null
          }
          // With no cached instance and no stored key this throws, so the configuration must exist
          // before this runs.
          if (config == null) {
            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
          }
          // Caching the configuration here lets later calls skip reading shared preferences.
          t_2.d = config
        }
        return config.c
      }
      2 -> {
        (target as ha.t_2).a(c0_2.a)
        return Unit
      }
      3 -> return (target as ia.c_2).e()
      else -> return (target as C0_2).l
    }
  }
}
