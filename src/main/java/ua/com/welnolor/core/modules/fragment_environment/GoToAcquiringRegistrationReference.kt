/*
 * Turns goToAcquiringRegistration on a given FragmentEnvironmentNavigator into a Function1 over
 * AcquiringInfoModel, so the navigation step can be handed around as an ordinary callback value.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.business.acquiring.model.AcquiringInfoModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToAcquiringRegistrationReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToAcquiringRegistration", "goToAcquiringRegistration(Lcom/example/domain/business/acquiring/model/AcquiringInfoModel;)V", 0),
    Function1<AcquiringInfoModel, Unit>
{
    /**
     * Casts the receiver back to the navigator type before delegating the call.
     */
    override fun invoke(p1: AcquiringInfoModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToAcquiringRegistration(p1)
    }
}
