/*
 * Shows an error info screen with a fixed apology title, an optional body text from the "TEXT"
 * argument, and a bottom button that finishes the activity. It reuses BaseInfoFragment's layout
 * and hides its back icon.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class HttpErrorInfoFragment : BaseInfoFragment() {

    /**
     * requireArguments throws if the fragment was created without arguments, which happens when
     * the view model is first accessed.
     */
    override val viewModel: OpenAccountViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: DepositsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.sorry_txt)
        // If "TEXT" is absent, tvText keeps whatever the base layout or base class set.
        arguments?.getString("TEXT")?.let {
            binding.tvText.text = it
        }
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        onClickBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Passes channelsLD to bindDataTo with navigator::goToSupport as the handler.
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }
}
