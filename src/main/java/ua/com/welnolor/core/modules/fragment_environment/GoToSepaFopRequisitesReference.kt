/*
 * Turns goToSepaFopRequisites on one FragmentEnvironmentNavigator into a Function1 over
 * AccountRequisitesDataModel, so callers can navigate with requisites data through a plain lambda.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToSepaFopRequisitesReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToSepaFopRequisites", "goToSepaFopRequisites(Lcom/example/domain/business/accounts/model/AccountRequisitesDataModel;)V", 0),
    Function1<AccountRequisitesDataModel, Unit> {
    /**
     * Casts the receiver and passes the requisites model straight through.
     */
    override fun invoke(p1: AccountRequisitesDataModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToSepaFopRequisites(p1)
    }
}
