/*
 * Offers a full-screen, bottom-aligned address search whose picked result goes to the registration
 * view model. When the view is created it initializes Places with the app key, creates a client,
 * registers the found-address row on an adapter built around that client, and streams trimmed
 * search text of at least MIN_LENGTH characters into the adapter's filter. A tapped row goes
 * through addressSelected. That method accepts only addresses passing containsAnyNumber, and only
 * then forwards the address with the client and closes. The map icon closes the dialog and then
 * runs onMapClick.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringSearchAddressAdapter
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringFoundAddress
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.databinding.DialogAcquiringSearchAddressBinding
import ua.com.welnolor.utils.extensions.containsAnyNumber
import ua.com.welnolor.utils.extensions.textObserver

/**
 * With the default null view model, an accepted address still closes the dialog but is sent
 * nowhere.
 */
class AcquiringSearchAddressDialog(
    private val onMapClick: () -> Unit = {},
    private val viewModel: AcquiringRegistrationViewModel? = null
) : BaseViewBindingDialog<DialogAcquiringSearchAddressBinding>() {

    override val layoutId: Int = R.layout.dialog_acquiring_search_address
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    // Assigned in onViewCreated and read by addressSelected, which can only run once rows exist,
    // so it is set by then.
    private lateinit var placesClient: PlacesClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be applied in onCreate, before the dialog object is created.
        setStyle(STYLE_NORMAL, R.style.SoftInputModeVisible)
        // The callback and view model are not kept across recreation, so a recreated dialog closes
        // instead of offering addresses whose choice goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // Places must be initialized before createClient is called.
        Places.initialize(requireContext(), getString(R.string.google_api_key))
        placesClient = Places.createClient(requireContext())

        val adapter = AcquiringSearchAddressAdapter(placesClient)
        val holder = AcquiringHolders.FoundAddressAcquiring(::addressSelected)
        // register the item type with its layout and holder
        val size = adapter.entities.size
        // On a new adapter size is 0, so AcquiringFoundAddress maps to view type 0 with the
        // add-address layout and the holder that calls addressSelected.
        if (!adapter.entities.containsKey(AcquiringFoundAddress::class.java)) {
            adapter.entities[AcquiringFoundAddress::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_dialog_list_add_address, holder)
        adapter.itemTypes.add(size)
        binding.rvContent.adapter = adapter

        // The subscription is kept in compositeDisposable rather than left unreferenced.
        compositeDisposable.add(
            binding.searchLayout
                .textObserver()
                .map { it.trim().toString() }
                .filter { it.length >= MIN_LENGTH }
                .apply {
                    adapter.items.clear()
                }
                .subscribe(adapter.filter::filter)
        )
        // Colons are stripped from the shared title string, so "Address:" would show as "Address".
        binding.tvTitle.text =
            getString(R.string.acquiring_registration_address_title).replace(":", "")

        // Focusing the field lets typing start at once.
        binding.searchLayout.requestFocus()
    }

    internal fun addressSelected(foundAddress: AcquiringFoundAddress) {
        // An address failing the check leaves the dialog open and sends nothing to the view model.
        if (foundAddress.address.containsAnyNumber) {
            viewModel?.selectAddress(foundAddress, placesClient)
            dismiss()
        }
    }

    private fun initClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }
        // The dialog is closed before onMapClick runs, so the map flow does not open beneath it.
        binding.ivMap.setOnClickListener {
            dismiss()
            onMapClick()
        }
    }

    companion object {
        /**
         * The minimum length of the trimmed query before it is filtered.
         */
        private const val MIN_LENGTH = 3
    }
}
