/*
 * Turns the shared info screen into a dead-end warning page: the back arrow and button list are
 * hidden, and the single bottom action closes the hosting activity.
 */
package ua.com.welnolor.core.modules.main.supportCard.warning

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SupportCardWarningFragment : BaseInfoFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        binding.ivBack.gone()
        binding.rvButtons.gone()
        binding.tvAction.text = getString(R.string.vc_main_menu)

        // Finishing the activity, not popping this fragment, closes the whole screen stack hosted
        // there.
        onClickBottomBtn = {
            activity?.finish()
        }
    }
}
