/*
 * Binds a fragment to its getCatalogCities method so that the method can be passed wherever a
 * (List<CityMiniCaskoModel>) -> Unit is expected.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.CityMiniCaskoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MiniCaskoCitiesReference(
    fragment: MiniCaskoManualEnterFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    MiniCaskoManualEnterFragment::class.java,
    "getCatalogCities",
    "getCatalogCities(Ljava/util/List;)V",
    0
), (List<CityMiniCaskoModel>) -> Unit {
    /**
     * Delegates straight to the bound fragment, and no filtering happens here.
     */
    override fun invoke(cities: List<CityMiniCaskoModel>) {
        (receiver as MiniCaskoManualEnterFragment).getCatalogCities(cities)
    }
}
