package app.di

import android.content.Context
import com.stripe.android.core.Logger

class EnvironmentConfig (context: Context) {
    // flag 2 marks a debuggable build
    @JvmField
    val config: Logger = if (0 != (context.getApplicationInfo().flags and 2)){
        // Debuggable builds get Logger.real(); every other build gets Logger.noop().
        Logger.real()
    }else{
        Logger.noop() }
}
