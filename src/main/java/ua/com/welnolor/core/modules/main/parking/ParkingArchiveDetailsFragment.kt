/*
 * Shows the details of one archived parking payment taken from the fragment arguments, and offers
 * a single "ask a question" button. initViews reads the ParkingArchiveModel through getArchive for
 * each field and fills the amount, date, card number and image, parking time, place code and
 * address. The button is drawn by the SuccessButton holder registered in initButtonsAdapter.
 * Tapping it calls viewModel.getChannels, and when channelsLiveData later emits a non-null value,
 * subscribeViewModel opens support with those channels, so the two steps are linked only through
 * the view model.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Build
import android.os.Parcelable
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.parking.ParkingArchiveModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.databinding.FragmentParkingArchiveDetailsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadMini

class ParkingArchiveDetailsFragment : BaseViewBindingFragment<FragmentParkingArchiveDetailsBinding>() {
    override val layoutRes = R.layout.fragment_parking_archive_details
    override val viewModel: ParkingViewModel = getKoinScope().get()
    override val navigator: ParkingNavigator = getKoinScope().get()

    override val rvButtonsRes: Int? = R.id.rvButtons

    @Suppress("DEPRECATION")
    private fun getArchive(): ParkingArchiveModel? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("archive_detail", ParkingArchiveModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>("archive_detail") as? ParkingArchiveModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Only non-null emissions navigate, so an empty channel result leaves the screen in place.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        // Only the Support action does anything; any other SuccessButton action is ignored by this
        // holder.
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> { button ->
            if (button.action == ActionSuccessButton.Support) {
                viewModel.getChannels()
            }
        }

        // The new view type is the current count of registered entity classes. For example, if two
        // classes are already registered, SuccessButton gets type 2, and its layout and holder are
        // stored under that same index.
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(SuccessButton::class.java)) {
            adapter.entities[SuccessButton::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(type)

        return adapter
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.operationDescription.text = getString(R.string.payment_by_parking_txt)
        // The amount is formatted with the "UAH" currency; if there is no model, the text is set
        // to null.
        binding.operationAmount.text = getArchive()?.amount?.getWithCurrency("UAH")
        binding.operationDate.text = getArchive()?.date

        binding.tvCardNumber.text = getArchive()?.pan
        // Looks up a card that matches the payment's pan and, only if one is found and it has a
        // design, loads its mini image into cardPaymentImg.
        CardFilterUtilsKt.getCardsByNumberPay(getArchive()?.pan)?.apply {
            design?.loadMini(binding.cardPaymentImg, 0)
        }
        

        binding.tvTime.text = getArchive()?.parkingTime
        binding.tvParkingId.text = getArchive()?.parkingPlaceCode
        binding.tvParkingAddress.text = getArchive()?.address

        // The list holds exactly one button, whose Support action starts the getChannels →
        // goToSupport chain described above.
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v3,
                        url = Icons.icon_help.getIconUrl()
                    )
                )
            )
        )
    }


}
