/*
 * Success screen shown after a referral invite is sent. It sets the title and subtitle texts and
 * makes the subtitle visible. Both the main-screen button and the system back press restart
 * MainActivity with startClearTask and then finish the current activity.
 */
package ua.com.welnolor.core.modules.main.new_referral

import androidx.activity.addCallback
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.utils.extensions.visible

class ReferralInviteSuccessFragment : BaseSuccessFragment() {

    override val viewModel: NewReferralViewModel =
        getKoinScope().get(NewReferralViewModel::class, null, null)

    override val navigator: CreditsNavigator =
        getKoinScope().get(CreditsNavigator::class, null, null)

    override fun initViews() {
        super.initViews()
        binding.tvTitleSuccess.text = getString(R.string.suc_send_inv)
        binding.tvSubtitleSuccess.text = getString(R.string.suc_send_inv2)
        binding.tvSubtitleSuccess.visible()
        binding.tvMainScreen.setOnClickListener {
            // The activity?.let guard skips the restart if the fragment is no longer attached to
            // an activity.
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
        // This callback intercepts back presses, so the default back navigation does not run.
        // Because it is bound to viewLifecycleOwner, it is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
    }

}
