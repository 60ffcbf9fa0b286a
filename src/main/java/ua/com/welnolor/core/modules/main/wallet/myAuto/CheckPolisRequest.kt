/*
 * Looks up the car's active policy: it loads new deals through the OSAGO use case, finds the first
 * deal whose car-number field equals this car's number, and pairs that deal with the catalog
 * button model for the deal's type. If a pair is found it is posted to
 * activeExternalPolisLiveData; otherwise an info dialog is shown in the activity. Progress start
 * and end are signalled on the shared BaseViewModel around the load. Any failure other than
 * cancellation goes to the view model's network-error handling and ends the call without posting
 * anything or showing the dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import androidx.fragment.app.FragmentActivity

import com.example.data.convertions.toBaseModelExternal
import com.example.data.convertions.toBaseModelGreenCard
import com.example.data.convertions.toBaseModelMiniKasko
import com.example.data.convertions.toBaseModelOsago
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.FieldAliasEnumNew

import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CheckPolisRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val carViewModel: MyCarViewModelImpl,
    private val carModel: MyCarModel,
    private val activity: FragmentActivity
) {

    suspend fun execute() {
        // Progress starts only when showProgress is set, but it ends below when either
        // showProgress or forceEndProgress is set.
        if (showProgress) model.onStartProgress.value = Unit

        val activePolis = try {
            // Stays null unless a deal matches; the first matching deal wins because both loops
            // break on it.
            var newDeal: DealResponseModel? = null

            val deals = carViewModel.osagoUseCase.loadNewDeals()

            // A null deals list is treated as empty, so newDeal stays null and the info dialog is
            // shown.
            for (deal in deals.deals.orEmpty()) {
                var isUpdate = false

                // Deals with null or empty field lists are skipped, which is what lets the !!
                // below hold.
                if (!deal.details?.fields.isNullOrEmpty()) {
                    for (field in deal.details?.fields!!) {
                        // Compared with == and no normalisation, so only an exact match of the
                        // carNum field value selects the deal.
                        if (field.alias == FieldAliasEnumNew.carNum && field.value == carModel.carNumber) {
                            isUpdate = true
                            break
                        }
                    }

                    if (isUpdate) {
                        newDeal = deal
                        break
                    }
                }
            }

            // The result is null for a missing deal, a null or unlisted type, or a missing
            // catalog, buttons or type entry.
            val polisPayCard = when (newDeal?.type) {
                DealsTypeEnum.osago -> deals.catalog?.buttons?.osago?.toBaseModelOsago()
                DealsTypeEnum.mini_kasko -> deals.catalog?.buttons?.miniKasko?.toBaseModelMiniKasko()
                DealsTypeEnum.external -> deals.catalog?.buttons?.external?.toBaseModelExternal()
                DealsTypeEnum.green_card -> deals.catalog?.buttons?.greenCards?.toBaseModelGreenCard()
                else -> null
            }

            // Both parts must be present, so a matching deal whose type has no catalog button is
            // treated the same as no match.
            val pair = if (newDeal != null && polisPayCard != null) Pair(newDeal, polisPayCard) else null

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            pair
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // Cancellation is rethrown after progress ends, so the coroutine cancels normally and
            // is not reported as a network error.
            if (t is CancellationException) throw t
            model.run {
                checkNetworkError()
                parseNetworkError(t)
                onEndProgress.value = Unit
            }
            return
        }

        if (activePolis != null) {
            // postValue delivers the pair to observers asynchronously on the main thread.
            carViewModel.activeExternalPolisLiveData.postValue(activePolis)
        } else {
            InAppFragmentDialog.showInfo(
                activity.getString(ua.com.welnolor.R.string.my_auto_check_polis_user_info),
                activity
            )
        }
    }

}
