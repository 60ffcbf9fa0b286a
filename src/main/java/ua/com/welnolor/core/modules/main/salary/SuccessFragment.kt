/*
 * Configures the shared info-screen layout from BaseInfoFragment as a success screen. It shows the
 * title and text, hides the back icon and swaps in the success images. The bottom button hands off
 * to MainActivity.startClearTask, and the view model and navigator are stub types.
 */
package ua.com.welnolor.core.modules.main.salary

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessFragment : BaseInfoFragment() {

    override val viewModel: StubViewModel by viewModel<StubViewModel>()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily like the view
     * model.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.thank_you_sent)
        binding.tvText.visible()
        binding.tvText.text = getString(R.string.signing_and_transfer)
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        onClickBottomBtn = {
            MainActivity.startClearTask(requireActivity())
        }
    }

    // Back press is consumed on this screen
    override fun customOnBackPressed(): Boolean = true
}
