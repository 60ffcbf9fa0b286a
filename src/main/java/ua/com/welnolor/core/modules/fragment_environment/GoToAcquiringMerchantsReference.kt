/*
 * Exposes FragmentEnvironmentNavigator.goToAcquiringMerchants on one navigator as a Function1
 * taking a MerchantsModel, so navigation can be passed wherever a plain callback is expected.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.qr_acquiring.model.MerchantsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToAcquiringMerchantsReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToAcquiringMerchants", "goToAcquiringMerchants(Lcom/example/domain/qr_acquiring/model/MerchantsModel;)V", 0),
    Function1<MerchantsModel, Unit> {
    /**
     * Forwards the model unchanged to the bound navigator.
     */
    override fun invoke(p1: MerchantsModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToAcquiringMerchants(p1)
    }
}
