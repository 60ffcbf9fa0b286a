/*
 * Implements the settings view model. Button lists are built on the IO dispatcher after a short
 * debounce and posted to LiveData. The enemy-losses switch is sent through the use case, with
 * progress events around the call. Each initSettingButtons call cancels the previous job. The
 * share button appears only when a screenshot exists, and the switch list is always posted empty.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButtonAction

class WarStatisticCardSettingsViewModelImpl : WarStatisticCardSettingsViewModel() {

    /**
     * Holds the pending debounce job so the next call can cancel it.
     */
    private var buttonsJob: Job? = null

    override fun initSettingButtons(screenshot: Bitmap?, card: EnemyLossesModel?) {
        // If three calls arrive within the debounce window, only the third posts buttons.
        buttonsJob?.cancel()
        buttonsJob = viewModelScope.launch(Dispatchers.IO) {
            // A job cancelled during this delay stops here and posts nothing.
            delay(Consts.SHORT_DEBOUNCE)
            if (screenshot != null) {
                initButtons()
            }
            else {
                // PostValue is used because this code runs on an IO thread, not the main thread.
                buttonsLiveData.postValue(emptyList())
            }
            initSwitchButtons(card)
        }
    }

    override fun initButtons() {
        // A single-item list holding the share button; the fragment matches on its ShareCard
        // action.
        buttonsLiveData.postValue(mutableListOf<ButtonData>().apply {
            add(
                CardSettingsButton(
                    title = CoreManager.getString(R.string.ws_share_card),
                    image = R.drawable.ic_new_card_share,
                    action = CardSettingsButtonAction.ShareCard
                )
            )
        })
    }

    override fun initSwitchButtons(card: EnemyLossesModel?) {
        // The card is ignored here, so the switch list is always empty.
        buttonsSwitchLiveData.postValue(emptyList())
    }

    override fun setEnemyLosses(isChecked: Boolean) {
        val type = if (isChecked) {
            EnemyLossesType.ON
        }
        else {
            EnemyLossesType.OFF
        }
        // Runs the same error steps as onFailure for any exception that escapes the block below.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // Set directly because viewModelScope launches on the main dispatcher by default.
            onStartProgress.value = Unit
            runCatching {
                additionalCardsUseCase.setEnemyLosses(type)
                // Progress ends only after the use case call returns.
                onEndProgress.value = Unit
            }.onFailure { e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }
}
