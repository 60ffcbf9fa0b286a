/*
 * Shows one card order step built from the cardOrder model: a top image, up to three header texts,
 * a stack of inflated action buttons and a list of page items. onViewCreated removes the loader,
 * then fills the texts, the buttons and the pages, in that order. The pages go into
 * buttonsAdapter, where initButtonsAdapter has registered a view type for them. A click on a
 * button or a page becomes a delegate event carrying the current cmd. The one exception is a page
 * whose action is BRANCHES, which has the navigator open the bank branches screen.
 */
package ua.com.welnolor.core.modules.cardOrder.branchInvite

import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderBtnAction
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderBranchInviteBinding
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.glide_svg_helper.GlideApp
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderBranchInviteFragment : BaseCardOrderFragment<FragmentCardOrderBranchInviteBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_card_order_branch_invite
    override val viewModel: StubViewModel by activityViewModel()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, not when the
     * view is created.
     */
    override val navigator: CardOrderBranchInviteNavigator = getKoinScope().get()
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolBarView

    /**
     * Extends the base adapter so that CardOrderPage items bind through PageViewHolder with the
     * item_base_button layout, and page clicks reach the CardOrderPage overload of onButtonClick.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = CardOrderHolders.PageViewHolder(onItemClick = ::onButtonClick)
        // Register the page item type under the next free view type index
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(CardOrderPage::class.java)) {
            adapter.entities[CardOrderPage::class.java] = size
        }
        // The holder is stored under the entity count taken before registration. For example, with
        // two entity classes already mapped, pages get view type 2.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }


    /**
     * The title is empty, and the start button shows only when backButton is set.
     */
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = "",
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cmd = cardOrder.cmd))
        }
    )

    /**
     * Always returns true, so the back press is always consumed. The BackButton event is sent only
     * when backButton is set, so without it the back press has no effect.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cmd = cardOrder.cmd))
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeLoader()
        setText()
        setButtons()
        setPages()
    }

    private fun setText() = with(binding) {
        // The shimmer starts before the image request and is stopped and hidden by the load
        // callback, which runs on both success and failure.
        shimmerView.startShimmer()
        loadImage(
            imageView = ivTopOfferImg,
            imgUrl = cardOrder.imgUrl.orEmpty()
        ) {
            // The callback runs asynchronously, so the nullable binding is read here in case the
            // view no longer exists.
            bindingNullable?.shimmerView?.stopShimmer()
            bindingNullable?.shimmerView?.gone()
        }
        tvHeader.text = cardOrder.header1
        // Each text view is hidden when its value is null or empty.
        tvHeader.visibleIfOrGone { !cardOrder.header1.isNullOrEmpty() }
        tvHeaderDescription.text = cardOrder.header2
        tvHeaderDescription.visibleIfOrGone { !cardOrder.header2.isNullOrEmpty() }
        tvText.text = cardOrder.text
        tvText.visibleIfOrGone { !cardOrder.text.isNullOrEmpty() }
    }

    private fun setButtons() {
        // Buttons are added in ascending order of their order field. sortedBy is stable, so
        // buttons with equal order keep their list order. A null buttons list adds no buttons.
        cardOrder.buttons
            ?.sortedBy { it.order }
            ?.forEach { button ->
                initCardOrderButton(button)
            }
    }

    private fun initCardOrderButton(button: CardOrderButton) = with(binding) {
        // The view is inflated without attaching and is appended to container at the end, so the
        // on-screen order follows the sort.
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.item_card_order_button, container, false)
        val btn: ConstraintLayout = view.findViewById(R.id.btnAccept)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        try {
            // If the color string is missing or Color.parseColor rejects it, the exception is
            // logged and the layout's own color stays, so the button still appears.
            btn.backgroundTintList = ColorStateList.valueOf(Color.parseColor(button.buttonColor))
        } catch (e: Exception) {
            LogUtils.log(e)
        }
        try {
            tvTitle.setTextColor(Color.parseColor(button.textColor))
        } catch (e: Exception) {
            LogUtils.log(e)
        }
        tvTitle.text = button.text
        tvDescription.text = button.description
        tvDescription.visibleIfOrGone { !button.description.isNullOrEmpty() }
        // The click handler reads the button model back from the view tag. It ignores a tag that
        // is not a CardOrderButton.
        btn.tag = button
        btn.clickWithDebounce {
            (it.tag as? CardOrderButton)?.let { btn ->
                onButtonClick(btn)
            }
        }

        container.addView(view)
    }

    /**
     * Sends the button's action together with the step cmd. A null action is sent as an empty
     * string.
     */
    private fun onButtonClick(button: CardOrderButton) {
        delegate.onAuthEvent(
            CardOrderDelegateModel.Button(
                cmd = cardOrder.cmd,
                button = button.action.orEmpty()
            )
        )
    }

    private fun onButtonClick(button: CardOrderPage) {
        // A BRANCHES action is handled here by opening the branches screen and never reaches the
        // delegate. Any other action, with null sent as empty, does reach the delegate.
        if (CardOrderBtnAction.BRANCHES() == button.action) {
            navigator.showBankBranches()
        } else {
            delegate.onAuthEvent(
                CardOrderDelegateModel.Action(
                    cmd = cardOrder.cmd,
                    action = button.action.orEmpty()
                )
            )
        }
    }

    private fun setPages() {
        // The pages are shown with the page view type that initButtonsAdapter registered.
        buttonsAdapter.itemsLoaded(cardOrder.pages)
    }

    /**
     * Loads the URL as an untransformed Bitmap and calls listener on the UI thread after a failure
     * and after a success.
     */
    private fun loadImage(
        imageView: ImageView,
        imgUrl: String,
        listener: () -> Unit
    ) {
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
                    ThreadUtils.runOnUiThread {
                        listener.invoke()
                    }
                    // Returning false leaves the normal failure handling to Glide.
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
                        // Only a strictly wider image counts as horizontal. An 800x600 image gets
                        // the width dimen as its width and the height dimen as its height, while
                        // 600x800 or 600x600 images get the two dimens swapped.
                        val isHorizontal = (resource.width.orZero() > resource.height.orZero())
                        // Without a context, both sizes become 0 through orZero.
                        val heightPixel = context?.resources?.getDimensionPixelOffset(R.dimen.card_order_branch_invite_height).orZero()
                        val widthPixel = context?.resources?.getDimensionPixelOffset(R.dimen.card_order_branch_invite_width).orZero()
                        // Portrait images get the width and height dimensions swapped
                        imageView.layoutParams.width =
                            if (isHorizontal) widthPixel else heightPixel
                        imageView.layoutParams.height =
                            if (isHorizontal) heightPixel else widthPixel
                        imageView.setImageBitmap(resource)
                        listener.invoke()
                    }
                    return false
                }
            })
            .submit()
    }
}
