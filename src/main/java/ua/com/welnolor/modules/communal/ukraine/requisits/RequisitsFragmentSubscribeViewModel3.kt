/*
 * Turns a RequisitsAdapter into a Function1 whose invoke passes a non-null AppRequisit on to
 * changeRequisit.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit

internal class RequisitsFragmentSubscribeViewModel3(receiver: Any?): FunctionReferenceImpl(1, receiver, RequisitsAdapter::class.java,"changeRequisit", "changeRequisit(Lua/com/welnolor/modules/communal/ukraine/requisits/model/AppRequisit;)V", 0), Function1<AppRequisit, Unit> {
    /**
     * The receiver is only cast here, so a wrong receiver fails when the function is invoked, not
     * when it is constructed.
     */
    override fun invoke(p0: AppRequisit) {
        (this.receiver as RequisitsAdapter).changeRequisit(p0)
    }
}
