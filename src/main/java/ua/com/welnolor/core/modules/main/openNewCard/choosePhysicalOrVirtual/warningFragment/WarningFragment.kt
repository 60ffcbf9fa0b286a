/*
 * Shows a fixed warning screen with no data to load. The title and an optional body come as HTML
 * strings in the "TITLE" and "TEXT" arguments. The back icon is hidden, and the bottom button,
 * labelled for the main screen, calls navigator.back().
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.warningFragment

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class WarningFragment : BaseInfoFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()


    override fun initViews() {
        super.initViews()
        removeLoader()
        arguments?.getString("TITLE")?.let { binding.tvTitle.setHtmlText(it) }
        // The body view is made visible only when a TEXT argument exists; a missing TITLE leaves
        // the title view as it was.
        arguments?.getString("TEXT")?.let {
            binding.tvText.setHtmlText(it)
            binding.tvText.visible()
        }
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        onClickBottomBtn = {
            navigator.back()
        }
    }

}
