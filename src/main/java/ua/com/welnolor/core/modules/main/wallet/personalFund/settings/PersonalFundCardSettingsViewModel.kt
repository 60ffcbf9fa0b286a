/*
 * Holds the state of a personal fund card settings screen. It starts from the card passed in the
 * arguments bundle and loads every PersonalFundCard from getCardsDB in the background. It exposes
 * three LiveData values: the loaded list, the selected card and that card's action buttons. When a
 * list position is chosen, the selected card changes and its buttons are rebuilt, so
 * position-based selection only works once the list has arrived.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund.settings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.more.usecase.MoreUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction

class PersonalFundCardSettingsViewModel(
    args: Bundle,
    moreUseCase: MoreUseCase,
) : ButtonViewModel(moreUseCase) {

    // The typed getParcelable overload exists only from API 33 on
    private val initFund: PersonalFundCard = requireNotNull(
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("PERSONAL_FUND", PersonalFundCard::class.java)
            } else {
                // The untyped call returns a Parcelable, and the safe cast turns a value of any
                // other type into null.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("PERSONAL_FUND") as? PersonalFundCard
            }
        } catch (e: Exception) {
            // A missing key, a wrong type or an exception all end here as null, so requireNotNull
            // throws and the view model cannot be created.
            null
        }
    )

    /**
     * The selected card starts as the one from the bundle and is not yet tied to a position in the
     * list.
     */
    private val _selectedFund = MutableLiveData<PersonalFundCard>(initFund)
    private val _fundsList = MutableLiveData<List<PersonalFundCard>>()
    private val _buttons = MutableLiveData<List<WalletButton>>()

    val fundsList: LiveData<List<PersonalFundCard>> = _fundsList
    val selectedFund: LiveData<PersonalFundCard> = _selectedFund
    val buttons: LiveData<List<WalletButton>> = _buttons

    /**
     * The list load only launches a coroutine and finishes later, while the buttons for the
     * initial card are built at once.
     */
    init {
        getPersonalFunds()
        initButtonsByFund(initFund)
    }

    fun selectedPositionUpdates(position: Int) {
        // If the position is out of range or the list is not loaded yet, getOrNull yields null and
        // nothing changes; with three cards, position 3 is ignored.
        _fundsList.value?.getOrNull(position)?.let { fund ->
            _selectedFund.value = fund
            initButtonsByFund(fund)
        }
    }

    private fun getPersonalFunds() {
        // Both flags are fixed at false, so progress never starts here, and only handleError's
        // final onEndProgress is emitted.
        val showProgress = false
        val forceEndProgress = false

        fun handleError(exception: Throwable) {
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        val handler = CoroutineExceptionHandler { _, exception -> handleError(exception) }

        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // Failures from getCardsDB are routed to onFailure, while the handler covers anything
            // thrown outside this block.
            runCatching {
                val funds = additionalCardsUseCase.getCardsDB().filterIsInstance<PersonalFundCard>()
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                funds
            }.onSuccess {
                _fundsList.value = it
            }.onFailure {
                handleError(it)
            }
        }
    }

    /**
     * Buttons are added in a fixed order (refill, share, close), each only when its flag is set,
     * so all flags false gives an empty list; share receives the whole card, the others only
     * hashPan.
     */
    private fun initButtonsByFund(fund: PersonalFundCard) {
        val buttonsList: MutableList<WalletButton> = mutableListOf()

        if (fund.buttons.topUp) {
            buttonsList += WalletButton.getButton(
                WalletButtonAction.RefillPersonalFund(fund.hashPan)
            ).copy(
                title = CoreManager.getString(R.string.personal_fund_card_settings_refill_btn)
            )
        }

        if (fund.buttons.share) {
            buttonsList += WalletButton.getButton(
                WalletButtonAction.SharePersonalFund(fund)
            ).copy(
                title = CoreManager.getString(R.string.personal_fund_card_settings_link_btn)
            )
        }

        if (fund.buttons.close) {
            buttonsList += WalletButton.getButton(
                WalletButtonAction.ClosePersonalFund(fund.hashPan)
            ).copy(
                title = CoreManager.getString(R.string.personal_fund_card_settings_close_btn)
            )
        }

        _buttons.value = buttonsList
    }

}
