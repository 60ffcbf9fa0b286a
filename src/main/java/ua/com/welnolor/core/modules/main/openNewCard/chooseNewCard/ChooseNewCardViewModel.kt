/*
 * Declares the contract that a choose-new-card view model must meet. It has one StateFlow holding
 * the card and account model, LiveData streams for navigation targets and decline messages, and
 * one entry point that takes each user event together with the child fragment manager.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData

abstract class ChooseNewCardViewModel : BaseViewModel() {
	abstract val state: StateFlow<CardAndAccountModel>

	abstract val personalFundData: LiveData<PreparePersonalFundModel>

	abstract val fundsDeclineLiveData: LiveData<AutoDeclineModel>

	abstract val autoDeclineLiveData: LiveData<AutoDeclineModel>

	abstract val addNewCardLiveData: LiveData<Unit>

	abstract val openAccountInfo: LiveData<FopInfoData>

	abstract val goBackLiveData: LiveData<Unit>

	/**
	 * Emits the chosen card data together with its VirtualCardInfo as one Pair, so both arrive in
	 * a single event.
	 */
	abstract val goToOpenCardLiveData: LiveData<Pair<CardData, VirtualCardInfo>>

	abstract val goToPlatinumLiveData: LiveData<VirtualCardInfo>

	abstract fun eventHandler(event: ChooseNewCardEvent, childFragmentManager: FragmentManager)
}
