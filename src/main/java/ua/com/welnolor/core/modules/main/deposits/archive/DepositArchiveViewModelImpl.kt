/*
 * Loads archived deposits once, when the view model is created, and publishes them as UI rows
 * through two state flows. getArchive launches in viewModelScope, sets loader, maps each domain
 * item to ArchiveDepositUI and stores the list on success. Failures inside runCatching are handled
 * inline with the same steps ArchiveErrorHandler uses. That handler only receives throwables that
 * escape the onSuccess or onFailure blocks.
 */
package ua.com.welnolor.core.modules.main.deposits.archive

import androidx.lifecycle.viewModelScope
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.deposits.archive.model.ArchiveDepositUI

class DepositArchiveViewModelImpl(private val newDepositUseCase: NewDepositUseCase) :
    DepositArchiveViewModel() {

    override val archiveItems: MutableStateFlow<List<ArchiveDepositUI>> =
        MutableStateFlow(emptyList())

    /**
     * Starts true so the first frame shows the spinner before the load finishes; every outcome
     * sets it back to false.
     */
    override val loader: MutableStateFlow<Boolean> = MutableStateFlow(true)

    init {
        getArchive()
    }

    private fun getArchive() {
        viewModelScope.launch(
            ArchiveErrorHandler(
                showProgress = false,
                forceEndProgress = false,
                model = this,
                impl = this,
            )
        ) {
            // Wraps both the use case call and the mapping, so a throwable from either one ends in
            // onFailure rather than in the launch handler.
            runCatching {
                loader.value = true
                // The title is "titleClient (title)" when both are non-empty, e.g. "Savings
                // (Deposit 12)"; titleClient alone when only it is non-empty; otherwise it is
                // title, or an empty string.
                newDepositUseCase.getArchive().map { item ->
                    ArchiveDepositUI(
                        name = if (item.titleClient.isNullOrEmpty()) item.title.orEmpty() else if (item.title.isNullOrEmpty()) item.titleClient.orEmpty() else "${item.titleClient} (${item.title})",
                        contract = item.contractRef.orEmpty(),
                        openDate = item.dateStart.orEmpty(),
                        closeDate = item.dateClose.orEmpty(),
                        currencyIcRes = when (item.currency) {
                            // Code 840 selects the USD icon and 978 the EUR icon; any other value,
                            // null included, falls back to the UAH icon.
                            840 -> R.drawable.icon_currencyusd
                            978 -> R.drawable.icon_currencyeur
                            else -> R.drawable.ic_currency_uah_blue
                        }
                    )
                }
            }
                .onSuccess {
                    loader.value = false
                    archiveItems.value = it
                }
                .onFailure {
                    // Mirrors ArchiveErrorHandler with both flags false: error checks, loader off,
                    // then a single progress-end emission.
                    checkNetworkError()
                    parseNetworkError(it)
                    loader.value = false
                    onEndProgress.value = Unit
                }
        }
    }
}
