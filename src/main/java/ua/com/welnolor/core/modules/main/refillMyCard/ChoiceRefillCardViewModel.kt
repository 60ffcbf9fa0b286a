/*
 * Declares the state and actions that the refill-card choice screen observes and calls. LiveData
 * streams carry Unit signals for one-off events, lists of templates and card requisites, transfer
 * frames, and strings about removed templates. Abstract functions request requisites (optionally
 * sent by e-mail), templates, urgent transfers and a full frame for a card and amount. A subclass
 * supplies the data and decides when each stream emits.
 */
package ua.com.welnolor.core.modules.main.refillMyCard

import androidx.lifecycle.LiveData
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.refillCard.templates.model.TemplatesStates

abstract class ChoiceRefillCardViewModel: BaseViewModel() {

    abstract val requisitesToEmailLiveData: LiveData<Unit>
    abstract val aBankCardLiveData: LiveData<Unit>
     abstract val anotherCardLiveData: LiveData<Unit>
     abstract val addCardToTemplatesLiveData: LiveData<ReplenishmentFrameContent>
     abstract val templatesLiveData: LiveData<List<TemplatesStates>>
    abstract val requsitsLiveData: LiveData<List<CardRequisitesContent>>
    abstract val replenishmentFrameContentLiveData:LiveData<GetTransferFrame>
    abstract val refillCardInCashLiveData:LiveData<Unit>
    abstract val urgntTrnLiveData:LiveData<Unit>
    abstract val salaryLiveData:LiveData<Unit>
    abstract val showRequisitsLiveData:LiveData<Unit>
    abstract val templateRemovedLiveData: LiveData<String>
    abstract val templateRemovedMessageLiveData: LiveData<String>

    abstract fun getRequisites(hashPan: String?)

    abstract fun getRequisitesToEmail(hashPan: String?, email: String)

    abstract fun getTemplates()

    abstract fun showRequisites()

    abstract fun urgntTrn()

    /**
     * The amount arrives as a nullable String rather than a number, so parsing it and handling
     * null are left to the implementation.
     */
    abstract fun createFullFrame(hashPan: String?, amount: String?)
}
