/*
 * Makes goToGreenCardNew on one FragmentEnvironmentNavigator callable as a function value that
 * receives a SearchGreenCardModel.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.insurance.model.SearchGreenCardModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToGreenCardNewReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToGreenCardNew", "goToGreenCardNew(Lcom/example/domain/insurance/model/SearchGreenCardModel;)V", 0),
    Function1<SearchGreenCardModel, Unit>
{
    /**
     * Receiver is cast to the navigator and the search model is forwarded as is.
     */
    override fun invoke(p1: SearchGreenCardModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToGreenCardNew(p1)
    }
}
