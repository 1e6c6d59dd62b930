package app.di

import android.content.Context
import stripe.sdk.e_2
import com.stripe.android.core.Logger

class EnvironmentConfig (context: Context) {
    // flag 2 marks a debuggable build
    @JvmField
    val config: Logger = if (0 != (context.getApplicationInfo().flags and 2)){
        // Debuggable builds get e_2.a; every other build gets e_2.b.
        e_2.a
    }else{
        e_2.b }
}
