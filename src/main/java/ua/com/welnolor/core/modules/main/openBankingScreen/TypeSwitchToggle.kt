/*
 * Forwards a caller-supplied switch type and enabled flag to updateSwitchesOfType, together with
 * the captured state list and model. The returned OpenBanking is stored in the shared
 * openBankingFinal holder. Unlike the allSwitch toggles, the type here comes from the caller
 * rather than from a model entry.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref

internal class TypeSwitchToggle (
    private val contextOpenBankingState: SnapshotStateList<ContextOpenBanking>,
    private val openBankingModel: OpenBanking?,
    private val openBankingFinal: Ref.ObjectRef<OpenBanking?>
) : Function2<String, Boolean, Unit> {
    override fun invoke(switchType: String, enable: Boolean) {
        openBankingFinal.element = updateSwitchesOfType(
            contextOpenBankingState = contextOpenBankingState,
            switchType = switchType,
            isEnabled = enable,
            openBankingModel = openBankingModel
        )
    }
}
