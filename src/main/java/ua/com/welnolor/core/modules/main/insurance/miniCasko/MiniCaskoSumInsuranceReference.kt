package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.SumInsuranceCatalogModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to getSumInsurance with one catalog model; keep the name and signature in step
 * with the method.
 */
internal class MiniCaskoSumInsuranceReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getSumInsurance",
    "getSumInsurance(Lcom/example/domain/insurance/model/SumInsuranceCatalogModel;)V",
    0
), (SumInsuranceCatalogModel) -> Unit {
    /**
     * Forwards the catalog to the fragment passed in at construction.
     */
    override fun invoke(sumInsurance: SumInsuranceCatalogModel) {
        (receiver as MiniCaskoManualEnterFragment).getSumInsurance(sumInsurance)
    }
}
