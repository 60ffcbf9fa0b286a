/*
 * Sends every card's safe setting, meaning its on/off state and its current limit, to the security
 * use case as one update call per card. The calls run on IO threads and are collected into a
 * single list. The progress indicator starts before the chain and ends on both success and error.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment

import androidx.lifecycle.MutableLiveData
import com.example.domain.security.model.SecurityUseCase
import com.example.domain.security.model.UpdateSettingsModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch
import ua.com.welnolor.utils.SessionData

class SafeViewModelImpl(private val securityUseCase: SecurityUseCase) : SafeViewModel() {
    override val securityUpdateSettingData = MutableLiveData<UpdateSettingsModel>()

    override fun sendNewSafeSettings(data: List<SecuritySettingCardSwitch>) {
        onStartProgress.postValue(Unit)

        // flatMapSingle subscribes to every update at once, and each runs on its own IO
        // subscription, so results arrive in completion order. toList emits only after all updates
        // succeed. With an empty list, toList emits an empty list straight away and progress still
        // ends.
        compositeDisposable.add(
            Observable.fromIterable(data).flatMapSingle { spinnerManager ->
                securityUseCase.updateSettings(
                    lang = CoreManager.getLanguage(),
                    sid = SessionData.INSTANCE.sid,
                    state = spinnerManager.magneticTapeItem.state,
                    type = "safe",
                    pan = spinnerManager.card.hashPan,
                    deviceId = null,
                    imei = null,
                    ekbId = "",
                    limit = spinnerManager.magneticTapeItem.limits?.current
                ).subscribeOn(Schedulers.io())
            }.toList().onErrorResumeNext(rxParseSingleError()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The returned list is not used. Only the progress indicator reacts.
                    onEndProgress.postValue(Unit)
                }, {
                    onEndProgress.postValue(Unit)
                })
        )
    }
}
