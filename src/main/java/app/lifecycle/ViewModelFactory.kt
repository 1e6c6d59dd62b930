/*
 * A provider factory that ignores creation extras and passes the requested class's Java class to
 * createViewModel, so every ViewModel this factory is asked for is built by that one function.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.createViewModel
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return createViewModel(modelClass.java)
    }
}
