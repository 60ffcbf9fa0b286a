/*
 * Declares what a view layer can observe and call here: LiveData for loaded contacts, a filtered
 * subset, a chosen contact pair, phone validity and a phone-check result, plus methods that load,
 * filter, validate and send.
 */
package ua.com.welnolor.core.modules.main.business.fopReferal

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FopReferralViewModel : BaseViewModel() {
    abstract val contactsLiveData: LiveData<List<ToolsContact>>
    /**
     * Unlike the other streams this one is exposed as mutable and nullable, so outside code may
     * set it or clear it.
     */
    abstract val contactLiveData: MutableLiveData<Pair<Bitmap, String>?>
    abstract val filteredContactsLiveData: LiveData<List<ToolsContact>>
    abstract val checkPhoneLiveData: LiveData<CheckPhoneModel>
    abstract val validPhoneLiveData: LiveData<Boolean>

    abstract fun setContact(pair: Pair<Bitmap, String>)

    abstract fun filterContacts(search: String)

    abstract fun sendPhone(phone: String)

    abstract fun checkPhoneValidation(phone: String)

    abstract fun loadContacts(activity: FragmentActivity?, hasPermission: Boolean)
}
