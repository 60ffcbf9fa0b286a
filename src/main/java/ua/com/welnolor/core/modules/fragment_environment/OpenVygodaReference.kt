/*
 * Makes openVygoda on one FragmentEnvironmentNavigator callable as a Function1 of OpenVygodaModel,
 * so the navigation can be passed around as an ordinary callback.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel

private class OpenVygodaReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "openVygoda", "openVygoda(Lua/com/welnolor/core/modules/fragment_environment/model/OpenVygodaModel;)V", 0),
    Function1<OpenVygodaModel, Unit> {
    /**
     * Casts the receiver back to the navigator and forwards the model as received.
     */
    override fun invoke(p1: OpenVygodaModel) {
        (this.receiver as FragmentEnvironmentNavigator).openVygoda(p1)
    }
}
