/*
 * Declares the referral view model contract: phone validation, contact loading and filtering, and
 * the live data the referral screens observe.
 */
package ua.com.welnolor.core.modules.main.refferal_program

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel

abstract class ReferralViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract fun checkPhoneValidation(phone: String)

    /**
     * The contacts fragment passes true when READ_CONTACTS is granted and false after a refusal.
     */
    abstract fun loadContacts(activity: FragmentActivity?, hasPermission: Boolean)

    abstract fun setContact(pair: Pair<Bitmap?,String?>)

    abstract fun filterContacts(search: String)



    //START OF LIVE DATA SECTION

    abstract val checkPhoneLiveData: LiveData<CheckPhoneModel>

    abstract val inputPhoneFailLiveData: LiveData<Unit>

    abstract val referralLinkLiveData: LiveData<String>

    abstract val referralUrlLiveData: LiveData<String>

    /**
     * ContactsListFragment sends this and the filtered list to one handler, so whichever emits
     * last decides what the list shows.
     */
    abstract val contactsLiveData: LiveData<List<ToolsContact>>

    abstract val filteredContactsLiveData: LiveData<List<ToolsContact>>


    abstract val clearErrorInputPhoneLiveData: LiveData<Unit>

    /**
     * Typed as MutableLiveData, unlike the others, so code outside the view model can post a
     * bitmap and phone pair to it.
     */
    abstract val contactLiveData: MutableLiveData<Pair<Bitmap?,String?>>

}
