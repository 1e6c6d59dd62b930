// Stand-in: the Google map renderer that Play services supply (no Play services under Robolectric); see below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package maprenderer

import android.os.IInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListeners
import kotlinx.coroutines.awaitCancellation
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * A plain stand-in for the Google map's renderer, which Google Play services supply and which a
 * host without them (Robolectric) lacks. It draws nothing: it keeps what the map's content sets on
 * it (markers and their values, the map's listeners) and hands a tap on a marker to the
 * marker-click listener that maps-compose registers, as the renderer does. The camera and marker
 * icon factories answer with plain wrappers of what they are asked.
 */
object MapRendererStandIn {

    /** What one renderer object (the map, a marker) was set to, by the setter's name. */
    private class RendererObject : java.lang.reflect.InvocationHandler {
        val values = mutableMapOf<String, Any?>()
        val markers = mutableListOf<Any>()

        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val arguments = args.orEmpty()
            val type = method.returnType
            return when {
                method.name == "equals" && method.declaringClass == Any::class.java -> proxy === arguments[0]
                method.name == "hashCode" && method.declaringClass == Any::class.java -> System.identityHashCode(proxy)
                method.name == "toString" -> "MapRendererStandIn"
                method.name == "asBinder" -> null
                // A marker's equality with another marker.
                arguments.size == 1 && type == Boolean::class.javaPrimitiveType && method.parameterTypes[0].isInstance(proxy) -> proxy === arguments[0]
                method.name == "addMarker" -> standIn(type).also { markers += it }
                method.name == "clear" -> { markers.clear(); null }
                type == Void.TYPE -> { values[method.name] = arguments.singleOrNull() ?: arguments.toList(); null }
                type == IObjectWrapper::class.java -> ObjectWrapper.wrap(arguments.toList())
                type == CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
                type == String::class.java -> "m${System.identityHashCode(proxy)}"
                type == Boolean::class.javaPrimitiveType -> false
                type == Int::class.javaPrimitiveType -> System.identityHashCode(proxy)
                type == Float::class.javaPrimitiveType -> 0f
                IInterface::class.java.isAssignableFrom(type) -> standIn(type)
                else -> null
            }
        }
    }

    private val shown = mutableListOf<RendererObject>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(type: Class<T>, handler: RendererObject = RendererObject()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T

    /** The map that [content] draws on, where no Google map renders. */
    @Composable
    fun Map(content: @Composable () -> Unit) {
        val context = LocalContext.current
        val parent = rememberCompositionContext()
        val current by rememberUpdatedState(content)
        LaunchedEffect(parent) {
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java))
            BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzk::class.java))
            val map = RendererObject()
            val composition = Composition(
                MapApplier(GoogleMap(standIn(IGoogleMapDelegate::class.java, map)), MapView(context), MapClickListeners()),
                parent
            )
            shown += map
            try {
                composition.setContent { current() }
                awaitCancellation()
            } finally {
                shown -= map
                composition.dispose()
            }
        }
    }

    /**
     * Taps the shown marker whose tag [isTag] accepts, as the renderer hands a tap to the map's
     * marker-click listener; false when no such marker is shown.
     */
    fun tapMarker(isTag: (Any?) -> Boolean): Boolean {
        for (map in shown) {
            val marker = map.markers.firstOrNull { marker ->
                (Proxy.getInvocationHandler(marker) as RendererObject).values.values.any {
                    it is IObjectWrapper && isTag(ObjectWrapper.unwrap(it))
                }
            } ?: continue
            val listener = map.values["setOnMarkerClickListener"] ?: return false
            val click = listener.javaClass.methods.first {
                it.returnType == Boolean::class.javaPrimitiveType && it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(marker)
            }
            click.isAccessible = true
            click.invoke(listener, marker)
            return true
        }
        return false
    }
}
