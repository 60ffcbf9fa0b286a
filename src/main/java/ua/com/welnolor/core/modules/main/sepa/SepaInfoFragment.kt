/*
 * Screen that shows SEPA information inside an activity managed by CoreManager. Its view model and
 * navigator come from Koin, and initViews wires the two clickable views so that either one pops
 * back through CoreManager.
 */
package ua.com.welnolor.core.modules.main.sepa

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.sepa.navigator.SepaNavigator
import ua.com.welnolor.core.modules.main.sepa.view_model.SepaViewModel
import ua.com.welnolor.databinding.FragmentSepaInfoBinding

class SepaInfoFragment : BaseViewBindingFragment<FragmentSepaInfoBinding>() {
    override val layoutRes: Int = R.layout.fragment_sepa_info
    override val viewModel: SepaViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, unlike the view model above,
     * which is delegated.
     */
    override val navigator: SepaNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        with(binding) {
            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }

            // sendReq behaves the same as the back arrow: it sends nothing and only leaves the
            // screen.
            sendReq.setOnClickListener {
                CoreManager.coreBack()
            }
        }
    }
}
