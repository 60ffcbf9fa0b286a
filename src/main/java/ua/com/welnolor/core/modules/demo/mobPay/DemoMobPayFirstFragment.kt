/*
 * Shows the first demo mobile payment screen backed by a stub view model: the back icon in the
 * collapsing bar returns through the navigator, and the Next button is disabled, so this screen
 * offers no way forward.
 */
package ua.com.welnolor.core.modules.demo.mobPay

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentDemoMobPayFirstBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DemoMobPayFirstFragment : BaseViewBindingFragment<FragmentDemoMobPayFirstBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_demo_mob_pay_first
    override val viewModel by viewModel<StubViewModel>()
    /**
     * The navigator is resolved from the fragment's Koin scope while the fragment is being
     * constructed.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        binding.mobCollapsingBar.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.btnNext.disable()
    }
}
