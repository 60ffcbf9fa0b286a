/*
 * Shows a card-type choice screen in the card-order flow, with the first page in the "phys" slot
 * and every later page in the "virtual" slot. Each slot loads its card image with Glide under a
 * shimmer placeholder. Tapping a slot's button stores that page, swaps the button backgrounds,
 * runs a 300 ms resize-and-slide animation and enables Next. Next sends the chosen page's action
 * to the delegate. The image loader writes the shared base size fields, and the resize helpers
 * read them, so the animation sizes are only meaningful once an image has loaded.
 */
package ua.com.welnolor.core.modules.cardOrder.selectCardTypeActivation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.facebook.shimmer.ShimmerFrameLayout
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderSelectCardTypeActivatioBinding
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.glide_svg_helper.GlideApp
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderSelectCardTypeActivationFragment :
    BaseCardOrderFragment<FragmentCardOrderSelectCardTypeActivatioBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_select_card_type_activatio

    override val toolbarViewRes: Int? = R.id.toolBarView

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = get()

    override fun initViews() {
        super.initViews()
        initBlurView(binding.bvPhys, binding.clPhys)
        initBlurView(binding.bvVirtual, binding.clVirtual)
        // Next stays disabled until a card button is tapped, and that tap sets cardOrderPage
        // before enabling it.
        binding.btnNext.disable()
        binding.btnNext.clickWithDebounce {
            onClick()
        }
        // Index 0 fills the phys views and every other index fills the virtual views, so each
        // slot's unselect target is the opposite slot's button.
        cardOrder.pages?.forEachIndexed { index, page ->
            when (index) {
                0 -> initCard(
                    page = page,
                    ivCard = binding.ivPhys,
                    tvBtn = binding.tvBtnPhys,
                    tvBtnUnSelect = binding.tvBtnVirtual,
                    shimmer = binding.svPhys,
                    isPhys = true
                )
                else -> initCard(
                    page = page,
                    ivCard = binding.ivVirtual,
                    tvBtn = binding.tvBtnVirtual,
                    tvBtnUnSelect = binding.tvBtnPhys,
                    shimmer = binding.svVirtual,
                    isPhys = false
                )
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        // The back arrow is shown only when cardOrder.backButton is set, and tapping it sends the
        // same BackButton event as the system back press.
        return ToolbarInfo(
            title = getString(R.string.co_card_activation),
            startIsVisible = cardOrder.backButton,
            onStartClick = {
                delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
            }
        )
    }

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton)
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        // The back press is always reported as handled; when backButton is false it simply does
        // nothing.
        return true
    }

    /**
     * Holds the page whose button was tapped last; it stays null until the first tap and is read
     * only by onClick.
     */
    private var cardOrderPage: CardOrderPage? = null

    private fun initCard(
        page: CardOrderPage,
        ivCard: ImageView,
        tvBtn: TextView,
        tvBtnUnSelect: TextView,
        shimmer: ShimmerFrameLayout,
        isPhys: Boolean,
    ) {
        shimmer.startShimmer()
        // A null imgUrl is passed as an empty string, and the callback runs from both the success
        // and failure branches, so the shimmer stops either way.
        loadImage(ivCard, page.imgUrl ?: "") {
            shimmer.stopShimmer()
            shimmer.gone()
        }
        tvBtn.text = page.header
        tvBtn.clickWithDebounce {
            cardOrderPage = page
            tvBtn.setBackgroundResource(R.drawable.back_corner_all_selected)
            tvBtnUnSelect.setBackgroundResource(R.drawable.back_corner_all_unselected)
            animateCard(isPhys)
            binding.btnNext.enable()
        }
    }

    private fun animateCard(isPhys: Boolean) {
        val widthDiff =
            context?.resources?.getDimensionPixelOffset(R.dimen._30sdp).orZero()
        val alignDiff =
            context?.resources?.getDimensionPixelOffset(R.dimen._24sdp).orZero()
        val interpolator: TimeInterpolator = LinearInterpolator()
        // The value runs linearly from 0 to 1 over 300 ms; with a 30px widthDiff at value 0.5, the
        // chosen image is base+15px and an enlarged other image is also base+15px, ending at
        // base+30 and base.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            if (isPhys) {
                // The nullable binding is used because frames can arrive after the view is gone;
                // the helpers then receive null and skip.
                increaseView(bindingNullable?.ivPhys, widthDiff, value)
                reduceView(bindingNullable?.ivVirtual, widthDiff, value)
            } else {
                increaseView(bindingNullable?.ivVirtual, widthDiff, value)
                reduceView(bindingNullable?.ivPhys, widthDiff, value)
            }
            changeMarginPhys(alignDiff, value, isPhys)
            changeMarginVirtual(alignDiff, value, isPhys)
        }
        animator.duration = 300
        animator.interpolator = interpolator
        animator.addListener(object : Animator.AnimatorListener {
            // Once the animation ends, the blur overlay is hidden on the chosen card's container
            // and shown on the other one.
            override fun onAnimationEnd(animator: Animator) {
                if (isPhys) {
                    bindingNullable?.bvPhys?.gone()
                    bindingNullable?.bvVirtual?.visible()
                } else {
                    bindingNullable?.bvPhys?.visible()
                    bindingNullable?.bvVirtual?.gone()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        animator.start()
    }

    private fun increaseView(view: View?, resize: Int, value: Float) {
        view?.let {
            val layoutParams = view.layoutParams
            // Width and height grow by the same pixel count, not by the image's aspect ratio.
            layoutParams.width = layoutParamsWidth + (resize * value).toInt()
            layoutParams.height = layoutParamsHeight + (resize * value).toInt()
            view.layoutParams = layoutParams
        }
    }

    private fun reduceView(view: View?, resize: Int, value: Float) {
        // On the first selection the other image is still at base width, so it is left as is
        // instead of jumping to base+resize.
        view?.let {
            val layoutParams = view.layoutParams
            // Only shrink a view that is currently enlarged
            if (layoutParams.width != layoutParamsWidth) {
                layoutParams.width = layoutParamsWidth + (resize * (1 - value)).toInt()
                layoutParams.height = layoutParamsHeight + (resize * (1 - value)).toInt()
            }
            // Layout params are reassigned even when unchanged, which requests a new layout of the
            // view.
            view.layoutParams = layoutParams
        }
    }

    private fun changeMarginPhys(resize: Int, value: Float, isPhys: Boolean) {
        // Once clPhys has reached the full offset it is not moved again, so only the first
        // selection slides the containers; later taps change only the Z order.
        if (bindingNullable?.clPhys?.translationX.orZero() != resize.toFloat())
            bindingNullable?.clPhys?.translationX = resize * value
        // Raising the chosen container to 4 draws it above the other where the two slid containers
        // overlap.
        bindingNullable?.clPhys?.translationZ = if (isPhys) 4f else 0f
    }

    private fun changeMarginVirtual(resize: Int, value: Float, isPhys: Boolean) {
        // Mirrors changeMarginPhys with a negative offset; with a 24px alignDiff, clVirtual moves
        // from 0 to -24px while clPhys moves from 0 to +24px.
        if (bindingNullable?.clVirtual?.translationX.orZero() != -resize.toFloat())
            bindingNullable?.clVirtual?.translationX = -resize * value
        bindingNullable?.clVirtual?.translationZ = if (isPhys) 0f else 4f
    }

    /**
     * Both images share these base sizes, so whichever image loads last sets the base used when
     * animating either card.
     */
    private var layoutParamsWidth: Int = 0
    private var layoutParamsHeight: Int = 0

    private fun loadImage(
        imageView: ImageView,
        imgUrl: String,
        listener: () -> Unit,
    ) {
        // submit() loads the bitmap without a view target, so the callbacks apply it to the
        // ImageView themselves; returning false leaves Glide's own handling in place.
        GlideApp.with(this)
            .asBitmap()
            .load(imgUrl)
            .dontTransform()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide callbacks may run off the main thread, so the shimmer callback is
                    // posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        listener.invoke()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ThreadUtils.runOnUiThread {
                        // A landscape bitmap gets a 124x78 sdp box; a portrait or square one gets
                        // 78x124. For example, 800x500 gives width _124sdp and height _78sdp.
                        val isWide = resource.width > resource.height
                        val height =
                            context?.resources?.getDimensionPixelOffset(R.dimen._78sdp).orZero()
                        val width =
                            context?.resources?.getDimensionPixelOffset(R.dimen._124sdp).orZero()
                        layoutParamsWidth = if (isWide) width else height
                        layoutParamsHeight = if (isWide) height else width
                        // The existing layout params are changed in place rather than reassigned.
                        imageView.layoutParams.width = layoutParamsWidth
                        imageView.layoutParams.height = layoutParamsHeight
                        imageView.setImageBitmap(resource)
                        listener.invoke()
                    }
                    return false
                }
            })
            .submit()
    }

    private fun initBlurView(blurView: BlurView, root: ViewGroup) {
        // The blur samples its container with radius 1 and refreshes as that content changes; it
        // starts hidden until a selection animation finishes.
        blurView.setupWith(root, RenderScriptBlur(requireContext()))
            .setBlurRadius(1f)
            .setBlurAutoUpdate(true)
        blurView.gone()
    }

    private fun onClick() {
        delegate.onAuthEvent(
            event = CardOrderDelegateModel.Action(cardOrder.cmd, cardOrderPage?.action ?: "")
        )
    }
}
