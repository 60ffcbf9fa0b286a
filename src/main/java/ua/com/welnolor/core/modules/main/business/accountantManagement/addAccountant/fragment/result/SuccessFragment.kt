/*
 * Shows the success screen after an accountant is added, reusing the info-fragment layout with
 * success images and texts taken from its arguments. The bottom button opens no new screen; it
 * pops the activity's back stack through the navigator until the accountants list is reached.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.result

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.ListAccountantsFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessFragment : BaseInfoFragment() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        viewModel.onEndProgress.postValue(Unit)
        binding.apply {
            // A missing TITLE or TEXT keeps the layout's own value, and tvText is made visible
            // only when TEXT is given.
            arguments?.getString("TITLE")?.let { tvTitle.text = it }
            arguments?.getString("TEXT")?.let {
                tvText.text = it
                tvText.visible()
            }
            // Without SUCCESS_BTN_TEXT the button shows the to_main_screen string.
            tvAction.text = arguments?.getString("SUCCESS_BTN_TEXT")
                ?: getString(R.string.to_main_screen)
            ivBack.gone()
            bgTop.setImageResource(R.drawable.shape_success_scanned_qr)
            ivWarning.setImageResource(R.drawable.ic_new_ok)
            onClickBottomBtn = {
                val parentFragment = ListAccountantsFragment::class.java
                val fm = navigator.activity.get()?.supportFragmentManager
                if (fm != null) {
                    // Goes back screen by screen until the accountants list is on top
                    var backStackEntryCount = fm.backStackEntryCount
                    // Stops when the local count reaches 1, the manager has no entries, or the top
                    // entry's name equals the list fragment's fully qualified class name, so that
                    // screen must sit on the back stack under that name. Example: with four
                    // entries and the list at index 1, indexes 3 and 2 trigger two back() calls,
                    // then index 1 matches.
                    while (backStackEntryCount != 1 &&
                        fm.backStackEntryCount > 0 &&
                        fm.getBackStackEntryAt(backStackEntryCount - 1).name != parentFragment.name
                    ) {
                        navigator.back()
                        backStackEntryCount--
                    }
                }
            }
        }
    }
}
