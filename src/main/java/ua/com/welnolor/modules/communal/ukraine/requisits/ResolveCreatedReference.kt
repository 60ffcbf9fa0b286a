/*
 * Callable object that forwards a CreatedPayment to resolveCreated on the RequisitsViewModelImpl
 * given to its constructor and returns that call's Single of hints. It can be passed wherever a
 * one-argument function from payment to hints is expected.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.Hints

import io.reactivex.Single

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResolveCreatedReference(intern: RequisitsViewModelImpl) :
    FunctionReferenceImpl(
        1,
        intern,
        RequisitsViewModelImpl::class.java,
        "resolveCreated",
        "resolveCreated(Lcom/example/domain/communal/model/CreatedPayment;)Lio/reactivex/Single;",
        0
    ),
    Function1<CreatedPayment, Single<out List<Hints>>> {

    override fun invoke(p0: CreatedPayment): Single<out List<Hints>> =
        (receiver as RequisitsViewModelImpl).resolveCreated(p0)
}
