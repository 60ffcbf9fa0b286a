/*
 * Adapts a Boolean callback into a call to updateSwitchesOfType, using the type of the first
 * allSwitch entry of the captured model and storing whatever that call returns in the shared
 * openBankingFinal holder.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref

internal class FirstAllSwitchToggle(
    private val model: ContextOpenBanking,
    private val contextOpenBankingState: SnapshotStateList<ContextOpenBanking>,
    private val openBankingModel: OpenBanking?,
    private val openBankingFinal: Ref.ObjectRef<OpenBanking?>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // If allSwitch is null or empty, firstOrNull yields null and the type passed on is null.
        openBankingFinal.element = updateSwitchesOfType(
            contextOpenBankingState = contextOpenBankingState,
            switchType = model.allSwitch?.firstOrNull()?.type,
            isEnabled = it,
            openBankingModel = openBankingModel
        )
    }
}
