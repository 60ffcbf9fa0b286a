/*
 * Turns the fragment's getCondition into a one-parameter function value over a
 * List<ConditionMiniCaskoModel>, keeping the fragment as bound receiver.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.ConditionMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoConditionReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getCondition",
    "getCondition(Ljava/util/List;)V",
    0
), (List<ConditionMiniCaskoModel>) -> Unit {
    /**
     * The cast matches the fragment type given to the constructor, and the list is forwarded
     * unchanged.
     */
    override fun invoke(conditions: List<ConditionMiniCaskoModel>) {
        (receiver as MiniCaskoManualEnterFragment).getCondition(conditions)
    }
}
