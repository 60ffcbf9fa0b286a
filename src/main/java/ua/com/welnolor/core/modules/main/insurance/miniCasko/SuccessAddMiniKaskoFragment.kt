/*
 * Shows a confirmation after a mini kasko is added, choosing its heading from the fragment
 * arguments. Its single button marks new deals for refresh in the view model and then navigates to
 * insurance.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentSuccessAddMiniKaskoBinding

class SuccessAddMiniKaskoFragment : BaseViewBindingFragment<FragmentSuccessAddMiniKaskoBinding>() {

    override val layoutRes = R.layout.fragment_success_add_mini_kasko

    override val viewModel: MiniCaskoViewModel by viewModel()
    override val navigator: MiniCaskoNavigation = getKoinScope().get()

    private val titlePh: String?
        get() = arguments?.getString("TITLE_PH_OSAGO")
    private val title: String?
        get() = arguments?.getString("TITLE_OSAGO")

    override fun initViews() {
        super.initViews()

        // A null or empty titlePh both fall through to the formatted minikasko_success_date
        // string, which is filled with title even if that is null.
        if ((titlePh ?: "").isNotEmpty()) {
            binding.tvTitleSuccess.text = titlePh
        } else {
            binding.tvTitleSuccess.text = getString(R.string.minikasko_success_date, title)
        }

        binding.btnToInsurance.setOnClickListener {
            // The refresh flag is set before navigation, so it is already in place when the
            // insurance screen opens.
            viewModel.needUpdateNewDeals(true)
            navigator.goToInsurance()
        }
    }
}
