/*
 * Shows the airport services screen for a card, driven by an AirportServicesModel passed in the
 * fragment arguments. The model's result and status choose one of three states: disabled with a
 * support button, disabled with a turnover hint, or enabled with a list of amount, title and
 * airport rows. For the list, onViewCreated hands the view model an AmountData built from the
 * model. subscribeViewModel then feeds the posted list into the buttons adapter, which
 * initButtonsAdapter has set up to render those three row types. The info icon asks the view model
 * for a URL, which the navigator then opens.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.example.domain.vip.model.AirportServicesModel

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.adapter.AirportServicesHolder
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AirportData
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AmountData
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentAirportServicesBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class AirportServicesFragment : BaseViewBindingFragment<FragmentAirportServicesBinding>() {

    companion object {
        /**
         * Bundle key under which the caller must store the AirportServicesModel parcelable.
         */
        const val AIRPORT_SERVICES = "AIRPORT_SERVICES"
    }

    override val layoutRes = R.layout.fragment_airport_services

    override val viewModel by viewModel<AirportServicesViewModel>()

    override val navigator: AirportServicesNavigator = get()

    override val rvButtonsRes = R.id.rvServices

    /**
     * Reads the model again on every call. On API 33 and up it uses the typed lookup; below that
     * it casts the untyped parcelable. A missing argument, a wrong type or any thrown exception
     * all give null, which the callers below turn into defaults.
     */
    private fun getAirportServicesModel(): AirportServicesModel? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(AIRPORT_SERVICES, AirportServicesModel::class.java)
        else
            arguments?.getParcelable<Parcelable>(AIRPORT_SERVICES) as? AirportServicesModel
    } catch (_: Exception) {
        null
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter =
        super.initButtonsAdapter().apply {
            // Each entity class gets its own view type index, bound to a layout and holder
            val amountType = entities.size
            if (!entities.containsKey(AmountData::class.java)) entities[AmountData::class.java] = amountType
            itemsTyped[amountType] =
                BaseAdapterItemModel(R.layout.item_airport_services_sum, AirportServicesHolder.Amount())
            itemTypes.add(amountType)

            val titleType = entities.size
            // Unit is the entity class for the airports title row, so a Unit item in the list
            // renders as that header.
            if (!entities.containsKey(Unit::class.java)) entities[Unit::class.java] = titleType
            itemsTyped[titleType] =
                BaseAdapterItemModel(R.layout.item_airport_services_airports, AirportServicesHolder.AirportsTitle())
            itemTypes.add(titleType)

            val airportType = entities.size
            if (!entities.containsKey(AirportData::class.java)) entities[AirportData::class.java] = airportType
            itemsTyped[airportType] =
                BaseAdapterItemModel(R.layout.item_airport_services_airport, AirportServicesHolder.Airport())
            itemTypes.add(airportType)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With result "not allowed" and a status that is not true, only the support button is
        // shown and no list is requested; any other combination, including a null model, builds
        // the list.
        if (getAirportServicesModel()?.result == "not allowed" && getAirportServicesModel()?.status != true)
            binding.btnSupport.visible()
        else {
            // Spaces the list rows using the _16sdp dimension.
            addItemDecorationToButtons(
                OffsetItemDecoration(
                    0,
                    requireContext().resources.getDimensionPixelSize(R.dimen._16sdp)
                )
            )
            binding.btnSupport.gone()
            // Missing model fields fall back to zero, false or an empty result, so even a null
            // model yields an AmountData.
            viewModel.initAirports(
                requireContext(),
                AmountData(
                    sum = getAirportServicesModel()?.sum.orZero(),
                    requiredTurnover = getAirportServicesModel()?.requiredTurnover.orZero(),
                    cardAge = getAirportServicesModel()?.cardAge.orFalse(),
                    status = getAirportServicesModel()?.status.orFalse(),
                    result = getAirportServicesModel()?.result ?: ""
                )
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // Same result check as onViewCreated, but here status true picks the variant that also
        // shows the required turnover; a null model counts as allowed and enables the services.
        if (getAirportServicesModel()?.result == "not allowed") {
            if (getAirportServicesModel()?.status == true)
                disableServicesWithInfo()
            else
                disableServices()
        } else {
            enableServices()
        }
        initClickListener()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each posted airports list replaces the adapter items, and each posted info URL is opened
        // by the navigator.
        bindDataTo(viewModel.getAirports(), buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.getInfoPage(), navigator::goToInfo)
    }

    private fun disableServicesWithInfo() {
        // Applies the shared disabled styling first, then overrides the description.
        disableServices()
        // A null requiredTurnover is formatted as 0.0.
        binding.tvDescription.text = getString(
            R.string.airport_services_disable_desc,
            AmountFormatter.format(getAirportServicesModel()?.requiredTurnover?.toDouble().orZero(), null)
        )
    }

    private fun enableServices() {
        with (binding) {
            tvEnableText.text = getString(R.string.airport_services_enable_text)
            llEnableService.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.color_primary))
            tvDescription.text = getString(
                if (getAirportServicesModel()?.cardAge == true) R.string.airport_services_welcome_period
                else R.string.airport_services_allow_use
            )
        }
    }

    private fun disableServices() {
        with (binding) {
            tvEnableText.text = getString(R.string.airport_services_disable_text)
            llEnableService.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.color_error))
        }
    }

    private fun initClickListener() {
        with (binding) {
            ivBack.setOnClickListener { navigator.back() }
            // Only starts the fetch; the URL arrives later through getInfoPage() and the
            // subscription in subscribeViewModel.
            ivInfo.setOnClickListener { viewModel.getInfoPage(isNightMode) }
            // Support handling is done by the inherited onClick.
            btnSupport.setOnClickListener { viewModel.onClick(MoreButtonAction.Support) }
        }
    }
}
