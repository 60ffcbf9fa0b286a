/*
 * Shows the result of a card top-up on the shared success layout. It reads a PaymentStatuses value
 * from the fragment arguments and fills the info list with the current card plus amount, fee and
 * total rows. A support button is offered only when the status has no paymentAnother. Tapping it
 * logs an analytics event and asks the activity-scoped view model for channels. When
 * channelsLiveData emits, subscribeViewModel passes the data to the navigator, which opens the
 * support chooser.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.refillMyCard.adapter.RefillMyCardHolders
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.orEmpty

class PaymentStatusFragment : BaseSuccessFragment() {

    companion object {
        /**
         * Argument key under which getStatus reads the PaymentStatuses parcelable.
         */
        const val STATUS = "status"
        const val STATUS_ANOTHER = "status_another"
    }

    override val navigator: PaymentStatusNavigator = get()
    /**
     * Scoped to the host activity, so this instance and its channelsLiveData are shared with other
     * fragments of that activity.
     */
    override val viewModel: PaymentStatusViewModel by activityViewModel()

    /**
     * Returns null when arguments are missing, the key is absent, the value has another type or
     * reading throws; each caller below calls this again instead of keeping one result.
     */
    private fun getStatus(): PaymentStatuses? {
        return try {
            arguments?.let {
                // The typed getParcelable overload exists only since API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(STATUS, PaymentStatuses::class.java)
                } else {
                    // The safe cast turns a Parcelable of another class into null instead of a
                    // ClassCastException.
                    it.getParcelable<Parcelable>(STATUS) as? PaymentStatuses
                }
            }
        } catch (exception: Exception) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitleSuccess.gone()
        binding.tvSubTitleSuccess.text = getString(R.string.title_top_up_card)
        buttonsAdapter.itemsLoaded(
            mutableListOf<SuccessButton>().apply {
                // When paymentAnother is present, the buttons list is left empty.
                if (getStatus()?.paymentAnother == null) {
                    add(
                        SuccessButton(
                            CoreManager.getString(R.string.ask_a_question),
                            0,
                            ActionSuccessButton.Support,
                            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                        )
                    )
                }
            }
        )
        // Register the card holder as a new view type of the info adapter
        val cardType = infoAdapter.entities.size
        // The size read before insertion becomes the new view type: with 3 registered entity
        // classes the card gets type 3, and an existing Card entry is left untouched.
        if (!infoAdapter.entities.containsKey(Card::class.java)) {
            infoAdapter.entities[Card::class.java] = cardType
        }
        infoAdapter.itemsTyped[cardType] =
            BaseAdapterItemModel(R.layout.item_destination_card, RefillMyCardHolders.CardHolder())
        infoAdapter.itemTypes.add(cardType)
        infoAdapter.itemsLoaded(
            mutableListOf<Any>().apply {
                // With no currentCard, the list starts directly with the amount row.
                currentCard?.let { add(it) }
                // Each row takes its value from payment and falls back to paymentAnother; a
                // missing value becomes orEmpty's result instead of failing.
                add(
                    CommonRow.Row(
                        getString(R.string.sum_top_up_card),
                        if (getStatus()?.payment != null) getStatus()?.payment?.paymentAmount?.getWithCurrency("UAH").orEmpty()
                        else getStatus()?.paymentAnother?.paymentAmount?.getWithCurrency("UAH").orEmpty()
                    )
                )
                add(
                    CommonRow.Row(
                        getString(R.string.commission_top_up_card),
                        if (getStatus()?.payment != null) getStatus()?.payment?.fee?.getWithCurrency("UAH").orEmpty()
                        else getStatus()?.paymentAnother?.fee?.getWithCurrency("UAH").orEmpty()
                    )
                )
                add(
                    CommonRow.Row(
                        getString(R.string.total_top_up_card),
                        if (getStatus()?.payment != null) {
                            // A missing fee counts as zero through orZero, so an amount of 100
                            // with a fee of 5 is shown as 105 in UAH.
                            getStatus()?.payment?.paymentAmount
                                ?.plus(getStatus()?.payment?.fee.orZero())
                                ?.getWithCurrency("UAH").orEmpty()
                        }
                        else {
                            getStatus()?.paymentAnother?.paymentAmount
                                ?.toDoubleOrNull()
                                ?.plus(getStatus()?.paymentAnother?.fee?.toDouble().orZero())
                                ?.getWithCurrency("UAH").orEmpty()
                        }
                    )
                )
            }
        )
        // Only the Support action is handled; any other button does nothing here.
        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Support -> {
                    abAnalytics.other.sendClientEvent(
                        OtherAnalytics.EventType.SupportButtonPopupCard
                    )
                    // The result comes back later through channelsLiveData, which
                    // subscribeViewModel observes.
                    viewModel.getChannels()
                }
                else -> {}
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each ChannelsData the view model emits opens the support screen.
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }

    override fun customOnBackPressed(): Boolean {
        // navigator.back runs first, then the base handling runs and its result is returned.
        navigator.back()
        return super.customOnBackPressed()
    }
}
