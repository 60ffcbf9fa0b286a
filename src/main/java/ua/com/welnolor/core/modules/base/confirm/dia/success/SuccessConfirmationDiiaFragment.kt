/*
 * Shows the success version of the shared info screen, restyled, and copies the pending new login
 * into the stored login fields. When the arguments carry a confirmation reference, it passes that
 * reference with the new login to the view model; the button reopens the main activity with a
 * cleared task.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.success

import android.os.Build
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.stub.StubNavigator
import com.example.domain.confirm.model.BaseConfirm

class SuccessConfirmationDiiaFragment : BaseInfoFragment() {

    override val viewModel: SuccessConfirmationDiiaViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Read afresh on each access; null when the arguments or the key are missing, the value has
     * another type, or reading throws.
     */
    private val baseConfirm: BaseConfirm?
        get() = arguments?.let {
            try {
                // API 33 and up use the typed lookup; older versions use a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("BASE_CONFIRM_KEY", BaseConfirm::class.java)
                } else {
                    it.getParcelable("BASE_CONFIRM_KEY") as? BaseConfirm
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun initViews() {
        super.initViews()

        binding.tvAction.text = getString(R.string.ds_diia_success_btn)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.flButtonContainer.setBackgroundResource(R.drawable.shape_new_white_top_corners_25)

        onClickBottomBtn = {
            activity?.let { MainActivity.startClearTask(it) }
        }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // update login every where
        val newLogin = sharedPrefsProvider.getNewLogin()
        // One value goes to all three fields before the confirm call, so storage switches login
        // even without a confirmation reference.
        sharedPrefsProvider.saveLogin(newLogin)
        sharedPrefsProvider.saveTempLogin(newLogin)
        sharedPrefsProvider.savePrevLogin(newLogin)

        baseConfirm?.confirmRef?.let {
            viewModel.confirmChangePhone(it, newLogin)
        }
    }

    override fun customOnBackPressed(): Boolean {
        // omit
        return true
    }

}
