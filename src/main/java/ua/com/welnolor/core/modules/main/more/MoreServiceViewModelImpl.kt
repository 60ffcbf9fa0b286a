/*
 * Builds the button list for the "More" screen according to the stored user mode, and loads
 * related data (contacts, limits, referral info, flyer cards, messenger channels) into LiveData
 * fields that the screen observes. initData reads the stored info model first. If contact
 * permission is granted it then loads and filters contacts before building buttons, because the
 * invite button's title depends on contactsLiveData. updateInvitation repeats the contact load but
 * rebuilds only the invitation button, posting it to updateInvitation. contactsLiveData is the
 * shared state that both paths write and then read when choosing a title.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.lifecycle.MutableLiveData
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.referral.usecase.FopReferralUseCase
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralUseCase
import com.example.domain.tools.models.ToolsContact
import io.reactivex.Single
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.getClientButtons
import ua.com.welnolor.core.modules.main.more.model.getInvitationButton
import ua.com.welnolor.core.modules.main.more.model.getKidButtons
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.isNotEmpty

class MoreServiceViewModelImpl(
    private val infoUseCase: InfoUseCase,
    private val sharedPreferences: SharedPreferencesProvider,
    private val businessRepository: BusinessRepository,
    private val referralUseCase: ReferralUseCase,
    private val greetingFlyerRepository: GreetingFlyerRepository,
    private val fopReferralUseCase: FopReferralUseCase,
    moreUseCase: MoreUseCase
) : MoreServiceViewModel(
    moreUseCase
) {

    companion object {
        const val TRANSPARENT = -1
    }

    override val moreButtonsLD = MutableLiveData<List<MoreButton>>()
    override val infoModelLD = MutableLiveData<InfoModel>()
    override val contactsLiveData = MutableLiveData<List<ToolsContact>>()
    override val aBusinessLinkLiveData = MutableLiveData<String>()
    override val limitData = MutableLiveData<ReferralLimitModel>()
    override val updateInvitation = MutableLiveData<MoreButton>()
    override val messengerSelectedLiveData = MutableLiveData<Boolean>()
    override val dataChildFlyerLiveData = MutableLiveData<DataChildFlyer>()
    override val limitsRestrictions = MutableLiveData<LimitRestrModel>()
    override val fopReferralInfoLiveData = MutableLiveData<ReferralInfo>()

    /**
     * With permission, contacts are loaded before buttons are built. Without it, contactsLiveData
     * may still be null, so the title falls through to getReferralName(null, …), which returns the
     * plain invite text.
     */
    override fun initData(
        isPermissionGranded: Boolean,
        isSmallScreen: Boolean,
        limitModel: ReferralLimitModel?
    ) {
        infoUseCase.getInfoDB().getInfo(
            { infoModel: InfoModel ->
                if (isPermissionGranded) {
                    loadContacts(infoModel, isSmallScreen, limitModel)
                } else {
                    initButtons(infoModel, isSmallScreen, limitModel)
                }
                // Posted after button building has only been started, so observers may receive the
                // info model before the button list.
                this.infoModelLD.postValue(infoModel)
            },
            {
                // On a failed info read, buttons are built with null info and infoModelLD is left
                // unchanged.
                initButtons(null, isSmallScreen, limitModel)
            },
            false
        )
    }

    override fun updateInvitation(
        isPermissionGranded: Boolean,
        isSmallScreen: Boolean,
        limitModel: ReferralLimitModel?
    ) {
        // Without permission this method does nothing, so any earlier invitation button stays as
        // it was.
        if (isPermissionGranded) {
            toolsUseCase.loadClientContacts(false).getInfo(
                { list: List<ToolsContact> ->
                    // keep only contacts without a card or with a pending proposition who are not clients yet
                    val progressData = list.filter { (it.greenCard == "empty" || it.greenCard == "proposition") && it.isClient == false }
                    // Set synchronously with value, so the title check in the map below reads this
                    // filtered list rather than an older one.
                    contactsLiveData.value = progressData

                    Single.just(sharedPreferences)
                        .zipWith(toolsUseCase.getToolsLogin()) { prefs, tools -> prefs to tools }
                        .map { (prefs, tools) ->
                            var button: MoreButton? = null
                            val lightData = prefs.getFastAccessButtons()
                            val userMode: UserMode = prefs.getUserMode()

                            if (lightData.isEmpty()) {
                                lightData.putAll(FastAccessButtonAction.getDefault(userMode))
                            }

                            // Only CLIENT mode builds an invitation button, and only for a client who
                            // may share contacts; otherwise the map yields no button (RxJava maps no
                            // null) and nothing is posted.
                            if (userMode == UserMode.CLIENT) {
                                // An empty filtered list gives the plain invite text. A non-empty
                                // list gives the "earn" text with a cashback sum, unless
                                // limitModel is null.
                                val title = if (contactsLiveData.value?.isEmpty() == true) {
                                    CoreManager.getString(R.string.invite_friend_btn)
                                } else {
                                    getReferralName(contactsLiveData.value, limitModel)

                                }
                                button = getInvitationButton(tools, title!!)
                            }
                            listOfNotNull(button)
                        }
                        .getInfo({
                            // Only the first element is posted. An empty list (non-client mode)
                            // posts nothing.
                            it.firstOrNull()?.let {
                                this.updateInvitation.postValue(it)
                            }

                        })
                },
                showProgress = false
            )
        }
    }

    override fun getDataChildFlyerCards() {
        // Returns early when the LiveData already holds content, so the cards are requested at
        // most once while it stays filled.
        if (dataChildFlyerLiveData.isNotEmpty()) return

        executeRequest(
            request = { greetingFlyerRepository.getDataChildFlyer() },
            onSuccess = { data -> dataChildFlyerLiveData.postValue(data) }
        )
    }

    override fun checkChannels() {
        executeRequest(
            showProgress = false,
            request = { profileUseCase.getChannels() },
            onSuccess = { data ->
                val alias = data.defaultMessageData.alias
                val defaultData = data.buttons.find { button ->
                    button.alias == alias
                }
                messengerSelectedLiveData.postValue(defaultData != null)
            }
        )
    }

    override fun getLimit() {
        // The result is delivered straight into limitData. A caller can pass it back as limitModel
        // to initData or updateInvitation so the invite title shows a cashback sum.
        referralUseCase.getLimitReferral(
            "getLimit"
        ).consumeOn(
            limitData
        )
    }

    private fun loadContacts(
        infoModel: InfoModel,
        isSmallScreen: Boolean,
        referralLimitModel: ReferralLimitModel?
    ) {
        toolsUseCase.loadClientContacts(false).getInfo(
            { list: List<ToolsContact> ->
                // keep only contacts without a card or with a pending proposition who are not clients yet
                val progressData = list.filter { (it.greenCard == "empty" || it.greenCard == "proposition") && it.isClient == false }
                // Assigned synchronously before initButtons runs, so the title choice there sees
                // these contacts.
                contactsLiveData.value = progressData
                initButtons(infoModel, isSmallScreen, referralLimitModel)
            },
            {
                // On a failed load the list is set to empty rather than left null. initButtons
                // then picks the plain invite text and the buttons are still built.
                contactsLiveData.value = listOf()
                initButtons(infoModel, isSmallScreen, referralLimitModel)
            },
            false
        )
    }

    override fun getABusinessLink() {
        executeRequest(
            request = { businessRepository.getABusinessLink(null, null, null) },
            onSuccess = aBusinessLinkLiveData::postValue
        )
    }

    override fun getBankLimits() {
        executeRequest(
            request = { infoUseCase.getLimits() },
            onSuccess = { limitsRestrictions.postValue(it) }
        )
    }

    override fun getFopReferral() {
        executeRequest(
            request = { fopReferralUseCase.getInfoReferral() },
            onSuccess = { fopReferralInfoLiveData.postValue(it) }
        )
    }

    override fun updateInfo(infoModel: InfoModel) {
        // Runs without a progress indicator. Nothing here posts the updated model to infoModelLD.
        makeAction(infoUseCase.update(infoModel), showProgress = false)
    }

    private fun initButtons(
        info: InfoModel?,
        isSmallScreen: Boolean,
        referralLimitModel: ReferralLimitModel?
    ) {
        // Pairs the preferences with the tools login result, so buttons are built only after that
        // login call succeeds. The list produced by the matching branch is delivered to
        // moreButtonsLD.
        Single.just(sharedPreferences)
            .zipWith(toolsUseCase.getToolsLogin()) { prefs, tools -> prefs to tools }
            .map { (prefs, tools) ->
                val userMode: UserMode = prefs.getUserMode()
                // A fresh empty map is passed to the button builders on every call, so no state
                // carries over between builds.
                val settingsBtnBackground: HashMap<String, Int> = HashMap()
                when (userMode) {
                    UserMode.CLIENT -> {
                        // Uses the same title rule as updateInvitation, so both paths label the
                        // invite button the same way.
                        val inviteFriendBtn =
                            if (contactsLiveData.value?.isEmpty() == true)
                                CoreManager.getString(R.string.invite_friend_btn)
                            else
                                getReferralName(contactsLiveData.value, referralLimitModel)
                        getClientButtons(
                            info,
                            isSmallScreen,
                            tools,
                            settingsBtnBackground,
                            sharedPreferences,
                            inviteFriendBtn!!
                        )
                    }

                    UserMode.KID -> {
                        getKidButtons(
                            settingsBtnBackground
                        )
                    }
                }
            }.consumeOn(moreButtonsLD, showProgress = false)
    }

    /**
     * The cashback is the contact count times limitModel.sumCashback parsed as a double. A null or
     * non-numeric sumCashback counts as zero. For example, 3 contacts with sumCashback "50" give
     * 150.0, which is formatted with 0 decimals. With "12.5" the result is 37.5, formatted with 2
     * decimals.
     */
    private fun getReferralName(
        contacts: List<ToolsContact>?,
        limitModel: ReferralLimitModel?
    ): String {
        // A null or empty contact list, or a missing limitModel, yields the plain invite text
        // instead of a sum.
        return if (contacts?.isNotEmpty() == true && limitModel != null) {
            val result = contacts.size * limitModel.sumCashback?.toDoubleOrNull().orZero()
            // A remainder of zero after dividing by 1 means the amount is a whole number, so the
            // currency text drops the decimal places.
            val isZeroDecimal: Boolean = result % 1 == 0.0
            "${CoreManager.getString(R.string.earn_money)}\n${result.getWithCurrency("980", if (isZeroDecimal) 0 else 2)}"
        } else {
            CoreManager.getString(R.string.invite_friend_btn)!!
        }
    }
}
