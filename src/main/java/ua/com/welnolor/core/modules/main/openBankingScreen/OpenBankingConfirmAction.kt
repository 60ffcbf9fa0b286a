/*
 * Confirm callback that sends the Open Banking model to onConfirm after turning empty switch lists
 * in each context entry into null.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref

internal class OpenBankingConfirmAction(
    private val openBankingFinal: Ref.ObjectRef<OpenBanking?>,
    private val openBankingModel: OpenBanking?,
    private val onConfirm: (OpenBanking) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The shared Ref is read at call time, so a value stored there later wins over the
        // constructor model; with neither, nothing is sent.
        val element = openBankingFinal.element ?: openBankingModel ?: return
        
        // Empty switch lists are sent as null
        val list = element.context?.map {

            val allSwitch = it.allSwitch?.takeIf { it.isNotEmpty() }

            val switch = it.switch?.takeIf { it.isNotEmpty() }

            it.copy(allSwitch = allSwitch, switch = switch)
        }

        onConfirm(element.copy(context = list))
    }
}
