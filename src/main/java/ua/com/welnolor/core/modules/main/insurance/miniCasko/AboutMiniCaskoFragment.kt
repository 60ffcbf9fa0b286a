/*
 * Fragment for the mini casko info screen, using the insurance view model and navigator. It sets
 * the toolbar title from its arguments, and the back icon and the system back press both call
 * navigator.back().
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceNavigator
import ua.com.welnolor.core.modules.main.insurance.InsuranceViewModel
import ua.com.welnolor.databinding.FragmentAboutMiniCaskoBinding
import ua.com.welnolor.views.motion.ToolbarInfo

class AboutMiniCaskoFragment : BaseViewBindingFragment<FragmentAboutMiniCaskoBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_about_mini_casko

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    override val viewModel: InsuranceViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: InsuranceNavigator = getKoinScope().get()

    /**
     * Uses the mini_kasko string when there are no arguments or the TITLE_MINI_CASKO key is
     * missing or null.
     */
    private val title: String get() = arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBackMiniKasko.setOnClickListener { navigator.back() }
    }

    override fun customOnBackPressed(): Boolean {
        navigator.back()
        // Returning true reports the back press as consumed.
        return true
    }
}
