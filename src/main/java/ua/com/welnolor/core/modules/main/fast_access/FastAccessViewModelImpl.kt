/*
 * Builds, reorders and stores the user's fast-access buttons, publishing each result through its
 * own LiveData field. initButtons merges every button for the user mode with the saved orders.
 * updateButton renumbers orders in memory as a button is toggled. saveButtons sends the selection
 * to the client cabinet and keeps a local name-to-order map.
 */
package ua.com.welnolor.core.modules.main.fast_access

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.clientCabinet.model.FastButtonClientSettings
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.more.usecase.MoreUseCase

import io.reactivex.Single

import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction

class FastAccessViewModelImpl(
    moreUseCase: MoreUseCase,
    private val sharedPreferences: SharedPreferencesProvider,
    private val clientCabinetUseCase: ClientCabinetUseCase,
    private val infoUseCase: InfoUseCase
) : FastAccessViewModel(moreUseCase) {

    override val buttonsLiveData: MutableLiveData<List<FastAccessButton>> = MutableLiveData()
    override val updateButtonsLiveData: MutableLiveData<List<FastAccessButton>> = MutableLiveData()
    override val saveButtonsLiveData: MutableLiveData<Unit> = MutableLiveData()

    override fun initButtons(context: Context) {
        Single.just(sharedPreferences)
            .zipWith(infoUseCase.getInfoDB()) { prefs, info ->
                FastAccessButtonAction.getAllButtons(info, prefs.getUserMode()).also {
                    // Saved orders replace the defaults for matching keys, so the user's
                    // arrangement wins over the one getAllButtons builds.
                    it.putAll(prefs.getFastAccessButtons())
                }.let { FastAccessButtonAction.toButton(it, info) }
            }
            .consumeOn(buttonsLiveData, null, false)
    }

    override fun saveButtons(buttons: List<FastAccessButton>) {
        setFastButtons(buttons)
        Single.just(buttons)
            .map { btns ->
                val nameToOrder = LinkedHashMap<String, Int>()
                // Keys are the action's simple class name, the key style that getFastAccessButtons
                // reads back in initButtons; a repeated class name keeps only the last order.
                btns.forEach{ nameToOrder[it.action.javaClass.simpleName] = it.order}
                sharedPreferences.putFastAccessButtons(nameToOrder)
                sharedPreferences.putIsFastAccessButtonsUpdated(true)
                return@map
            }
            .consumeOn(saveButtonsLiveData)
    }

    override fun updateButton(button: FastAccessButton, buttons: List<FastAccessButton>) {
        Single.just(button to buttons)
            .map {
                val (buttonItem: FastAccessButton, buttonsList: List<FastAccessButton>) = it
                // The old order is kept before it is overwritten, since the gap it leaves must be
                // closed below.
                val toRemoveOrder = buttonItem.order

                // Selecting appends after the highest order (orders 1, 2, 3 give 4); deselecting
                // sets 0.
                buttonItem.order =
                    if (buttonItem.isSelected)
                        (buttonsList.maxByOrNull { it.order }?.order ?: 0) + 1
                    else 0

                // Removing order 2 from 1, 2, 3 turns the former 3 into 2; items are changed in
                // place.
                if (buttonItem.order ==0)
                    buttonsList.filter { toRemoveOrder < it.order }.forEach { it.order = it.order - 1}

                return@map buttonsList
            }.consumeOn(updateButtonsLiveData, null, false)
    }

    /**
     * Only selected buttons go out, sorted by order, as action id and order pairs.
     */
    private fun setFastButtons(buttons: List<FastAccessButton>){
         Single.just(buttons)
            .map { btns ->
                    btns.filter { it.isSelected }
                    .sortedBy { it.order }
                    .map { FastButtonClientSettings(it.action.id, it.order) }
                }
            .flatMapCompletable { btns -> clientCabinetUseCase.setFastButtons(btns) }
            .makeAction()
    }
}
