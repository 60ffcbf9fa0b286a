/*
 * Turns the shared info screen into an account-opening success screen by setting its icon, title,
 * background and button text, hiding the back arrow, and making the bottom button finish the host
 * activity.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.openAccount

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class OpenAccountSuccessFragment : BaseInfoFragment() {

    override val viewModel: ActualizationViewModel by viewModel()
    /**
     * Resolved from Koin when the fragment is constructed, while viewModel is created lazily on
     * first access.
     */
    override val navigator: ActualizationNavigator = get()

    override fun customOnBackPressed(): Boolean = true

    override fun initViews() {
        // Runs first so the settings below override the base setup.
        super.initViews()
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.tvTitle.visible()
        binding.tvTitle.setText(R.string.fop_open_account)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivBack.gone()
        onClickBottomBtn = {
            activity?.finish()
        }
        binding.tvAction.setText(R.string.done)
    }

}
