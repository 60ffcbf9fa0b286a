/*
 * Runs the urgent-transfers screen, where two tabs swap one child fragment in a shared container:
 * payout systems on the first tab, first send data on the second. onCreate asks the
 * activity-scoped view model for one of the two data sets, chosen by the "check_systems" argument.
 * The observers in subscribeViewModel receive the results, and each setData overload stores its
 * result and replaces the container's child. A failed send check selects the first tab. The info
 * onboarding appears once, gated by a shared-preferences flag, and only after the info icon has a
 * measured size.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystems
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutSystemsFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendFristDataFragment
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentMainTransfersBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getScreenLocation

class MainTransfersFragment : BaseViewBindingFragment<FragmentMainTransfersBinding>() {

    companion object {
        const val ABOUT_TRANSFER_URL = "ABOUT_TRANSFER_URL"
    }

    override val layoutRes = R.layout.fragment_main_transfers
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    override val viewModel: TransfersViewModel by activityViewModel()

    var sendData: TransfersCheckCSC? = null
    /**
     * Cached payout result, so that view recreation and returning to the first tab can reuse it
     * without asking the view model again.
     */
    var transfersCheckSystemsData: TransfersCheckSystems? = null

    /**
     * This is null when there are no arguments; callers compare with == true, so null follows the
     * payout-systems path.
     */
    private val needShowSend: Boolean? get() = arguments?.getBoolean("check_systems")
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.checkCSCLiveData) {
            setData(it)
        }

        bindDataTo(viewModel.checkSystemsPayoutLiveData) {
            setData(it)
        }

        // An error only moves the selection to the first tab and shows no message here.
        bindDataTo(viewModel.checkCSCError) {
            setErr()
        }

        bindDataTo(viewModel.infoTransfer) {
            navigator.goToTransferInfo(it)
        }

        bindDataTo(viewModel.checkShowOnboardingLiveData) {
            checkForShowOnboarding()
        }
    }

    /**
     * If this changes the selection, the tab listener fires and loads payout data from the cache
     * or the view model.
     */
    private fun setErr() {
        binding.tabs.getTabAt(0)?.select()
    }

    /**
     * The created instance is only used for its class; the manager builds its own instance with
     * the bundle as arguments. Replacing by the same tag swaps out whatever child the container
     * holds.
     */
    private fun setData(transfersCheckCSC: TransfersCheckCSC) {
        sendData = transfersCheckCSC
        childFragmentManager.commit {
            val fragment = SendFristDataFragment()
            val bundle = Bundle()
            bundle.putParcelable("FIRST_SEND_DATA", transfersCheckCSC)
            replace(binding.container.id, fragment::class.java, bundle, fragment::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so only the request is made here; results arrive
        // through the LiveData observers bound in subscribeViewModel.
        if (needShowSend == true) viewModel.checkCSC() else viewModel.checkSystemsPayout()
        abAnalytics.urgentTransfers.sendClientEvent("get_list_of_systems")

    }

    private fun checkForShowOnboarding() {
        // True means the onboarding has not been shown yet. The flag is cleared before showing, so
        // it appears at most once even if the layout wait never completes.
        if (sharedPrefsProvider.getTransferInfoOnboarding()) {
            sharedPrefsProvider.setTransferInfoOnboarding(false)
            waitForViewLayoutThenShow()
        }
    }

    /**
     * Same swap as the send overload, but for payout systems, with the result kept for reuse.
     */
    private fun setData(transfersCheckSystems: TransfersCheckSystems) {
        transfersCheckSystemsData = transfersCheckSystems
        childFragmentManager.commit {
            val fragment = PayoutSystemsFragment()
            val bundle = Bundle()
            bundle.putParcelable("FIRST_PAYOUT_DATA", transfersCheckSystems)
            replace(binding.container.id, fragment::class.java, bundle, fragment::class.java.name)
        }
    }

    /**
     * The anchor view's size and screen position let the overlay point at the info icon. Both
     * buttons only send analytics events.
     */
    fun showOnboardingInfo(view: View) {
        val title = getString(R.string.transfer_dialog_title)
        val description = getString(R.string.transfer_dialog_description)
        OnboardingData(
            viewHeight = view.height,
            viewWidth = view.width,
            viewCoordinates = view.getScreenLocation(),
            title = title,
            text = description
        ).apply {
            MainTransferTopViewOnboarding.show(
                data = this,
                manager = childFragmentManager,
                closeClick = {
                    abAnalytics.urgentTransfers.sendClientEvent(
                        UrgentTransferAnalytics.EventType.ONBOARDING_TRANSFER_INFO_CLOSE,
                        "money_transfer"
                    )
                },
                nextClick = {
                    abAnalytics.urgentTransfers.sendClientEvent(
                        UrgentTransferAnalytics.EventType.ONBOARDING_TRANSFER_INFO_OK,
                        "money_transfer"
                    )
                }
            )
        }
    }

    /**
     * A measured icon is shown at once. Otherwise a one-shot global layout listener removes itself
     * on the first pass, so the overlay is not shown again on later layouts. If the view or icon
     * is missing, nothing is shown, and the flag stays cleared.
     */
    private fun waitForViewLayoutThenShow() {
        view?.findViewById<View>(R.id.ivInfoMainTr)?.let {
            if (it.height > 0 && it.width > 0) {
                showOnboardingInfo(it)
            } else {
                it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        showOnboardingInfo(it)
                    }
                })
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Tab order matters: position 0 is receive and position 1 is send, matching the branches
        // in onTabSelected.
        val receivePaymentTab = binding.tabs.newTab().setText(CoreManager.getString(R.string.get_transf))
            .setContentDescription(R.string.talk_back_urgent_transfers_receive_payment_tab)
        val sendPaymentTab = binding.tabs.newTab().setText(CoreManager.getString(R.string.send_transf))
            .setContentDescription(R.string.talk_back_urgent_transfers_send_payment_tab)
        binding.tabs.addTab(receivePaymentTab)
        binding.tabs.addTab(sendPaymentTab)

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.ivArchive.setOnClickListener {
            navigator.goToArch()
        }
        binding.ivInfoMainTr.setOnClickListener {
            viewModel.aboutTransfers(isNightMode)
        }

        // Reattaches cached payout data when the fragment's view is recreated.
        transfersCheckSystemsData?.let {
            setData(it)
        }
        // The send tab is selected before the listener is attached, so this selection triggers no
        // fetch; send data comes from the onCreate request.
        if (needShowSend == true) {
            binding.tabs.selectTab(sendPaymentTab)
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // A cached result is shown immediately. Otherwise the request's result
                        // later reaches setData through the observer.
                        transfersCheckSystemsData?.let { setData(it) }
                            ?: viewModel.checkSystemsPayout()
                        abAnalytics.urgentTransfers.sendClientEvent("get_list_of_systems")
                    }
                    1 -> {
                        // The LiveData's last value serves as the send-data cache; when it is
                        // null, a fresh check is requested.
                        viewModel.checkCSCLiveData.value?.let { setData(it) }
                            ?: viewModel.checkCSC()

                        abAnalytics.urgentTransfers.sendClientEvent("send_list_of_systems")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Bound to viewLifecycleOwner, so the callback is removed with the view. It disables
        // itself before finishing, so a repeated back press is not handled twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    activity?.finish()
                }
            }
        })
    }

}
