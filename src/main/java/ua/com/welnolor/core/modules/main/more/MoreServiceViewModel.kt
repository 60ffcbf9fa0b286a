/*
 * Defines the More screen's view model contract on top of ButtonViewModel. Each data source pairs
 * a fetch or init function with a LiveData that the screen observes for the result. initData and
 * updateInvitation take the same inputs: permission flag, small-screen flag and optional referral
 * limit. Several model types here are also what MoreServicesNavigator's goTo methods take.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButton

abstract class MoreServiceViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val infoModelLD: LiveData<InfoModel>
    abstract val moreButtonsLD: LiveData<List<MoreButton>>
    abstract fun initData(
        isPermissionGranded: Boolean,
        isSmallScreen: Boolean,
        limitModel: ReferralLimitModel?
    )

    abstract fun updateInvitation(
        isPermissionGranded: Boolean,
        isSmallScreen: Boolean,
        limitModel: ReferralLimitModel?
    )


    /**
     * A property named like the function above can coexist with it, because Kotlin keeps property
     * and function names apart.
     */
    abstract val updateInvitation: LiveData<MoreButton>
    abstract val limitData: LiveData<ReferralLimitModel?>


    abstract fun getFopReferral()
    abstract fun getLimit()
    abstract val fopReferralInfoLiveData: LiveData<ReferralInfo>

    abstract fun updateInfo(infoModel: InfoModel)


    /**
     * The only member exposed as MutableLiveData, so code holding it can also post values.
     */
    abstract val limitsRestrictions: MutableLiveData<LimitRestrModel>
    abstract val contactsLiveData: LiveData<List<ToolsContact>>
    abstract fun getBankLimits()

    abstract fun getABusinessLink()
    abstract val aBusinessLinkLiveData: LiveData<String>

    abstract val messengerSelectedLiveData: LiveData<Boolean>
    abstract fun checkChannels()

    abstract val dataChildFlyerLiveData: LiveData<DataChildFlyer?>
    abstract fun getDataChildFlyerCards()
}
