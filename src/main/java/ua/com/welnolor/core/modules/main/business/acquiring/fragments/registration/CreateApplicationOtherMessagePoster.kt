/*
 * Wraps a MutableLiveData as a callback; postValue lets any thread invoke it, and the main thread
 * receives the message later.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.lifecycle.MutableLiveData

import com.example.domain.base.BaseMessageModel

internal class CreateApplicationOtherMessagePoster(private val liveData: MutableLiveData<Any>) :
    Function1<BaseMessageModel, Unit> {
    override fun invoke(message: BaseMessageModel) {
        liveData.postValue(message)
    }
}
