/*
 * Adapts a MutableLiveData into a ToolsContact callback; each contact passed in is posted to that
 * LiveData for its main-thread observers.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.lifecycle.MutableLiveData

import com.example.domain.tools.models.ToolsContact

internal class ShowContactsDialogPoster(private val liveData: MutableLiveData<Any>) :
    Function1<ToolsContact, Unit> {
    override fun invoke(contact: ToolsContact) {
        liveData.postValue(contact)
    }
}
