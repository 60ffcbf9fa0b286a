/*
 * Builds the details screen state for one deposit statement item and turns its help button into a
 * request for support channels. The constructor reads the item from the arguments bundle and sets
 * the state once, with callbacks that lead back into this view model. A Support click fetches
 * channels through the inherited profile use case. The fetch is wrapped in start and end progress
 * signals, and its result goes to channelsLiveData or to the inherited network error helpers.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem
import ua.com.welnolor.utils.SingleLiveEvent

internal class DepositStatementDetailsViewModelImpl(args: Bundle) : DepositStatementDetailsViewModel() {
    override val state: MutableState<DepositStatementDetailsState>

    override val backClick = SingleLiveEvent<Unit>()
    override val channelsLiveData = SingleLiveEvent<ChannelsData>()

    init {
        // The bundle must hold a DepositStatementItem under "STATEMENT_ITEM". A missing or
        // differently typed value, or any exception while reading, becomes null, and the trailing
        // !! then throws.
        val item = try {
            // The typed overload exists from API 33 on; older versions use the untyped call with a
            // safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("STATEMENT_ITEM", DepositStatementItem::class.java)
            else
                @Suppress("DEPRECATION")
                args.getParcelable("STATEMENT_ITEM") as? DepositStatementItem
        } catch (e: Exception) {
            null
        }!!

        state = mutableStateOf(
            DepositStatementDetailsState(
                item = item,
                buttons = listOf(
                    SuccessButton(
                        CoreManager.getString(R.string.depo__statement_details_help),
                        0,
                        ActionSuccessButton.Support,
                        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                ),
                backClick = {
                    backClick.postValue(Unit)
                },
                btnClick = ::btnClick
            )
        )
    }

    private fun btnClick(action: ActionSuccessButton) {
        // Only Support triggers work; every other action is ignored.
        when (action) {
            ActionSuccessButton.Support -> getChannels()
            else -> {}
        }
    }

    private fun getChannels() {
        // Because showProgress is fixed to true, both success and failure emit onEndProgress after
        // onStartProgress.
        val showProgress = true
        val forceEndProgress = false
        // Handles exceptions that escape the request coroutine
        val handler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // runCatching turns a failed request into onFailure, so the handler only sees
            // exceptions thrown outside this block.
            runCatching {
                val channels = profileUseCase.getChannels()
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                channels
            }.onSuccess {
                // Assigned directly because viewModelScope runs on the main thread.
                channelsLiveData.value = it
            }.onFailure { e ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

}
