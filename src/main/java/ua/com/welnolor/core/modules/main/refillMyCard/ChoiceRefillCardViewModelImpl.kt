/*
 * Builds the list of card refill options for a selection screen and turns each option's click into
 * a signal on its own LiveData for the observing view. getTemplates picks the option set from the
 * stored user mode and puts a title entry ahead of it. createFullFrame, getRequisites and
 * getRequisitesToEmail each run one suspend call in viewModelScope. Each raises onStartProgress
 * before the call and onEndProgress after it, and passes failures to checkNetworkError and
 * parseNetworkError. The two requisites calls do nothing when hashPan is null or empty.
 */
package ua.com.welnolor.core.modules.main.refillMyCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.cardRequsits.repository.ChangeCardSettingRepository
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.useCase.ReplenishmentEnterSumUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.modules.refillCard.templates.model.TemplatesStates
import ua.com.welnolor.utils.SingleLiveEvent

class ChoiceRefillCardViewModelImpl(
    private val replenishmentEnterSumUseCase: ReplenishmentEnterSumUseCase,
    private val changeCardSettingRepository: ChangeCardSettingRepository,
    private val coreProvider: CoreProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : ChoiceRefillCardViewModel() {

    override val templatesLiveData = MutableLiveData<List<TemplatesStates>>()
    override val addCardToTemplatesLiveData = MutableLiveData<ReplenishmentFrameContent>()
    /**
     * The Unit-typed LiveData carry no data; posting Unit only signals that the matching option
     * was chosen.
     */
    override val anotherCardLiveData = MutableLiveData<Unit>()
    override val aBankCardLiveData = MutableLiveData<Unit>()
    override val showRequisitsLiveData = MutableLiveData<Unit>()
    override val templateRemovedLiveData = MutableLiveData<String>()
    override val templateRemovedMessageLiveData = MutableLiveData<String>()
    override val refillCardInCashLiveData = MutableLiveData<Unit>()
    override val urgntTrnLiveData = MutableLiveData<Unit>()
    override val salaryLiveData = MutableLiveData<Unit>()
    override val requsitsLiveData = MutableLiveData<List<CardRequisitesContent>>()
    override val requisitesToEmailLiveData = MutableLiveData<Unit>()
    /**
     * Unlike the other outputs, the frame result is held in a SingleLiveEvent rather than a plain
     * MutableLiveData.
     */
    override val replenishmentFrameContentLiveData = SingleLiveEvent<GetTransferFrame>()

    /**
     * Passes hashPan and amount unchanged, nulls included, to transferFrame and posts the returned
     * frame on success.
     */
    override fun createFullFrame(hashPan: String?, amount: String?) {
        // A failing transferFrame call is caught by runCatching below, so this handler only sees
        // exceptions raised outside that block, such as from the onFailure steps.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                val frame = replenishmentEnterSumUseCase.transferFrame(hashPan, amount)
                // Progress ends inside the block, before the frame is posted; if transferFrame
                // throws, this line is skipped and onFailure ends progress instead.
                onEndProgress.value = Unit
                frame
            }.onSuccess { frame ->
                replenishmentFrameContentLiveData.postValue(frame)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The title is added first so that it heads the list in either mode, and the list is posted
     * only once it is complete.
     */
    override fun getTemplates() {
        val listTemplates = arrayListOf<TemplatesStates>()
        listTemplates.add(TemplatesStates.Title(R.string.another_type_title))

        // If the mode matches neither branch, the posted list holds only the title.
        when (sharedPreferencesProvider.getUserMode()) {
            UserMode.CLIENT -> getClientButtons(listTemplates)
            UserMode.KID -> getKidButtons(listTemplates)
        }
        templatesLiveData.postValue(listTemplates)
    }

    override fun showRequisites() {
        showRequisitsLiveData.postValue(Unit)
    }

    override fun urgntTrn() {
        urgntTrnLiveData.postValue(Unit)
    }

    /**
     * Unlike the other public actions this one is not an override; the cash option's click lambda
     * in both modes calls it.
     */
    fun refillCardInCash() {
        refillCardInCashLiveData.postValue(Unit)
    }

    override fun getRequisites(hashPan: String?) {
        // A null or empty hashPan returns at once, with no progress signal and no post, so
        // observers get no response at all.
        if (!hashPan.isNullOrEmpty()) {
            val requsitsData = requsitsLiveData
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit
                runCatching {
                    val requsits = changeCardSettingRepository.getRequisites(hashPan)
                    onEndProgress.value = Unit
                    requsits
                }.onSuccess { requsits ->
                    requsitsData.postValue(requsits)
                }.onFailure { exception ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * The email string is passed on without any check here; success is reported only as a Unit
     * signal.
     */
    override fun getRequisitesToEmail(hashPan: String?, email: String) {
        if (!hashPan.isNullOrEmpty()) {
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit
                runCatching {
                    changeCardSettingRepository.sendRequisitesToEmail(
                        hashPan,
                        email
                    )
                    // The block's value is the Unit from this assignment, so onSuccess receives no
                    // data from sendRequisitesToEmail.
                    onEndProgress.value = Unit
                }.onSuccess {
                    requisitesToEmailLiveData.postValue(Unit)
                }.onFailure { exception ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Appends six client actions in display order, each built from a text resource, an icon and a
     * click lambda that posts to one LiveData. Only the first passes the extra positional values
     * "3.6.7", "from_another_card" and a second drawable; the rest name contentDescription and
     * leave the other parameters at their defaults.
     */
    private fun getClientButtons(listTemplates: ArrayList<TemplatesStates>) {
        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.from_another_bank,
                R.drawable.ic_card_service,
                "3.6.7",
                "from_another_card",
                R.drawable.goople_pay_button_black_white,
                R.string.talk_back_refill_card_from_another_bank,
            ) { anotherCardLiveData.postValue(Unit) })

        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.from_a_bank,
                R.drawable.ic_two_green_cards,
                contentDescription = R.string.talk_back_refill_card_from_own_card
            ) { aBankCardLiveData.postValue(Unit) })

        // The cash and requisites lambdas go through refillCardInCash and showRequisites rather
        // than posting directly, so the same signals are also reachable by calling those methods.
        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.by_cash,
                R.drawable.ic_cash,
                contentDescription = R.string.talk_back_refill_card_by_cash
            ) { refillCardInCash() })

        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.ukr_requisits,
                R.drawable.ic_ua_pay,
                contentDescription = R.string.talk_back_refill_card_by_requisites
            ) { showRequisites() })

        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.salary,
                R.drawable.ic_salary,
                contentDescription = R.string.talk_back_refill_card_incoming
            ) { salaryLiveData.postValue(Unit) })

        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.urgnt_trn1,
                R.drawable.ic_new_urgent_translations,
                contentDescription = R.string.talk_back_refill_card_sepa
            ) { urgntTrn() })
    }

    /**
     * Kid mode gets only the cash and requisites actions, built the same way as in client mode, so
     * both modes share the same handlers and LiveData.
     */
    private fun getKidButtons(listTemplates: ArrayList<TemplatesStates>) {
        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.by_cash,
                R.drawable.ic_cash,
                contentDescription = R.string.talk_back_refill_card_by_cash
            ) { refillCardInCash() }
        )
        listTemplates.add(
            TemplatesStates.AnotherAction(
                R.string.ukr_requisits,
                R.drawable.ic_ua_pay,
                contentDescription = R.string.talk_back_refill_card_by_requisites
            ) { showRequisites() })
    }
}
