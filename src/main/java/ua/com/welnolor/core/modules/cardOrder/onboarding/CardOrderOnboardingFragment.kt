/*
 * Drives the card order onboarding screen from the inherited cardOrder model and reports user
 * actions through the inherited delegate. When the views are set up, a shimmer shows until the
 * card image loads. The screen then shows either a looping Lottie animation or a static raw image,
 * fills the referral block when one is present, and starts the step view animation. Both the
 * action button and the toolbar back button send delegate.onAuthEvent events tagged with
 * cardOrder.cmd. The action button cancels the step animation before it sends its event.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.example.domain.cardOrder.model.CardOrderReferral
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.databinding.FragmentCardOrderOnboardingBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadFromRaw
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderOnboardingFragment : BaseCardOrderFragment<FragmentCardOrderOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_onboarding
    override val toolbarViewRes: Int? = R.id.toolBarView
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    override fun initViews() {
        super.initViews()
        binding.shimmerView.startShimmer()
        // The load callback uses bindingNullable with safe calls, so stopping and hiding the
        // shimmer does nothing if the binding is already gone when loading ends.
        binding.ivCardIcon.loadImage(cardOrder.imgUrl, 0) {
            bindingNullable?.shimmerView?.stopShimmer()
            bindingNullable?.shimmerView?.gone()
        }
        setAnimation(cardOrder.animationType)
        setReferral(cardOrder.referralData)
        binding.stepView.animatedState(800L, 3000L) { }
        binding.tvAction.clickWithDebounce {
            onClick()
        }
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.co_card_order),
        startIsVisible = cardOrder.backButton,
        onStartClick = { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }
    )

    /**
     * The event carries the action of the first button only; if buttons is null or empty, or that
     * action is null, orEmpty sends an empty string instead.
     */
    private fun onClick() {
        binding.stepView.cancelAnimation()
        delegate.onAuthEvent(
            CardOrderDelegateModel.Button(
                cmd = cardOrder.cmd,
                button = cardOrder.buttons?.firstOrNull()?.action.orEmpty(),
            )
        )
    }

    private fun setReferral(referralData: CardOrderReferral?) {
        // With no referral data, the referral views are left exactly as the layout defines them.
        if (referralData == null) return
        binding.clReferralContainer.visible()
        binding.ivReferralImage.visible()
        // The literal "apple" selects a bundled drawable, and any other value, including null via
        // orEmpty, is drawn as text into a generated bitmap.
        if (referralData.avatarSign == "apple") {
            binding.ivReferralImage.setImageResource(R.drawable.ic_apple_white)
        } else {
            binding.ivReferralImage.setImageBitmap(
                createImageFromName(
                    ctx = requireContext(),
                    name = referralData.avatarSign.orEmpty()
                )
            )
        }

        binding.tvManagerName.text = referralData.managerName
        binding.tvInviteText.text = referralData.inviteText
        binding.tvText.text = referralData.text
    }

    private fun setAnimation(animationType: AnimationType?) {
        // A null type falls back to the raw image, while a non-null type plays its animID in an
        // infinite loop.
        if (animationType == null) {
            binding.ivImage.visible()
            binding.ivImage.loadFromRaw(R.raw.img_card_order_onboarding)
        } else {
            binding.lottieView.apply {
                visible()
                setAnimation(animationType.animID)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    /**
     * Builds a square ARGB_8888 bitmap whose side is the _52sdp dimension and draws name on it
     * with the _18ssp text size and the on-surface-variant colour, with no background fill.
     */
    private fun createImageFromName(ctx: Context, name: String): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val image_size = ctx.resources.getDimensionPixelSize(R.dimen._52sdp)
        val image = Bitmap.createBitmap(image_size, image_size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        paint.color = ContextCompat.getColor(ctx, R.color.color_on_surface_variant8)
        paint.shader = null
        val background_size = image_size
        paint.textSize = ctx.resources.getDimensionPixelSize(R.dimen._18ssp).toFloat()

        // Center the text inside the square bitmap
        val textBounds = Rect()
        paint.getTextBounds(name, 0, name.length, textBounds)
        // drawText takes a baseline y, so half the text height is added below the centre; for
        // example, a 156 px bitmap with 60×40 bounds draws at x = 78 − 30 = 48 and baseline y = 78
        // + 20 = 98.
        val text_y = ((textBounds.height()) / 2f)
        val text_x = ((textBounds.width()) / 2f)
        canvas.drawText(
            name,
            background_size / 2f - text_x,
            background_size / 2f + text_y,
            paint
        )
        return image
    }
}
