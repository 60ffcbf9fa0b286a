/*
 * A bound function reference over the fragment's getLocallyCity lets a LocalitiesMiniCaskoModel be
 * delivered through a plain (LocalitiesMiniCaskoModel) -> Unit value.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoLocalityReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getLocallyCity",
    "getLocallyCity(Lcom/example/domain/insurance/model/LocalitiesMiniCaskoModel;)V",
    0
), (LocalitiesMiniCaskoModel) -> Unit {
    /**
     * Arity 1 in the constructor matches this single parameter, and the model goes to the fragment
     * unchanged.
     */
    override fun invoke(localities: LocalitiesMiniCaskoModel) {
        (receiver as MiniCaskoManualEnterFragment).getLocallyCity(localities)
    }
}
