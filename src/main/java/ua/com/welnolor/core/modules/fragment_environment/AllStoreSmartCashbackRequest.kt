/*
 * Loads one Smart Cashback partner by store id and posts it to the owner's partnerInfoLiveData.
 * run() optionally starts progress, then fetches the partner list and the partner's info one after
 * the other inside runCatching. On failure it ends progress and passes the exception to the
 * model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loans.model.PartPaymentCompany
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class AllStoreSmartCashbackRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val owner: FragmentEnvironmentViewModelImpl,
        private val id: String
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        val request = kotlin.runCatching {
            val partners = owner.smartCashbackUseCase.getPartners()

            val allCompanies = mutableListOf<PartPaymentCompany>()

            partners.groups.forEach {
                allCompanies.addAll(it.companies)
            }
            // All groups are flattened before the search, so detail is null when no company in any
            // group has this storeId. The pair is still posted, with null as its first value.
            val detail = allCompanies.find { it.storeId == id }

            val info = owner.smartCashbackUseCase.getPartnerInfo(id)

            val result = detail to info

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        }

        request.onSuccess {
            owner.partnerInfoLiveData.postValue(it)
        }.onFailure { exception ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }
    }
}
