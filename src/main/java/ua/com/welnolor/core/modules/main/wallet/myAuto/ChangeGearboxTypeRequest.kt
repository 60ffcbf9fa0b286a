/*
 * Changes the gearbox type of a car. The steps run in this order: an analytics event, the
 * repository call, a local update of the car, and then the wallet card refresh and an updated
 * settings button. Progress is bracketed by the base view model signals. A failure other than
 * cancellation is reported and returns before any wallet or button update.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun changeGearboxTypeRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: MyCarViewModelImpl,
    gearboxTypeString: String,
    currentCarId: Int,
    newGearboxType: String,
    button: MyAutoSettingButton,
    gearTypeTitle: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        // The event is sent before the server call, so it is recorded even when the change then
        // fails.
        impl.abAnalytics.myAuto.sendClientEvent(MyAutoAnalytics.EventType.GEAR_TYPE, gearboxTypeString)

        impl.repository.changeGearBox(currentCarId, newGearboxType)

        // Local car state changes only after the repository call returns without throwing.
        impl.updateCarGearbox(newGearboxType)

        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation propagates rather than being reported as an error.
        if (e is CancellationException) throw e
        model.run {
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }
        return
    }

    // Only a successful change reaches this point and the button update below.
    impl.setUpdateCardInWallet()

    // The plain gearTypeTitle text is given as subtitle.
    val newTypeButton = button.copy(
        imageColor = R.color.color_on_surface,
        subtitle = gearTypeTitle
    )

    // postValue delivers the copied button to observers on the main thread.
    impl.updateSettingButtonLiveData.postValue(newTypeButton)
}
