/*
 * Shows a demo confirmation screen by reusing the base info layout with a success background, an
 * OK icon and a to-main-screen action label. The back arrow and the bottom button both just pop
 * back through the stub navigator, so the screen has no logic of its own.
 */
package ua.com.welnolor.core.modules.demo.waitingIdentification

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DemoWaitingIdentificationFragment :
    BaseInfoFragment() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.tvAction.text = getString(R.string.to_main_screen)

        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.ivBack.setOnClickListener { navigator.back() }

        onClickBottomBtn = {
            navigator.back()
        }
    }
}
