/*
 * Exposes the fragment's getCarType as a (List<OsagoCarType>) -> Unit, and its signature string
 * records only the erased java.util.List parameter.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.OsagoCarType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoCarTypeReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getCarType",
    "getCarType(Ljava/util/List;)V",
    0
), (List<OsagoCarType>) -> Unit {
    /**
     * Forwards the list to the bound fragment, whether or not it is empty.
     */
    override fun invoke(carTypes: List<OsagoCarType>) {
        (receiver as MiniCaskoManualEnterFragment).getCarType(carTypes)
    }
}
