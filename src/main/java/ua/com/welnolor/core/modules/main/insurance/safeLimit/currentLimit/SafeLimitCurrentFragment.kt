/*
 * Shows the details of a current safe limit policy from fragment arguments: a list of buttons, a
 * deal model and an optional page title. initViews hands the buttons to the view model, whose
 * buttonsLiveData fills the adapter. It also copies two deal fields into text views. A button
 * click either opens a link, asks for an email and requests the policy by mail, or loads support
 * channels. The view model's results come back through the LiveData bound in subscribeViewModel:
 * errors close the screen, a sent email shows a success dialog, and loaded channels open support.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit

import android.os.Build
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldAliasEnumNew
import com.example.domain.insurance.model.FieldOsagoResponseModel
import com.example.domain.insurance.model.OsagoButton

import org.koin.android.ext.android.get

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew
import ua.com.welnolor.core.modules.main.insurance.safeLimit.SafeLimitNavigator
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewViewModel
import ua.com.welnolor.databinding.FragmentSafeLimitCurrentBinding
import ua.com.welnolor.utils.getColorFromMsb
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.views.motion.ToolbarInfo

class SafeLimitCurrentFragment :
    BaseViewBindingFragment<FragmentSafeLimitCurrentBinding>() {

    override val layoutRes: Int = R.layout.fragment_safe_limit_current
    override val viewModel: SafeLimitNewViewModel = get()
    override val navigator: SafeLimitNavigator = get()

    /**
     * Button items get the next free view type index, which is the current number of entities. On
     * an empty adapter the button type is 0.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<OsagoDetailsButtonNew> {
            onClickButton(it)
        }
        // Registers the button holder as a view type for OsagoDetailsButtonNew items
        val size = entities.size
        if (!entities.containsKey(OsagoDetailsButtonNew::class.java)) {
            entities[OsagoDetailsButtonNew::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(size)
    }
    /**
     * One dialog instance is reused for every SendToEmail click, so showEmailDialog resets its
     * callback each time.
     */
    private var enterEmailDialog = EnterEmailDialog()


    /**
     * Uses the typed getter on API 33 and later. A failed read gives null, which makes initViews
     * skip both button setup and field filling.
     */
    private fun getButtons(): List<OsagoButton>? = try {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("GET_BUTTONS_INSURANCE", OsagoButton::class.java)
            } else {
                it.getParcelableArrayList("GET_BUTTONS_INSURANCE")
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun getModel(): DealResponseModel? = try {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("GET_DETAIL_POLICY", DealResponseModel::class.java)
            } else {
                // On older APIs a parcelable of another type becomes null through the safe cast.
                it.getParcelable<Parcelable>("GET_DETAIL_POLICY") as? DealResponseModel
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun getPage(): String? = arguments?.getString("GET_PAGE")

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.errorLiveData) {
            // Any error emission leaves the screen through coreBack.
            CoreManager.coreBack()
        }

        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)

        bindDataTo(viewModel.policyToEmailLiveData) {
            // The success dialog appears only while the fragment has an activity.
            activity?.let { activity ->
                InAppFragmentDialog.showSuccess(it, activity)
            }
        }

        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }


    override fun initViews() {
        super.initViews()
        // The toolbar title is GET_PAGE when it is present and the safe_limit string when it is
        // not.
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(getPage() ?: getString(R.string.safe_limit))
        )
        binding.rvButtons.adapter = adapter

        getButtons()?.let {
            viewModel.initButtons(
                requireContext(),
                it,
                getColorFromMsb(currentCard?.cardTypeMsb)
            )

            // Field filling sits inside the buttons block, so when there are no buttons, cost and
            // date keep their layout text.
            getModel()?.details?.fields?.forEach { item ->
               setValue(item)
            }
        }
    }

    private fun setValue(field: FieldOsagoResponseModel) {
        with(binding) {
            // The insuranceCompany value goes into cost and polisDates into date. Other aliases
            // are ignored.
            when (field.alias) {
                FieldAliasEnumNew.insuranceCompany -> cost.text = field.value
                FieldAliasEnumNew.polisDates -> date.text = field.value
                else -> {}
            }
        }
    }

    private fun onClickButton(button: OsagoDetailsButtonNew) = when (button.action) {
        OsagoDetailsButtonAction.EuroProtocol -> {
            requireActivity().openLink(button.buttonsOsago.action)
        }
        OsagoDetailsButtonAction.SendToEmail -> {
            // Uses the first field with a non-empty contractRef. Nothing happens if the model, its
            // details or such a field is missing.
            getModel()?.let { dealResponseModel ->
                dealResponseModel.details?.fields
                    ?.find { it.contractRef.isNotEmpty() }?.let { fieldOsago ->
                        fieldOsago.contractRef?.let { contractRef ->
                            showEmailDialog { email ->
                                viewModel.policyToEmail(
                                    email,
                                    contractRef
                                )
                                // The dialog closes once the request is sent. The outcome arrives
                                // later through policyToEmailLiveData.
                                enterEmailDialog.dismiss()
                            }
                        }
                    }
            }
        }
        OsagoDetailsButtonAction.Support -> {
            // The loaded channels come back through channelsLD, which navigates to support.
            viewModel.getChannels()
        }
        else -> {}
    }

    private fun showEmailDialog(emailCallback: (String) -> Unit) {
        enterEmailDialog.setEmailCallback(emailCallback)
        // Prefills the dialog with the client's email. When there is none, the arguments from an
        // earlier call stay on the reused dialog.
        viewModel.toolsLogin?.clientData?.email?.let { email ->
            enterEmailDialog.arguments = bundleOf("email" to email)
        }
        enterEmailDialog.showDialog(childFragmentManager)
        // Cancelability is set after the dialog is asked to show.
        enterEmailDialog.isCancelable = true
    }
}
