/*
 * Key lambda that maps a ContextOpenBanking to its order, passing a null order through orZero.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import com.example.domain.signing_screen.ContextOpenBanking
import ua.com.welnolor.core.utils.extensions.orZero

internal object OrderOrZero : Function1<ContextOpenBanking, Any> {
    override fun invoke(it: ContextOpenBanking): Any = it.order.orZero()
}
