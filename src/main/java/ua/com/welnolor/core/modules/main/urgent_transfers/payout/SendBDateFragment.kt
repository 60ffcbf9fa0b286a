/*
 * Collects the sender's birth date for a payout transfer, adds the provider code and asks the
 * activity-scoped TransfersViewModel to search. Fragment arguments supply the provider data,
 * earlier form answers, search data and fee data. initViews seeds the field map from earlier
 * answers and wires the back arrow, a Compose bottom-sheet button and a date picker, with the
 * button disabled until a date exists. After the button is tapped, setData receives the result
 * from searchLiveData and opens PayoutDataFragment for provider "mg" or PayoutConfirmFragment for
 * any other provider.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersSearch
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BDatePickerDialog
import ua.com.welnolor.databinding.FragmentSendBDateBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImage

class SendBDateFragment : BaseViewBindingFragment<FragmentSendBDateBinding>() {
    override val layoutRes: Int = R.layout.fragment_send_b_date

    override val navigator: TransfersNewNavigator = getKoinScope().get()

    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Fields sent to viewModel.search, starting from the "old_result" entries and gaining
     * SenderBDate and ProviderCode here.
     */
    private val resultMap = mutableMapOf<String, String>()

    /**
     * The copy gets its own mutable states, so enabling this button changes only this instance.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableStateOf(R.string.button_next)
    )

    /**
     * The date the user sees, formatted as dd.MM.yyyy; bDateToSend below is the yyyy-MM-dd value
     * sent with the search.
     */
    private var bDateToShow: String? = null
    private var bDateToSend: String? = null
    /**
     * The document issue state taken from the map at tap time and forwarded as "doc_state" on the
     * "mg" path.
     */
    private var stateDoc: String? = null

    /**
     * Re-read from the arguments on every access. API 33 and above use the typed getParcelable,
     * older versions cast, and any exception gives null.
     */
    private val systemData: ProviderCodeList?
        get() {
            val result = arguments.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it?.getParcelable("system_data_payout", ProviderCodeList::class.java)
                    } else {
                        it?.getParcelable<android.os.Parcelable>("system_data_payout") as? ProviderCodeList
                    }
                } catch (ex: Exception) {
                    null
                }
            }
            return result
        }

    @Suppress("UNCHECKED_CAST")
    private val oldResult: HashMap<String, String>?
        get() = arguments?.getSerializable("old_result") as HashMap<String, String>?

    private val searchData: TransfersSearch?
        get() = arguments?.getParcelable<TransfersSearch>("search_data")

    private val feeData: TransfersGetFieldsPayout?
        get() = arguments?.getParcelable<TransfersGetFieldsPayout>("fee_data_payout")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchLiveData, ::setData)
    }

    /**
     * Clears the map before routing, so later taps start only from fields added after this point.
     */
    fun setData(transfersSearch: TransfersSearch) {
        removeLoader()
        resultMap.clear()

        // Only "mg" passes the fee data and doc state on to a further data screen. A null
        // systemData goes to the confirm screen.
        if (systemData?.providerCode == "mg") {
            CoreManager.showFragment(
                activity,
                PayoutDataFragment::class.java,
                Bundle().apply {
                    putParcelable("fee_send", transfersSearch)
                    putParcelable("send_sys_dat", systemData)
                    putParcelable("fee_data_payout", feeData)
                    putString("doc_state", stateDoc)
                })
        } else {
            CoreManager.showFragment(
                activity, PayoutConfirmFragment::class.java,
                Bundle().apply {
                    putParcelable("search_data", transfersSearch)
                    putParcelable("system_data_payout", systemData)
                })
        }
    }

    override fun initViews() {
        super.initViews()

        oldResult?.let {
            resultMap.putAll(it)
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button) {
                        // A missing provider sends an empty code instead of omitting the key.
                        resultMap["ProviderCode"] = systemData?.providerCode ?: ""
                        viewModel.search(resultMap)
                        stateDoc = resultMap["TrueReceiverDocIssueState"]
                        addLoader()
                    }
                }
            }
        }

        binding.imageView52.loadCircleImage(systemData?.icon)
        binding.titleSystem.text = systemData?.name
        binding.infoTv.text = searchData?.rpc_dat?.info ?: ""


        // Restores the picked date and re-enables the button when the view is rebuilt while these
        // fields survive.
        if (!bDateToShow.isNullOrEmpty()) {
            binding.dateSelectTv.text = bDateToShow
            resultMap["SenderBDate"] = bDateToSend ?: ""
            button.isEnabled.value = true
        }

        binding.datePickerContainer.setOnClickListener {
            BDatePickerDialog {
                // A pick of 5 March 1990 sends "1990-03-05" and shows "05.03.1990".
                bDateToSend = DatesHelper.getDateString(it, "yyyy-MM-dd")
                resultMap["SenderBDate"] = bDateToSend ?: ""
                bDateToShow = DatesHelper.getDateString(it, "dd.MM.yyyy")

                binding.dateSelectTv.text = bDateToShow
                button.isEnabled.value = true
            }.show(childFragmentManager, BDatePickerDialog::class.java.name)
        }
    }
}
