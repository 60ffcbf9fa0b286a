/*
 * Drives the loyalty programs screen. It keeps the last loaded LoyaltyProgram in `programs` and
 * rebuilds the Compose button list from it through LoyaltyProgramButtonDataFactory whenever the
 * program data changes or a button is tapped. It also builds the toolbar onboarding items from the
 * same program. Program, points and history requests go through executeRequest. Card statements
 * use RxJava subscriptions tracked in compositeDisposable. The ATB ranking path first fetches the
 * tools login, then decorates the ranking items and posts a list whose shape depends on the
 * contacts permission. One-shot results reach the screen through the SingleLiveEvent fields.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.GetCardStatementModel
import com.example.domain.card_statement.model.LoyaltyProgramFilterModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbRankingModel
import com.example.domain.loyaltyPrograms.model.AtbRankingType
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.tools.models.ToolsLogin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.ContactsPermission
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.Invite
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.NoAtbContacts
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramAction
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramButtonDataFactory
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramOnboardingDataFactory
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The use cases and the preferences provider are public, while the card statement use case stays
 * private and is used only by the private getCardStatement.
 */
class LoyaltyProgramsViewModelImpl(
    val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    val smartCashbackUseCase: SmartCashbackUseCase,
    val sharedPreferencesProvider: SharedPreferencesProvider,
    private val cardStatementUseCase: CardStatementUseCase
) : LoyaltyProgramsViewModel() {

    /**
     * This is the source for every button rebuild and for the null check in initToolBarState. It
     * stays null until getPrograms succeeds or initLoyaltyProgramsState receives a non-null
     * program.
     */
    var programs: LoyaltyProgram? = null
    override val promoButtonsLiveData = SingleLiveEvent<List<Any>>()
    override val buttonClickLiveData = SingleLiveEvent<Any>()
    override val promoButtonPressedLiveData = SingleLiveEvent<LoyaltyProgramPromo>()
    override val initialCardStatementsLiveData = SingleLiveEvent<ArrayList<Any>>()
    override val moreCardStatementsLiveData = SingleLiveEvent<ArrayList<Any>>()
    override val payoutCashbackLiveData = SingleLiveEvent<CashbackPayoutModel>()
    override val checkVygodaLiveData = SingleLiveEvent<LoyaltyProgramVygodaPoints>()
    override val atbCategoriesLiveData = SingleLiveEvent<AtbCategoriesModel>()
    override val userInfoData = SingleLiveEvent<ToolsLogin>()
    override val rankingData = SingleLiveEvent<List<Any>>()
    override val onStartClick = SingleLiveEvent<Unit>()
    /**
     * The state starts with the start icon hidden and no buttons. Its two callbacks are bound by
     * reference to onStartClick and onButtonClick below.
     */
    override val loyaltyProgramsState = mutableStateOf(
        LoyaltyProgramsState(
            false,
            ::onStartClick,
            R.string.lp_loyalty_program_new,
            listOf(),
            ::onButtonClick
        )
    )
    override val onOnboardingClickLD: SingleLiveEvent<ToolBarContent> = SingleLiveEvent()
    override val toolBarState = mutableStateOf(
        ToolBarContentState(
            items = listOf(),
            typeView = null,
            animateOnboarding = false
        )
    )

    /**
     * MIN_PROMO_COUNT is the promo count below which an empty-text placeholder is appended.
     * USER_POSITION is the user rank at which the ranking starts adding bottom rows.
     */
    companion object {
        private const val MIN_PROMO_COUNT = 2
        private const val USER_POSITION = 4
    }

    /**
     * The buttons are computed before `programs` is reassigned. A program already held therefore
     * takes priority over the argument, and the argument is used only when nothing is held yet. If
     * both are null, the list is empty.
     */
    override fun initLoyaltyProgramsState(loyaltyProgram: LoyaltyProgram?, isVisibleStartIcon: Boolean) {
        viewModelScope.launch {
            val buttons = programs?.let {
                LoyaltyProgramButtonDataFactory.getButtons(
                    it,
                    sharedPreferencesProvider
                )
            }
                ?: if (loyaltyProgram != null) {
                    LoyaltyProgramButtonDataFactory.getButtons(
                        loyaltyProgram,
                        sharedPreferencesProvider
                    )
                } else {
                    null
                }
                ?: listOf()

            // `programs` is overwritten even with null, but the toolbar is rebuilt only for a
            // non-null program.
            programs = loyaltyProgram
            programs?.let { initToolBarState(it) }
            loyaltyProgramsState.value = loyaltyProgramsState.value.copy(
                isVisibleStartIcon = isVisibleStartIcon,
                buttons = buttons
            )
        }
    }

    /**
     * The local function below does the work once the tools login is available. The outer function
     * only wires it to getInfo.
     */
    override fun initRanking(
        ranking: List<AtbRankingModel>?,
        context: Context,
        isMadeUa: Boolean
    ) {

        fun initRanking(
            ranking: List<AtbRankingModel>?,
            userInfo: ToolsLogin,
            context: Context,
            isMadeUa: Boolean
        ) {
            // These values are collected in one pass over the ranking and used after the loop. If
            // several USER items exist, the last one's position wins.
            var containsInviteData = false
            var inviteText1 = ""
            var inviteText2 = ""
            var userPosition = 0
            ranking?.forEach {
                when (it.type) {
                    // The animal types only get a drawable assigned. The items are mutated in
                    // place, so the posted list carries these images.
                    AtbRankingType.PANDA -> it.imageId = R.drawable.ic_panda
                    AtbRankingType.LION -> it.imageId = R.drawable.ic_lion
                    AtbRankingType.FOX -> it.imageId = R.drawable.ic_fox
                    AtbRankingType.INVITE_FRIEND -> {
                        inviteText1 = it.text1.orEmpty()
                        inviteText2 = it.text2.orEmpty()
                        containsInviteData = true
                    }
                    // contactPosition goes through orZero, and the result is compared with
                    // USER_POSITION below.
                    AtbRankingType.USER -> {
                        it.avatarUrl = userInfo.clientData.avatar
                        userPosition = it.contactPosition.orZero()
                    }
                }
            }
            // The first item carries how many extra rows follow, based on the user's position
            ranking?.firstOrNull()?.bottomViewCount = when {
                // Example: position 3 gives null, position 4 gives 1 and position 7 gives 2.
                userPosition < USER_POSITION -> null
                userPosition == USER_POSITION -> 1
                else -> 2
            }
            // The items are widened to Any so that Invite and ContactsPermission entries can share
            // the list with ranking rows.
            val items = ranking.orEmpty().toMutableList<Any>()
            // True when the contacts permission still has to be requested
            val containsReadContactsPermission = ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
            // With ranking data, every INVITE_FRIEND row is dropped and replaced by a single
            // Invite appended at the end. It receives text2 before text1, in that argument order.
            // A missing contacts permission replaces the entire ranking with a lone
            // ContactsPermission item.
            if (items.isNotEmpty()) {
                if (containsInviteData) {
                    items.removeAll { it is AtbRankingModel && it.type == AtbRankingType.INVITE_FRIEND }
                    items.add(Invite(userInfo.clientData.avatar, userInfo.availableClientContacts, inviteText2, inviteText1))
                }
                if (containsReadContactsPermission) {
                    rankingData.postValue(listOf(ContactsPermission))
                } else {
                    rankingData.postValue(items)
                }
            } else {
                // Without ranking data, the permission prompt comes first and NoAtbContacts
                // follows unless isMadeUa. When the permission is granted and isMadeUa is true, an
                // empty list is posted.
                val list = mutableListOf<Any>()
                if (containsReadContactsPermission) {
                    list.add(ContactsPermission)
                }
                if (!isMadeUa) {
                    list.add(NoAtbContacts(userInfo.availableClientContacts))
                }
                rankingData.postValue(list)
            }
        }

        // The user info is posted before the ranking is built, so observers receive it first.
        val action: (ToolsLogin) -> Unit = {
            userInfoData.postValue(it)
            initRanking(ranking, it, context, isMadeUa)
        }
        getInfo(getToolsUseCase().getToolsLogin(), action)
    }

    /**
     * `programs` is assigned before initToolBarState runs, because that method skips its update
     * while `programs` is null.
     */
    override fun getPrograms() {
        executeRequest(showProgress = false) {
            val loyaltyProgram = loyaltyProgramsUseCase.getLoyaltyPrograms()
            programs = loyaltyProgram
            loyaltyProgramsState.value = loyaltyProgramsState.value.copy(
                buttons = LoyaltyProgramButtonDataFactory.getButtons(
                    loyaltyProgram,
                    sharedPreferencesProvider
                )
            )
            initToolBarState(loyaltyProgram)
        }
    }

    /**
     * The buttons are rebuilt from the held `programs`, not from the returned points. The points
     * themselves go only to checkVygodaLiveData.
     */
    override fun getVygodaPoints() {
        executeRequest(showProgress = true) {
            val dto = loyaltyProgramsUseCase.getVygodaPoints()
            programs?.let { modules ->
                loyaltyProgramsState.value = loyaltyProgramsState.value.copy(
                    buttons = LoyaltyProgramButtonDataFactory.getButtons(
                        modules,
                        sharedPreferencesProvider
                    )
                )
            }
            checkVygodaLiveData.postValue(dto)
        }
    }

    /**
     * The promo objects are mutated in place. isNew stays true only if preferences have no record
     * for idForCash. Example: one promo yields [promo, emptyTextId], and none yields
     * [emptyTextId]. The Int id is the placeholder the screen receives.
     */
    override fun initPromoButtons(promoList: List<LoyaltyProgramPromo>, emptyTextId: Int) {
        val buttons = promoList.map { promo ->
            promo.apply {
                isNew = isNew && sharedPreferencesProvider.getVygodaPromoButton(idForCash).not()
            }
        }.toMutableList<Any>()
        if (buttons.size < MIN_PROMO_COUNT) {
            buttons.add(emptyTextId)
        }
        promoButtonsLiveData.postValue(buttons)
    }

    /**
     * The promo is matched by id against the currently held list, and the matching item is cleared
     * and posted. The idForCash record is written even when no list is held. That record is what
     * makes initPromoButtons later drop the new flag.
     */
    override fun promoButtonAction(button: LoyaltyProgramPromo) {
        promoButtonsLiveData.value?.forEach {
            if (it is LoyaltyProgramPromo && it.id == button.id) {
                it.isNew = false
                promoButtonPressedLiveData.postValue(it)
            }
        }

        sharedPreferencesProvider.putVygodaPromoButton(button.idForCash)
    }

    /**
     * The actual request is done by payoutVygodaRequest, with this view model passed in.
     */
    override fun payoutVygoda(hashPan: String?) {
        viewModelScope.launch {
            payoutVygodaRequest(true, this@LoyaltyProgramsViewModelImpl, false, hashPan)
        }
    }

    /**
     * Clearing first disposes any pending statement subscription, including a load-more, so a
     * stale page cannot land after the first page. A null dateTo requests the first page.
     */
    override fun getCardStatement(
        hashPan: String,
        cardNumber: Long,
        showProgress: Boolean,
        loyaltyProgramFilterModel: LoyaltyProgramFilterModel?
    ) {
        compositeDisposable.clear()
        getCardStatement(
            initialCardStatementsLiveData,
            hashPan,
            cardNumber,
            null,
            showProgress,
            loyaltyProgramFilterModel
        )
    }

    /**
     * The compositeDisposable is not cleared here. dateTo is passed as the paging bound, results
     * go to a separate LiveData and no progress is shown.
     */
    override fun getMoreCardStatement(
        hashPan: String,
        cardNumber: Long,
        dateTo: Long,
        loyaltyProgramFilterModel: LoyaltyProgramFilterModel?
    ) {
        getCardStatement(
            moreCardStatementsLiveData,
            hashPan,
            cardNumber,
            dateTo,
            false,
            loyaltyProgramFilterModel
        )
    }

    /**
     * month and year may be null and are passed through unchanged.
     */
    override fun getAtbHistory(month: Int?, year: Int?) {
        executeRequest(showProgress = false) {
            val response = loyaltyProgramsUseCase.getAtbHistory(month, year)
            atbCategoriesLiveData.postValue(response)
        }
    }

    /**
     * If `programs` is null, the copy stays null and the buttons become empty.
     */
    override fun updateCashback(cashback: CashBackInfoModel) {
        programs = programs?.copy(cashback = cashback)
        loyaltyProgramsState.value = loyaltyProgramsState.value.copy(
            buttons = programs?.let {
                LoyaltyProgramButtonDataFactory.getButtons(
                    it,
                    sharedPreferencesProvider
                )
            }
                ?: listOf()
        )
    }

    /**
     * Onboarding is wanted when it is not yet marked shown and the stored time check allows it.
     * The state changes only when that differs from the current flag, the view is TYPE_2 and there
     * are at least two items.
     */
    override fun checkToolbarOnboarding() {
        val showOnboarding = !sharedPreferencesProvider.isShowLoyaltyProgramToolBarOnboarding() && sharedPreferencesProvider.needToShowLoyaltyProgramToolBarOnboardingTime()
        if (toolBarState.value.animateOnboarding != showOnboarding && toolBarState.value.typeView == OnboardingTypeView.TYPE_2 && toolBarState.value.items.size > 1) {
            toolBarState.value = toolBarState.value.copy(
                animateOnboarding = showOnboarding
            )
            // Turning the animation on records the time and schedules a reset to false after 2000
            // ms.
            if (showOnboarding) {
                sharedPreferencesProvider.setShowLoyaltyProgramToolBarOnboardingTime()
                viewModelScope.launch {
                    delay(2000)
                    clearToolbarOnboarding()
                }
            }
        }
    }

    private fun clearToolbarOnboarding() {
        toolBarState.value = toolBarState.value.copy(
            animateOnboarding = false
        )
    }

    /**
     * A start-progress event is paired with an end-progress event on both success and error. On
     * error, only a log entry is written and the target LiveData keeps its old value.
     */
    private fun getCardStatement(
        liveData: MutableLiveData<ArrayList<Any>>,
        hashPan: String,
        cardNumber: Long,
        dateTo: Long?,
        showProgress: Boolean,
        loyaltyProgramFilterModel: LoyaltyProgramFilterModel?
    ) {
        if (showProgress) {
            onStartProgress.postValue(Unit)
        }

        val userId = CoreManager.getLogin()
        val getCardStatementModel = GetCardStatementModel(
            hashPan,
            dateTo,
            userId,
            cardNumber,
            11112222L,
            CardStatementFilterModel(null, null, null, null, null, loyaltyProgramFilterModel),
            null,
            0,
            false,
            10
        )
        // Errors pass through rxParseSingleError before subscription. The work runs on the io
        // scheduler and the callbacks on the main thread, so the success branch can set
        // liveData.value directly.
        val disposable = cardStatementUseCase.getCardStatement(getCardStatementModel)
            .onErrorResumeNext(rxParseSingleError())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardStatementModel ->
                if (showProgress) {
                    onEndProgress.postValue(Unit)
                }

                liveData.value = ArrayList(cardStatementModel.transactions)
            }, { exception ->
                LogUtils.log(exception)

                if (showProgress) {
                    onEndProgress.postValue(Unit)
                }
            })
        // Tracking the disposable lets the next public getCardStatement call dispose it.
        compositeDisposable.add(disposable)
    }

    /**
     * The toolbar is replaced only while `programs` is non-null and at least two onboarding items
     * exist. Otherwise the previous toolbar state stays. typeView comes from the first allOthers
     * entry of the argument and falls back to TYPE_1. The animation is always reset to off.
     */
    fun initToolBarState(loyaltyProgram: LoyaltyProgram) {
        viewModelScope.launch {
            val tmpToolBarState =
                LoyaltyProgramOnboardingDataFactory.getOnboardings(loyaltyProgram, sharedPreferencesProvider) { item: ToolBarContent ->
                    onOnboardingClickLD.postValue(item)
                }
            programs?.let {
                if (tmpToolBarState.size > 1) {
                    toolBarState.value = toolBarState.value.copy(
                        items = tmpToolBarState,
                        typeView = OnboardingTypeView.getByType(loyaltyProgram.allOthers?.firstOrNull()?.typeView)
                            ?: OnboardingTypeView.TYPE_1,
                        animateOnboarding = false
                    )
                }
            }
        }
    }

    /**
     * This is bound into the initial loyaltyProgramsState as the start icon callback.
     */
    fun onStartClick() {
        onStartClick.postValue(Unit)
    }

    /**
     * The buttons are rebuilt from `programs` before dispatch, so preference-driven flags are
     * re-read on every tap. ATB and smart cashback actions are handled here, and every other
     * action is forwarded to buttonClickLiveData.
     */
    fun onButtonClick(loyaltyProgramAction: LoyaltyProgramAction) {
        loyaltyProgramsState.value = loyaltyProgramsState.value.copy(
            buttons = programs?.let {
                LoyaltyProgramButtonDataFactory.getButtons(
                    it,
                    sharedPreferencesProvider
                )
            }
                ?: listOf()
        )
        if (loyaltyProgramAction is LoyaltyProgramAction.Atb) {
            getAtbRankingData(loyaltyProgramAction.program)
        } else if (loyaltyProgramAction is LoyaltyProgramAction.SmartCashback) {
            getSmartCashbackMainPage(loyaltyProgramAction.program)
        } else {
            buttonClickLiveData.postValue(loyaltyProgramAction)
        }
    }

    /**
     * The request object is built with this view model in two of its argument positions and
     * invoked immediately inside viewModelScope.
     */
    private fun getAtbRankingData(atb: LoyaltyProgramAtb) {
        viewModelScope.launch {
            GetAtbRankingDataRequest(true, this@LoyaltyProgramsViewModelImpl, false, this@LoyaltyProgramsViewModelImpl, atb)()
        }
    }

    /**
     * This delegates to loadSmartCashbackMainPage with the same flag pattern as the ATB request.
     */
    private fun getSmartCashbackMainPage(program: SmartCashbackModel) {
        loadSmartCashbackMainPage(true, this, false, program)
    }
}
