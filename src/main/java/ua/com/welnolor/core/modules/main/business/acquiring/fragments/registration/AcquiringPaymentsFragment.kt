package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringAccountsDialog
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringSelectHardwareDialog
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class AcquiringPaymentsFragment : BaseComposeFragment() {

    private val registrationViewModel: AcquiringRegistrationViewModel by activityViewModel()

    override val viewModel: AcquiringRegistrationViewModel
        get() = registrationViewModel

    /**
     * Resolved once, when the fragment instance is constructed.
     */
    override val navigator: AcquiringNavigator = getKoinScope().get()

    /**
     * When true, back leaves the screen. When false, one back press only resets it to true, and
     * the next press leaves.
     */
    private val pressBackState = mutableStateOf(true)

    /**
     * Read again from the arguments on every access. A missing argument, a value of another type
     * or any exception while unparcelling all give null.
     */
    private val acquiringInfoModel: AcquiringInfoModel?
        get() = try {
            arguments?.let {
                // API 33 adds the typed getParcelable overload; older releases need the untyped
                // call plus a safe cast to the model type.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(
                        ACQUIRING_INFO,
                        AcquiringInfoModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ACQUIRING_INFO) as? AcquiringInfoModel
                }
            }
        } catch (_: Exception) {
            null
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity-scoped view models
        requireActivity().viewModelStore.clear()
    }

    @Composable
    override fun ScreenContent() {
        AcquiringPayments(
            viewModel,
            acquiringInfoModel,
            { navigator.back() },
            pressBackState,
            onOpenLink = { requireActivity().openLink(it) },
            onPressBackChange = { pressBackState.value = it },
        )
    }

    /**
     * Always returns true, so the back press is consumed here in both branches.
     */
    override fun customOnBackPressed(): Boolean {
        if (pressBackState.value) {
            navigator.back()
        } else {
            pressBackState.value = true
        }
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        val owner: LifecycleOwner = this
        viewModel.apply {
            owner.bindDataTo(accountWithHeaderLiveData, ::showAccountsDialog)
            owner.bindDataTo(hardwareVariantsLiveData, ::showOwnHardwareDialog)
            owner.bindDataTo(goToFillInfoLiveData) {
                // Passes an empty checkbox list when the model or its info is absent.
                navigator.goToFillInfo(it, acquiringInfoModel?.info?.checkboxes.orEmpty())
            }
            // The emitted value is a string resource id, resolved to text here.
            owner.bindDataTo(internetAcquiringInfoAlert) {
                InAppFragmentDialog.showInfo(getString(it), requireActivity())
            }
        }
    }

    private fun showAccountsDialog(dialogData: Pair<String, List<IbanPaymentAccount>>) {
        dialogData.let {
            AcquiringAccountsDialog
                .newInstance(it.first, it.second) { account ->
                    viewModel.updateAcc(account)
                }
                .show(
                    childFragmentManager,
                    "AcquiringAccountsDialog"
                )
        }
    }

    private fun showOwnHardwareDialog(values: List<AcquiringPaymentAdditionalInfoOptionModel>) {
        val title = getString(R.string.acquiring_registration_select_hardware)
        AcquiringSelectHardwareDialog
            .newInstance(title, values) { hardwareType ->
                viewModel.updateSelectedHardware(hardwareType)
            }.show(
                childFragmentManager,
                "AcquiringSelectHardwareDialog"
            )
    }


    companion object {
        const val ACQUIRING_INFO = "acquiring_info_model"
    }

}
