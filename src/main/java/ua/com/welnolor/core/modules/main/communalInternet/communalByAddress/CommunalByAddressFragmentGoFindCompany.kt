/*
 * Callable wrapper bound to a CommunalByAddressFragment: invoking it with an AddressContent runs
 * goFindCompany on that fragment, and the cast fails if the receiver is of another type.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import com.example.domain.communal.model.AddressContent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommunalByAddressFragmentGoFindCompany(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "goFindCompany", "goFindCompany(Lcom/example/domain/communal/model/AddressContent;)V", 0), Function1<AddressContent, Unit> {
    override fun invoke(p1: AddressContent) {
        (receiver as CommunalByAddressFragment).goFindCompany(p1)
    }
}
