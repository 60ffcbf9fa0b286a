/*
 * Binds TransferToCardFragment.toolsCountriesLoaded as a (List<ToolsCountry>) -> Unit callback
 * that delivers a loaded country list to one fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.tools.models.ToolsCountry
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The element type is erased, so the signature names only java.util.List.
 */
internal class ToolsCountriesLoadedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "toolsCountriesLoaded",
    "toolsCountriesLoaded(Ljava/util/List;)V",
    0,
),
    Function1<List<ToolsCountry>, Unit> {
    /**
     * Casts the receiver and forwards the list unchanged.
     */
    override fun invoke(p1: List<ToolsCountry>) {
        (receiver as TransferToCardFragment).toolsCountriesLoaded(p1)
    }
}
