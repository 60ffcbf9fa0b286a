/*
 * Shows a success info screen built on `BaseInfoFragment`. Once its view exists, it sets the
 * action label, top background and icon, and pressing the bottom button closes the hosting
 * activity.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessFragment : BaseInfoFragment() {

    companion object {
        const val TEXT = "TEXT"
    }

    override val viewModel: StubViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, unlike the lazily created
     * `viewModel`.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        // If the fragment is detached, `activity` is null and the click does nothing.
        onClickBottomBtn = {
            activity?.finish()
        }
    }
}
