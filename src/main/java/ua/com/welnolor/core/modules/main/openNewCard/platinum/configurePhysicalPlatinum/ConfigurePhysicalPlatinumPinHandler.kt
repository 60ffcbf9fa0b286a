/*
 * Wraps a ConfigurePhysicalPlatinumFragment as a one-argument function, so a
 * PlatinumCardEnterPinModel can be passed wherever a callback is expected.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum

import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ConfigurePhysicalPlatinumFragment.onPinSet
internal class ConfigurePhysicalPlatinumPinHandler(fragment: ConfigurePhysicalPlatinumFragment) :
    FunctionReferenceImpl(1, fragment, ConfigurePhysicalPlatinumFragment::class.java, "onPinSet", "onPinSet(Lcom/example/domain/virtualCard/models/PlatinumCardEnterPinModel;)V", 0),
    (PlatinumCardEnterPinModel) -> Unit {
    /**
     * receiver holds the fragment from the constructor, so the cast matches and every call reaches
     * that same instance.
     */
    override fun invoke(p0: PlatinumCardEnterPinModel) {
        (receiver as ConfigurePhysicalPlatinumFragment).onPinSet(p0)
    }
}
