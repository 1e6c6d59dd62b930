/*
 * Connects an image loader's memory caches and network state to the app's component callbacks. The
 * loader is held only weakly: trim requests go to both caches in its CacheBundle, and once it has
 * been collected any callback unregisters this listener. The constructor uses a NetworkManager
 * only when monitoring is requested, a ConnectivityManager exists and ACCESS_NETWORK_STATE is
 * granted; otherwise it uses a SwitchHandler fallback. The monitor's initial online state is
 * copied into connected.
 */
package app.http;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.cache2.CacheBundle;
import app.compat.ContextPermissions;
import app.compat.ServiceLookup;
import app.imageloading.ImageLoaderImpl;
import app.lang.Empty;
import app.lang.ValueProvider;
import app.misc.SwitchHandler;
import app.network.NetworkManager;
import app.network.NetworkMonitor;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final Context appContext;
    /**
     * Declared volatile so that a write from one thread is seen by readers on other threads.
     */
    public volatile boolean connected;
    public final NetworkMonitor monitor;
    /**
     * A weak reference, so this listener, registered on the app context, does not keep the loader
     * alive. A cleared reference leads to unregister.
     */
    public final WeakReference owner;
    /**
     * Makes unregister remove the callbacks and shut down the monitor at most once, even when it
     * is called concurrently or repeatedly.
     */
    public final AtomicBoolean unregistered;

    public MemoryTrimListener(ImageLoaderImpl imageLoaderImpl, Context context, boolean monitorNetwork) {
        NetworkMonitor networkManager;
        this.appContext = context;
        this.owner = new WeakReference(imageLoaderImpl);
        if (monitorNetwork) {
            ConnectivityManager connectivityManager = ServiceLookup.getSystemService(context, ConnectivityManager.class);
            // checkSelfPermission returns 0, PERMISSION_GRANTED, only when the permission is held.
            if (connectivityManager != null && ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    networkManager = new NetworkManager(connectivityManager, this);
                } catch (Exception unused) {
                    networkManager = new SwitchHandler(9);
                }
            } else {
                networkManager = new SwitchHandler(9);
            }
        } else {
            networkManager = new SwitchHandler(9);
        }
        this.monitor = networkManager;
        this.connected = networkManager.isOnline();
        this.unregistered = new AtomicBoolean(false);
        // Registration comes last, so no callback can arrive before monitor, connected and
        // unregistered are set.
        this.appContext.registerComponentCallbacks(this);
    }

    public final void unregister() {
        if (!this.unregistered.getAndSet(true)) {
            this.appContext.unregisterComponentCallbacks(this);
            this.monitor.shutdown();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if ((ImageLoaderImpl) this.owner.get() == null) {
            unregister();
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, the most severe level, so low memory is handled as a full
        // trim of both caches.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        Empty unit;
        ImageLoaderImpl imageLoaderImpl = (ImageLoaderImpl) this.owner.get();
        if (imageLoaderImpl != null) {
            ValueProvider valueProvider = imageLoaderImpl.components;
            if (valueProvider != null) {
                CacheBundle cacheBundle = (CacheBundle) valueProvider.getValue();
                if (cacheBundle != null) {
                    cacheBundle.primary.trimMemory(i);
                    cacheBundle.secondary.trimMemory(i);
                }
            }
            unit = Empty.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the loader is gone. A missing components provider or CacheBundle
        // still counts as handled and keeps the listener registered.
        if (unit == null) {
            unregister();
        }
    }
}
