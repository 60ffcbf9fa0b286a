/*
 * Declares the contract between the referral screen and its state holder. The view calls the
 * action methods and observes the LiveData fields, which cover limits, invites, contacts and their
 * filtered subset, the permission-denied notice, the referral link, a motion progress value and
 * info URLs. How each field gets filled is left to the implementation.
 */
package ua.com.welnolor.core.modules.main.new_referral

import androidx.lifecycle.LiveData
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralLinkModel
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsInfoUrls
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel

abstract class NewReferralViewModel : BaseViewModel() {
    abstract val limitData: LiveData<ReferralLimitModel>
    abstract val inviteData: LiveData<ReferralLimitModel>
    abstract fun getLimit()
    abstract fun inviteReferral(phones: List<String>)

    abstract val contactsLiveData: LiveData<ArrayList<ToolsContact>>
    abstract val filteredContactsLiveData: LiveData<List<ToolsContact>>
    abstract fun loadContacts(isJustGrunted: Boolean)
    abstract fun filterContacts(search: String)
    abstract fun loadContactsFromWeb()
    /**
     * Same signature as loadContacts; an implementation may load the phone book differently when
     * isJustGrunted is false.
     */
    abstract fun loadContactsRegular(isJustGrunted: Boolean)
    abstract val contactPermissionDeniedLiveData: LiveData<ContactPermissionDeniedModel>
    abstract fun contactsPermissionDenied()

    abstract fun getLink()

    abstract val referralLinkLiveData: LiveData<ReferralLinkModel>

    /**
     * Records a transition progress value that is then exposed through motionTransitionState.
     */
    abstract fun setTransitionState(progressState: Float)
    abstract val motionTransitionState: LiveData<Float>
    abstract val infoLD: LiveData<ToolsInfoUrls>
    abstract fun getToolsInfo()
}
