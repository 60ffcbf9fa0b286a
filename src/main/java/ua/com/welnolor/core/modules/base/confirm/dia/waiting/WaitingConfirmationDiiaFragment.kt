/*
 * Shows a waiting screen for a Diia confirmation, reusing the base info layout with the back arrow
 * and action text hidden and a grey header with the Diia icon. When subscriptions start it reads a
 * BaseConfirm from the arguments and, if one is found, asks the view model to start the Diia
 * confirmation with it. The view model's error and success LiveData then route to the navigator's
 * warning and success screens. Each onStart restarts the Diia recheck.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.waiting

import android.os.Build
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class WaitingConfirmationDiiaFragment : BaseInfoFragment() {

    override val viewModel by viewModel<WaitingConfirmationDiiaViewModel>()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: BaseConfirmNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.ivBack.gone()
        binding.tvAction.gone()
        binding.bgTop.setImageResource(R.drawable.shape_gradient_grey_corners_bottom_20)
        binding.ivWarning.setImageResource(R.drawable.ic_dia)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // If the argument is missing or unreadable, no confirmation request is sent, but the
        // result bindings below are still attached.
        getBaseConfirm()?.let {
            viewModel.confirmationRequiredDiia("confirmation_required_diia", it)
        }

        bindDataTo(viewModel.diiaConfirmationErrorLiveData, navigator::goToWarning)
        bindDataTo(viewModel.diiaConfirmationLiveData, navigator::goToSuccess)
    }

    override fun customOnBackPressed() = true

    private fun getBaseConfirm(): BaseConfirm? {
        // runCatching turns any exception while reading the parcel into null. API 33 and later use
        // the typed overload; older versions use the untyped call plus a safe cast, so a value of
        // another type also gives null.
        return arguments?.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("BASE_CONFIRM_KEY", BaseConfirm::class.java)
            } else {
                getParcelable<Parcelable>("BASE_CONFIRM_KEY") as? BaseConfirm
            }
        }?.getOrNull()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, so the recheck restarts
        // after returning from the background.
        viewModel.restartRecheckDiia()
    }

}
