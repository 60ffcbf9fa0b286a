/*
 * Sets a new technical inspection date for a car. The date is formatted as dd.MM.yyyy and sent as
 * an analytics event, then submitted to the repository, and updateTechnicalInspectionDate is
 * called with it. On success it marks the wallet card for update and posts a copy of the button
 * whose subtitle is the formatted date. On failure it ends progress and hands the error to the
 * model's network-error handling, but rethrows cancellation.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import java.util.Date

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import ua.com.welnolor.utils.common.date.DatesHelper
import kotlin.coroutines.cancellation.CancellationException

suspend fun MyCarViewModelImpl.changeTechnicalInspectionDateRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    newDate: Date,
    carId: Int?,
    button: MyAutoSettingButton
) {
    // Declared outside the try block so the formatted string is still in scope for the button
    // subtitle afterwards.
    var date: String? = null
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    try {
        date = DatesHelper.getDateString(newDate, "dd.MM.yyyy")
        abAnalytics.myAuto.sendClientEvent(MyAutoAnalytics.EventType.TO, date)
        repository.changeInspectionDate(carId!!, date)
        updateTechnicalInspectionDate(date)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (t: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (t is CancellationException) throw t
        t.apply {
            model.checkNetworkError()
            model.parseNetworkError(this)
            model.onEndProgress.value = Unit
        }

        // Returning skips the wallet update and the button post, so the subtitle changes only
        // after a successful request.
        return
    }


    setUpdateCardInWallet()

    val settingEntity = button.copy(subtitle = date)
    updateSettingButtonLiveData.postValue(settingEntity)
}
