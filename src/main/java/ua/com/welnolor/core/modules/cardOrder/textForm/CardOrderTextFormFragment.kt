/*
 * Renders a card-order result screen from cardOrder. The screen has a state icon and background
 * chosen by imgType, an optional looping Lottie animation, a header, and a body shown either in a
 * WebView or in a TextView. Below that come action buttons sorted by order and an optional back
 * arrow. Button taps, the back arrow and the system back press are turned into
 * CardOrderDelegateModel events carrying cardOrder.cmd and sent to delegate.onAuthEvent. The
 * WebView is created during setText and torn down in onDestroyView, so its lifetime follows the
 * fragment's view.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm

import android.os.Bundle
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieDrawable
import com.example.core.utils.LogUtils
import com.example.domain.base.AnimationType
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderImgType
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentCardOrderTextFormBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class CardOrderTextFormFragment : BaseCardOrderFragment<FragmentCardOrderTextFormBinding>() {
    override val layoutRes: Int = R.layout.fragment_card_order_text_form
    override val viewModel: StubViewModel by activityViewModel()
    override val navigator: StubNavigator = get()

    /**
     * Set only on the HTML path when createOrNull succeeds, and kept so onDestroyView can detach
     * and destroy it.
     */
    private var webView: A24WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setState()
        setAnimation(cardOrder?.animationType)
        setText()
        setButtons()
        setBackButton()
    }

    override fun onDestroyView() {
        // Detaches the WebView from wvHtmlText before destroying it and clears the reference, so
        // the WebView is not held past the view's lifecycle.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    /**
     * Always returns true, so the system back press is consumed. A BackButton event is sent only
     * when cardOrder.backButton is set; otherwise pressing back does nothing.
     */
    override fun customOnBackPressed(): Boolean {
        cardOrder?.let {
            if (it.backButton) {
                delegate.onAuthEvent(CardOrderDelegateModel.BackButton(it.cmd))
            }
        }
        return true
    }

    private fun setBackButton() = binding.ivBack.run {
        // Hidden when cardOrder is null or its backButton flag is false.
        visibleIfOrGone { cardOrder?.backButton ?: false }
        clickWithDebounce {
            cardOrder?.let { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(it.cmd)) }
        }
    }

    private fun setState() {
        // Picks a pair of icon and background. SUCCESS and WAITING look the same, ERROR and
        // WARNING share the warning icon, and PHONE uses the phone icon on the success background.
        val icon = when (cardOrder.imgType) {
            CardOrderImgType.SUCCESS,
            CardOrderImgType.WAITING -> R.drawable.ic_new_ok to R.drawable.shape_new_succes_payment

            CardOrderImgType.ERROR,
            CardOrderImgType.WARNING -> R.drawable.ic_warning to R.drawable.shape_bg_info

            CardOrderImgType.PHONE -> R.drawable.ic_phone_icon to R.drawable.shape_new_succes_payment
        }
        binding.run {
            bgTop.setImageResource(icon.second)
            ivState.setImageResource(icon.first)
        }
    }

    private fun setText() = with(binding) {
        tvHeader.run {
            setTrimmedHtmlText(cardOrder?.header)
            visibleIfOrGone { cardOrder?.header.isNullOrEmpty().not() }
        }
        // Only an explicit true selects the WebView path; false or null falls through to the plain
        // TextView.
        if (cardOrder?.html == true) {
            wvHtmlText.run {
                // A color value of 0 is fully transparent, so the screen's own background shows
                // through behind the HTML.
                setBackgroundColor(0)
                visibleIfOrGone { cardOrder?.text.isNullOrEmpty().not() }
                val newWebView = A24WebView.createOrNull(requireContext())
                if (newWebView != null) {
                    webView = newWebView
                    newWebView.setBackgroundColor(0)
                    addView(newWebView)
                    // A null text loads as an empty string.
                    newWebView.loadHtmlText(cardOrder?.text ?: "")
                }
            }
        } else {
            tvText.run {
                setTrimmedHtmlText(cardOrder?.text)
                visibleIfOrGone { cardOrder?.text.isNullOrEmpty().not() }
            }
        }
    }

    private fun setButtons() = with(binding) {
        // Copies the buttons into an array and sorts them ascending by order, so orders 3, 1, 2
        // are added to the container as 1, 2, 3.
        cardOrder?.buttons?.toTypedArray()
            ?.apply { sortWith(Comparator { a, b -> a.order - b.order }) }
            ?.forEach { initCardOrderButton(it) }
        container.run {
            // The whole container is hidden when cardOrder or its button list is null or empty.
            visibleIfOrGone { cardOrder?.buttons.isNullOrEmpty().not() }
        }
    }

    private fun initCardOrderButton(button: CardOrderButton) {
        // The container is passed only so the button gets its layout params. Because attachToRoot
        // is false, the view is added explicitly at the end of this method.
        val view = LayoutInflater.from(requireActivity()).inflate(
            R.layout.item_card_order_button,
            binding.container,
            false
        )

        val buttonLayout = view.findViewById<ConstraintLayout>(R.id.btnAccept)
        val titleTextView = view.findViewById<TextView>(R.id.tvTitle)
        val descriptionTextView = view.findViewById<TextView>(R.id.tvDescription)

        // A color string that Color.parseColor cannot read throws. The exception is logged and the
        // layout's default tint is kept, so a bad value does not stop the button from being shown.
        try {
            buttonLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(button.buttonColor))
        } catch (e: Exception) {
            LogUtils.log(e)
        }

        try {
            // The same applies here: if the text color cannot be parsed, the layout's default text
            // color stays.
            titleTextView.setTextColor(Color.parseColor(button.textColor))
        } catch (e: Exception) {
            LogUtils.log(e)
        }


        titleTextView.text = button.text
        descriptionTextView.text = button.description

        descriptionTextView.visibleIfOrGone { button.description.isNullOrEmpty().not() }

        buttonLayout.run {
            // The button model is stored as the view's tag and read back when the view is clicked.
            this.tag = button
            clickWithDebounce {
                (this.tag as? CardOrderButton)?.let { onButtonClick(it) }
            }
        }

        binding.container.addView(view)
    }

    /**
     * Nothing is sent when cardOrder is null, and a null action is sent as an empty string.
     */
    private fun onButtonClick(button: CardOrderButton) = cardOrder?.let {
        delegate.onAuthEvent(
            CardOrderDelegateModel.Button(
                cmd = it.cmd,
                button = button.action ?: ""
            )
        )
    }

    /**
     * A non-null type plays its animation in an endless loop, while a null type hides the Lottie
     * view.
     */
    private fun setAnimation(animationType: AnimationType?) {
        if (animationType != null) {
            binding.lottieView.run {
                visible()
                setAnimation(animationType.animID)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else {
            binding.lottieView.gone()
        }
    }
}
