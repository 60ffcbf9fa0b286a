/*
 * Success screen ending the phone-number change: it restyles the shared info layout with success
 * images, button text and visible body text, and its bottom button restarts MainActivity in a
 * cleared task.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessFragment : BaseInfoFragment() {
    override val viewModel: StubViewModel by viewModel()
    /**
     * Koin resolves the navigator eagerly when the fragment is constructed, unlike the lazily
     * resolved view model.
     */
    override val navigator: StubNavigator = get()

    override fun initViews() {
        super.initViews()
        binding.tvAction.text = getString(R.string.kid_card_phone_change_number_confirm_sms_confirm_btn)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.tvText.visible()
        binding.flButtonContainer.setBackgroundResource(R.drawable.shape_new_white_top_corners_25)
        onClickBottomBtn = {
            activity?.let {
                MainActivity.startClearTask(it)
            }
        }
    }
}
