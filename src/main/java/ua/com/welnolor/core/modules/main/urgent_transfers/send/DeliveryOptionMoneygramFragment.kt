/*
 * Shows the delivery options of the first fee in the fee data passed in the arguments, lets the
 * user pick one, and requests the next set of send fields for that choice. The arguments carry the
 * fee data, the provider system and an earlier result map. That map is copied into resultMap in
 * initViews, gets the chosen option code in onClick, and is sent to the view model. When the view
 * model emits the new fields, goNext opens the input-data screen, but only if the emission follows
 * a click made here.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import androidx.core.os.bundleOf
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.OptionsHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentMoneygramDeliveryOptionBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImage
import com.example.domain.transfers.model.DeliveryOptionsListModel
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransfersGetFeeSend

class DeliveryOptionMoneygramFragment: BaseViewBindingFragment<FragmentMoneygramDeliveryOptionBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_moneygram_delivery_option

    override val navigator: TransfersNewNavigator = get()
    /**
     * The view model is scoped to the activity, so its fields LiveData can carry a value produced
     * before this fragment's click; clickHere is what filters such values out.
     */
    override val viewModel: TransfersViewModel by activityViewModel()
    private val optionsAdapter = BaseViewBindingAdapter()

    private var selectedOption: DeliveryOptionsListModel? = null

    /**
     * Holds field values keyed by field code. The later cast to HashMap works because mutableMapOf
     * creates a LinkedHashMap, which is a subclass of HashMap.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()
    private var clickHere = false

    /**
     * Returns null when the argument is absent, of another type, or reading it throws. API 33 and
     * later use the typed getParcelable overload.
     */
    private fun getData(): TransfersGetFeeSend? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("fee_send", TransfersGetFeeSend::class.java)
            else
                arguments?.getParcelable("fee_send") as? TransfersGetFeeSend
        } catch (_: Exception) {
            null
        }
    }

    private fun getSystemData(): ProviderCodeListSend? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
            else
                arguments?.getParcelable("send_sys_dat") as? ProviderCodeListSend
        } catch (_: Exception) {
            null
        }
    }

    private fun getOldResult(): HashMap<String, String>? {
        // Unchecked cast that yields null when no earlier result was passed.
        return arguments?.getSerializable("old_result") as HashMap<String, String>?
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getFieldsSendLiveDataNext, ::goNext)
    }

    override fun initViews() {
        super.initViews()

        binding.imageView52.loadCircleImage(getSystemData()?.icon)

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        initOptionsAdapter()

        binding.titleSystem1.text = getSystemData()?.name

        // Values from earlier screens are merged first, so onClick sends them along with the new
        // option code.
        getOldResult()?.let { map -> resultMap?.let { it.putAll(map) } }

        // Only the first fee's options are shown. If any link in the chain is null, the adapter
        // receives null.
        optionsAdapter.itemsLoaded(getData()?.fieldsData?.fees?.firstOrNull()?.deliveryOptionsList)
    }

    private fun initOptionsAdapter() {
        if (binding.rvOptions.adapter == null) {
            // Register the delivery option view type together with its holder
            val holder = OptionsHolder(::onClick)
            // The new view type index is the current number of registered types. For example, with
            // none registered, size is 0, so the model class maps to type 0 and its layout is
            // stored under 0.
            val size = optionsAdapter.entities.size
            if (!optionsAdapter.entities.containsKey(DeliveryOptionsListModel::class.java)) {
                optionsAdapter.entities[DeliveryOptionsListModel::class.java] = size
            }
            optionsAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.delivery_otion_item, holder)
            optionsAdapter.itemTypes.add(size)
            binding.rvOptions.adapter = optionsAdapter
        }
    }

    private fun setVewDataNext(fields: TransfersGetFeeSend) {
        removeLoader()
        if(!clickHere) return
        val bundle = bundleOf(
            "fee_send" to fields,
            "send_sys_dat" to getSystemData(),
            "old_result" to resultMap as HashMap<String, String>,
            "is_second" to true
        )
        CoreManager.showSameFragment(activity, DeliveryOptionMoneygramFragment::class.java, bundle)
        clickHere = false
    }

    internal fun onClick(item: DeliveryOptionsListModel) {
        // Set before the request so that the response is accepted in goNext.
        clickHere = true
        selectedOption = item
        addLoader()
        resultMap?.remove("DeliveryOptionCode")
        // ReceiveSum is replaced only if it is already present and non-empty. For example, "100"
        // with a null item.receiveSum becomes "".
        if (!resultMap?.get("ReceiveSum").isNullOrEmpty()) {
            resultMap?.remove("ReceiveSum")
            resultMap?.put("ReceiveSum", item.receiveSum ?: "")
        }
        resultMap?.put("DeliveryOptionCode", item.deliveryOptionCode.toString())
        // Requires system data with a provider code and fee data with an operation type; otherwise
        // the !! operators throw.
        viewModel.getFieldsSendNext(
            action = "getFields", actClient = "SEND", providerCode = getSystemData()?.providerCode!!, opereationType = getData()?.fieldsData?.operationType!!, dataMap = resultMap!!
        )
    }

    internal fun goNext(fields: TransfersGetFeeSend) {
        removeLoader()
        if(!clickHere) return
        val bundle = bundleOf(
            "fee_send" to fields,
            "selected_option" to selectedOption,
            "send_sys_dat" to getSystemData(),
            "old_result" to resultMap as HashMap<String, String>,
            "is_second" to true
        )
        // The flag is reset after navigating, so later emissions of the same LiveData do not open
        // the screen again.
        CoreManager.showFragment(activity, MonegramInputDataFragment::class.java, bundle)
        clickHere = false
    }



}
