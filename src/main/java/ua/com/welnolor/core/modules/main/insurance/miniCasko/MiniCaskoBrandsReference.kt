/*
 * Wraps a MiniCaskoManualEnterFragment as a one-argument function value whose reported name and
 * JVM signature point at its getBrands method.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoBrandsReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getBrands",
    "getBrands(Lcom/example/domain/insurance/model/MarksCatalogMiniCaskoModel;)V",
    0
), (MarksCatalogMiniCaskoModel) -> Unit {
    /**
     * Casts the bound receiver back to the fragment and passes the brands catalog through
     * unchanged.
     */
    override fun invoke(brands: MarksCatalogMiniCaskoModel) {
        (receiver as MiniCaskoManualEnterFragment).getBrands(brands)
    }
}
