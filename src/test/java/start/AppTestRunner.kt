package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, with one addition: the sandbox also loads the project's own classes in `kotlin.jvm.internal`
 * (the bridges `l`, `m`, `A_2`, `D_2`, `Z_2Kt`, whose members take Compose types). Robolectric leaves every `kotlin.`
 * class to the test's own class loader, where those Compose types are not the sandbox's, and the first call from a
 * composable then fails to link.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(
            b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
            b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
            b.classesToNotInstrumentRegex
        ) {
            override fun shouldAcquire(name: String) =
                name.substringBefore('$') in OWN_KOTLIN_CLASSES || super.shouldAcquire(name)
        }
    }

    private companion object {
        val OWN_KOTLIN_CLASSES = setOf("l", "m", "A_2", "D_2", "Z_2Kt").map { "kotlin.jvm.internal.$it" }.toSet()
    }
}
