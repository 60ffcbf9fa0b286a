/*
 * Shows the result of a feedback submission on the shared info layout. onReceiveParams stores a
 * NetworkNotification from the arguments, and initViews reads it to fill the title, text and
 * styling. Only the SUCCESS type swaps the warning icon and top background; other types keep the
 * layout defaults. Both the action button and back press close the hosting activity instead of
 * returning to an earlier screen.
 */
package ua.com.welnolor.core.modules.main.feedback.result

import android.os.Build
import android.os.Bundle
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class FeedbackResultFragment : BaseInfoFragment() {

    companion object {
        const val RESULT = "result"
    }

    private var result: NetworkNotification? = null

    override val layoutRes: Int = R.layout.fragment_info

    override val viewModel: StubViewModel by viewModel()

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any exception while reading the arguments leaves result null. The screen then shows
        // empty title and text with default styling.
        result = try {
            arguments?.let { bundle ->
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(RESULT, NetworkNotification::class.java)
                } else {
                    bundle.getParcelable(RESULT) as? NetworkNotification
                }

                data
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return BaseViewBindingAdapter()
    }

    override fun initViews() {
        binding.run {
            ivBack.gone()
            if (result?.type == NetworkNotificationType.SUCCESS) {
                ivWarning.setImageResource(R.drawable.ic_new_ok)
                bgTop.setImageResource(R.drawable.shape_new_succes_payment)
            }

            tvTitle.text = result?.message
            tvText.text = result?.subMessage
            tvAction.text = getString(R.string.to_main_screen)
            tvAction.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * The activity is finished first, then the base handler runs and its return value is passed on
     * unchanged.
     */
    override fun customOnBackPressed(): Boolean {
        activity?.finish()
        return super.customOnBackPressed()
    }
}
