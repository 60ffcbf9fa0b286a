/*
 * Shows the zero-limit quick cash screen. An optional error message and an animation name are read
 * from the arguments, the message becomes a header with its first sentence in bold, and the debt
 * line is always zero. A Lottie animation loops only when the name resolves to an AnimationType.
 * initViews reads the two fields that onReceiveParams fills, so both stay null if the arguments
 * never arrived.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.example.domain.base.BaseMessageModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.databinding.FragmentFastCashLimitZeroBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditQuickCashStartConfirmLimitZeroFragment:
    BaseViewBindingFragment<FragmentFastCashLimitZeroBinding>() {
    companion object{
        /**
         * Argument key for the BaseMessageModel parcelable that holds the header text.
         */
        const val GET_ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY"
        const val SHOW_ANIMATION = "SHOW_ANIMATION"
    }
    /**
     * Stays null when the argument is absent or cannot be read, and the header is then empty.
     */
    private var messageError: BaseMessageModel? = null
    private var showAnimation: String? = null

    override val layoutRes: Int = R.layout.fragment_fast_cash_limit_zero

    override val toolbarViewRes: Int = R.id.toolbarView
    override val viewModel: CreditsViewModel = getKoinScope().get()
    override val navigator: CreditsNavigator = getKoinScope().get()
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.new_credit_by_cash),
            onStartClick = { navigator.back() },
            startIcon = R.drawable.ic_new_archive_circle
        )
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any exception while reading the parcelable becomes null instead of crashing the screen.
        messageError = try {
            // API 33 and above use the typed getParcelable overload; older versions use the
            // untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(CreditQuickCashStartConfirmLimitZeroFragment.GET_ERROR_MESSAGE_KEY, BaseMessageModel::class.java)
            } else {
                arguments?.getParcelable<BaseMessageModel>(CreditQuickCashStartConfirmLimitZeroFragment.GET_ERROR_MESSAGE_KEY) as? BaseMessageModel
            }
        } catch (e: Exception) {
            null
        }
        // Raw animation name, turned into an AnimationType in initViews.
        showAnimation = arguments?.getString(SHOW_ANIMATION)
    }

    override fun initViews() {
        super.initViews()

        // Example: "Limit is zero. Try later." splits into ["Limit is zero", " Try later", ""] and
        // gives "Limit is zero. \n\n Try later"; text after a second period is not used.
        val parts = messageError?.message?.split(".")
        if (parts != null && parts.size > 1) {
            val firstLine = parts[0] + ". \n\n"
            val description = parts[1]
            val message = firstLine + description
            val spanMessage = SpannableString(message)
            // only the first sentence is bold
            spanMessage.setSpan(StyleSpan(Typeface.BOLD), 0, parts[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvHeader.text = spanMessage
        }else{
            // Reached when the message has no period (one part) or is null, which shows an empty
            // header.
            binding.tvHeader.text = messageError?.message ?: ""
        }

        binding.tvCreditDebt.text = "0 \u20b4"

        // A null AnimationType from getByName hides the animation view.
        setAnimation(AnimationType.getByName(showAnimation))
    }

    /**
     * A non-null type shows the view and plays its animation in an endless loop.
     */
    private fun setAnimation(type: AnimationType?){
        if (type != null){
            binding.lottieView.apply {
                visible()
                setAnimation(type.animID)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else {
            binding.lottieView.gone()
        }
    }
}
