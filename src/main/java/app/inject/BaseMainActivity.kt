package app.inject

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welriro.welriro.android.app.MainActivity

/**
 * Only MainActivity may extend this: init casts this to it and throws ClassCastException for any
 * other subclass.
 */
public abstract class BaseMainActivity : androidx.appcompat.app.AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManagerHolder {
    var viewModelHolder: T2.h_2? = null

    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null

    val componentLock: Any = Any()

    var injected: Boolean = false

    init {
        // Registered in init so the listener is already attached when the context becomes
        // available.
        addOnContextAvailableListener(ContextAvailableListener(this as MainActivity))
    }

    public override fun a() : Any {
        return componentManager().a()
    }

    final override fun getDefaultViewModelProviderFactory() :
        ViewModelProvider.Factory {
        val s = super.getDefaultViewModelProviderFactory()
        val d = (T2.f_2.U(cb.a_2::class.java,
        	this) as ActivityComponentImpl).a()
        val r = cb.f_2(d.b as Map<*, *>, s,
        	d.c as ViewModelComponentBuilderImpl)
        return r
    }

    fun componentManager() : dagger.hilt.android.internal.managers.ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
                }

            }

        }

        return componentManager!!
    }

    public override fun onCreate(starter: Bundle?) {
        super.onCreate(starter)
        if (application is dagger.hilt.internal.GeneratedComponentManagerHolder) {
            val h1 = componentManager().e
            val owner = h1.b
            val r1 = e2.h_2(owner.viewModelStore, db.c_2(h1.c),
            	owner.defaultViewModelCreationExtras)
            val key = db.e_2::class.qualifiedName
            	?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Same key ViewModelProvider uses by default, so this finds the instance a plain
            // get(class) would.
            val e = ((r1.a(db.e_2::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
            	key)) as db.e_2)
            this.viewModelHolder = e.c
            val x = this.viewModelHolder!!
            // Hand the creation extras to a holder that has none yet
            if (x.b == null) {
                x.b = this.defaultViewModelCreationExtras
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's extras, since the holder comes from the view model store and can
        // outlive the activity.
        if (viewModelHolder != null) {
            viewModelHolder!!.b = null
        }
    }
}
