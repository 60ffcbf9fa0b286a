/*
 * Packages goToTariffWithHeaderDetails of one FragmentEnvironmentNavigator as a single-argument
 * function taking TariffDetailsData from the tariffs details module.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData

private class GoToTariffWithHeaderDetailsReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToTariffWithHeaderDetails", "goToTariffWithHeaderDetails(Lua/com/welnolor/core/modules/main/tariffs/details/model/TariffDetailsData;)V", 0),
    Function1<TariffDetailsData, Unit> {
    /**
     * Delegates to the navigator with the tariff data exactly as received.
     */
    override fun invoke(p1: TariffDetailsData) {
        (this.receiver as FragmentEnvironmentNavigator).goToTariffWithHeaderDetails(p1)
    }
}
