/*
 * Adapts a MutableLiveData into a one-argument callback: each BaseMessageModel it is invoked with
 * is posted to that LiveData.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.lifecycle.MutableLiveData

import com.example.domain.base.BaseMessageModel

internal class CreateApplicationMessagePoster(private val liveData: MutableLiveData<Any>) :
    Function1<BaseMessageModel, Unit> {
    override fun invoke(message: BaseMessageModel) {
        liveData.postValue(message)
    }
}
