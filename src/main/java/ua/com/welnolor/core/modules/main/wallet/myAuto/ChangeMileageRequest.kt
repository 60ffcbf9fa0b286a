/*
 * Records a new mileage for a car. If showProgress is set, it starts the progress indicator, sends
 * an analytics event and submits the mileage to the repository stamped with today's date. It then
 * calls updateCarMileage. Only when every step succeeds does it mark the wallet card for update
 * and post a restyled copy of the setting button. Any failure ends progress and is passed to the
 * model's network-error handling, except cancellation, which is rethrown.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import ua.com.welnolor.utils.common.date.DatesHelper
import kotlin.coroutines.cancellation.CancellationException

suspend fun MyCarViewModelImpl.changeMileageRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    mileageWithType: String,
    carId: Int?,
    mileageType: String?,
    newMileage: Int,
    mileageTypeDesc: String,
    settingButton: MyAutoSettingButton,
    subTitle: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {
        abAnalytics.myAuto.sendClientEvent(MyAutoAnalytics.EventType.MILEAGE, mileageWithType)
        val newDate = DatesHelper.getDateString(Date(), "dd.MM.yyyy")
        // A null carId throws here before the request is sent, so it takes the same catch path as
        // a failed request.
        repository.changeMileage(carId!!, mileageType, newMileage, newDate)
        updateCarMileage(newMileage, mileageTypeDesc)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (t: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Progress is already ended before the rethrow, so a cancelled coroutine does not leave
        // the indicator running.
        if (t is CancellationException) throw t
        t.apply {
            model.checkNetworkError()
            model.parseNetworkError(this)
            model.onEndProgress.value = Unit
        }
        // Returning here skips the wallet update and the button post, so the UI is restyled only
        // after a successful change.
        return
    }
    setUpdateCardInWallet()
    val settingEntity = settingButton.copy(
        imageColor = R.color.color_on_surface,
        subtitle = subTitle,
        titleColor = R.color.color_on_surface,
        subtitleColor = R.attr.color_text_accent_small_master,
        background = R.color.token_bg_fixed_master
    )

    // postValue is used instead of setting value directly, so the update is delivered on the main
    // thread.
    updateSettingButtonLiveData.postValue(settingEntity)

}
