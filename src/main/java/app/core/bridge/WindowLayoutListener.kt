/*
 * Holds one object in `holder`, set by whichever constructor runs, and serves two interfaces by
 * casting it. The layout method treats it as z_2, and getViewModel treats it as a Provider. Only
 * the TestData constructor stores a Provider, and only the z_2 constructor suits the layout
 * method. The map and RangeInfo forms therefore fail both calls with ClassCastException.
 */
package app.core.bridge

import android.app.Activity
import android.view.accessibility.AccessibilityNodeInfo
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.b_2
import androidx.window.layout.x_2
import androidx.window.layout.y_2
import androidx.window.layout.z_2
import component.TestData
import javax.inject.Provider as Provider2
import inject.ProviderCache
import java.util.LinkedHashMap
import payment.sheet.di.SheetViewModelProvider
import viewmodel.SheetDependenciesFactory
import viewmodel.SheetViewModel
import viewmodel.SheetViewModelFactory

class WindowLayoutListener : SheetViewModelProvider, b_2 {
    val holder: Any

    constructor() {
        holder = LinkedHashMap<Any?, Any?>()
    }

    // wraps the window backend whose registered callbacks receive layout changes
    constructor(layoutInfo: z_2) {
        holder = layoutInfo
    }

    // builds a cached view model provider from the component's dependencies
    constructor(testData: TestData) {
        // The six dependencies go into SheetDependenciesFactory, wrapped with ProviderCache.of.
        // That wrapper feeds SheetViewModelFactory, wrapped the same way, before holder keeps it.
        val configuration = testData.configuration
        val logger = testData.logger
        val repository = testData.repository
        val contextProvider = testData.contextProvider
        val dispatcherProvider = testData.dispatcherProvider
        val stateProvider = testData.stateProvider
        val dependencies =
            ProviderCache.of(
                SheetDependenciesFactory(
                    configuration,
                    logger,
                    repository,
                    contextProvider,
                    dispatcherProvider,
                    stateProvider,
                )
            )
        holder = ProviderCache.of(SheetViewModelFactory(dependencies, 0))
    }

    constructor(rangeInfo: AccessibilityNodeInfo.RangeInfo) {
        holder = rangeInfo
    }

    // forwards a layout change to every callback registered for the activity
    override fun a(
        activity: Activity,
        layoutInfo: WindowLayoutInfo,
    ) {
        for (windowInfo in (holder as z_2).b) {
            // Entries are compared with the activity using equals. Each match stores the new
            // layout in its `d` before the event is handed to its `b` for execution.
            if (windowInfo.a != activity) continue
            windowInfo.d = layoutInfo
            val event = x_2(0, windowInfo, layoutInfo)
            windowInfo.b.execute(event)
        }
    }

    // returns the view model held by the wrapped provider
    override fun getViewModel(): SheetViewModel = (holder as Provider2<*>).get() as SheetViewModel
}
