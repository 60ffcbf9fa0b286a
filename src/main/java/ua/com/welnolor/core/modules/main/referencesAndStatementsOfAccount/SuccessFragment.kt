/*
 * Shows a success screen on the shared info layout. The title, optional body text and action label
 * come from the fragment arguments, and the action label falls back to the to-main-screen string.
 * The back icon is hidden and the success artwork is set. Pressing the bottom button switches the
 * main tabs to the first item, then finishes the hosting activity.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessFragment : BaseInfoFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    override fun initViews() {
        super.initViews()
        // Uses postValue rather than setValue, so observers receive the end-of-progress event on a
        // later main-thread pass, not during initViews.
        viewModel.onEndProgress.postValue(Unit)
        with(binding) {
            arguments?.getString("TITLE")?.let {
                tvTitle.text = it
            }
            // The text view is made visible only when a TEXT argument is present; otherwise it
            // keeps the visibility the layout gives it.
            arguments?.getString("TEXT")?.let {
                tvText.text = it
                tvText.visible()
            }
            val topBtnText = arguments?.getString("SUCCESS_BTN_TEXT") ?: getString(R.string.to_main_screen)
            tvAction.text = topBtnText
            ivBack.gone()

            bgTop.setImageResource(R.drawable.shape_success_scanned_qr)
            ivWarning.setImageResource(R.drawable.ic_new_ok)
        }
        // If listener is null, the tab switch is skipped and only the activity finishes.
        onClickBottomBtn = {
            MainActivity.listener?.goTabScreen(NavigationItem.FIRST_ITEM)
            activity?.finish()
        }
    }
}
