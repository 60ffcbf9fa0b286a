/*
 * Adapts a MutableLiveData into an InfoModel callback that posts each value, which postValue
 * allows from any thread.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import androidx.lifecycle.MutableLiveData

import com.example.domain.info.model.InfoModel

class GetInfoPoster(private val liveData: MutableLiveData<InfoModel>) : (InfoModel) -> Unit {
    override fun invoke(value: InfoModel) {
        liveData.postValue(value)
    }
}
