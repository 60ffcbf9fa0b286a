/*
 * Handles a toggle of one switch in one context. It flips that switch, then aligns allSwitch
 * entries of the same type in every context. The result goes both into the observable state list
 * and into openBankingFinal. A first map adjusts each context. A second map turns matching
 * allSwitch entries on when areAllSwitchesEnabled reports true. A clear plus addAll then replaces
 * the list contents. If openBankingModel is null, openBankingFinal becomes null but the state list
 * is still updated.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref
import ua.com.welnolor.core.utils.extensions.orFalse

internal class SwitchesByIndexToggle(
    private val model: ContextOpenBanking,
    private val contextOpenBankingState: SnapshotStateList<ContextOpenBanking>,
    private val openBankingFinal: Ref.ObjectRef<OpenBanking?>,
    private val openBankingModel: OpenBanking?

) : Function2<Boolean, Int, Unit> {
    override fun invoke(isEnabled: Boolean, index: Int) {
        // The type is read from model, not from the state list; an index outside model.switch
        // gives null, and then only allSwitch entries whose type is null match below.
        val switchType = model.switch?.getOrNull(index)?.type

        val updatedList = contextOpenBankingState.map { context ->
            if (context.order == model.order) {
                // Every context sharing model's order, including two null orders, gets the switch
                // at index set; its matching allSwitch entries are cleared when disabling and left
                // as they are when enabling.
                context.copy(
                    switch = context.switch?.mapIndexed { i, switch ->
                        if (i == index) switch.copy(enable = isEnabled) else switch
                    },
                    allSwitch = if (isEnabled) context.allSwitch else context.allSwitch?.map { switch ->
                        if (switch.type == switchType) switch.copy(enable = false) else switch
                    }
                )
            } else if (context.allSwitch.isNullOrEmpty()) {
                context
            } else {
                // Перевіряємо, чи всі свічі відповідного типу тепер увімкнені
                val allSwitchesEnabledForType = if (isEnabled && context.allSwitch?.isNotEmpty() == true) {
                    val areAllEnabled = context.switch?.filter {
                            it.type == switchType
                        }?.all { it.enable.orFalse() } == true
                    areAllEnabled
                } else {
                    false
                }

                context.copy(
                    allSwitch = context.allSwitch?.map { switch ->
                        if (switch.type == switchType) {
                            if (!isEnabled) {
                                // Вимикаємо, якщо основний свічер вимкнено
                                switch.copy(enable = false)
                            } else if (allSwitchesEnabledForType) {
                                // Вмикаємо, якщо всі свічі типу увімкнені
                                switch.copy(enable = true)
                            } else {
                                // Інакше не змінюємо
                                switch
                            }
                        } else {
                            switch
                        }
                    }
                )
            }
        }

        // Перевіряємо, чи всі свічі цього типу увімкнені
        val allMainSwitchesEnabled = areAllSwitchesEnabled(updatedList, switchType)

        // Якщо всі свічі типу увімкнені, то вмикаємо відповідні загальні свічі (allSwitch)
        val finalList = if (allMainSwitchesEnabled) {
            // This pass only turns entries on, never off, and skips contexts without allSwitch.
            updatedList.map { context ->
                if (context.allSwitch.isNullOrEmpty()) {
                    context
                } else {
                    context.copy(
                        allSwitch = context.allSwitch?.map { switch ->
                            if (switch.type == switchType) {
                                switch.copy(enable = true)
                            } else {
                                switch
                            }
                        }
                    )
                }
            }
        } else {
            updatedList
        }

        // Оновлюємо список контекстів
        contextOpenBankingState.clear(); contextOpenBankingState.addAll(finalList)

        // Оновлюємо об'єкт OpenBanking
        val finalOpenBanking = openBankingModel?.copy(
            context = contextOpenBankingState
        )

        // Зберігаємо фінальний результат
        openBankingFinal.element = finalOpenBanking
    }

}
