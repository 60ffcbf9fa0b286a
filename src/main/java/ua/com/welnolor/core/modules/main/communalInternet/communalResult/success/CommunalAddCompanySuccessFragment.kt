/*
 * Shows the success screen after a communal company is added, reusing the base info layout with a
 * success icon, a title and a done button. When the view is created it posts a fragment result
 * under "need_updated_patterns". The done button, the back icon and system back all call goBack.
 * goBack uses the isFromRegular argument to pick which screen to return to.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalResult.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularTemplatesFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class CommunalAddCompanySuccessFragment : BaseInfoFragment() {

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * If the argument or the whole bundle is missing, this yields false, so the return target
     * becomes CommunalByAddressFragment.
     */
    private val isFromRegular: Boolean
        get() = arguments?.getBoolean("isFromRegular").orFalse()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted each time the view is created, including after recreation, so any listener
        // registered for this key receives update_ref as true.
        setFragmentResult("need_updated_patterns", bundleOf("update_ref" to true))
    }

    override fun initViews() {
        super.initViews()

        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.tvTitle.text = getString(R.string.communal_company_added)
        binding.tvTitle.visible()
        binding.tvAction.text = getString(R.string.done)
        binding.tvAction.setOnClickListener { goBack() }
        binding.ivBack.setOnClickListener { goBack() }
    }

    override fun customOnBackPressed(): Boolean {
        goBack()
        // goBack has already popped entries by the time the base class result is returned.
        return super.customOnBackPressed()
    }

    // Pops the back stack until the screen the flow was started from is on top
    private fun goBack() {
        if (isFromRegular) {
            val activity = navigator.activity.get() ?: return
            var popCount = activity.supportFragmentManager.backStackEntryCount
            // popCount is decremented locally, not re-read, and the loop never pops the last
            // entry; e.g. with four entries and the target at index 1, indices 3 and 2 are popped,
            // then index 1 matches and the loop breaks.
            while (popCount != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
                if (activity.supportFragmentManager.getBackStackEntryAt(popCount - 1).name == RegularTemplatesFragment::class.java.name) break
                navigator.back()
                popCount--
            }
        } else {
            val activity = navigator.activity.get() ?: return
            var popCount = activity.supportFragmentManager.backStackEntryCount
            // Same loop as the regular branch, but it stops at CommunalByAddressFragment instead.
            while (popCount != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
                if (activity.supportFragmentManager.getBackStackEntryAt(popCount - 1).name == CommunalByAddressFragment::class.java.name) break
                navigator.back()
                popCount--
            }
        }
    }
}
