/*
 * Provides a base info screen that subclasses extend. It fills the title, the text and the
 * visibility of the second action from the fragment arguments. It sends each click to a nullable
 * callback that the subclass assigns. It also adds a SuccessButton item type to the button list,
 * and setAnimation can swap the warning icon for a looping animation.
 */
package ua.com.welnolor.core.modules.base.info

import android.animation.ValueAnimator

import com.example.domain.base.AnimationType

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

abstract class BaseInfoFragment : BaseViewBindingFragment<FragmentInfoBinding>() {

    /**
     * Argument keys read in initViews; callers must put their values under these exact strings.
     */
    companion object {
        const val TITLE = "TITLE"
        const val TEXT = "TEXT"
        const val SUCCESS_BTN_TEXT = "SUCCESS_BTN_TEXT"
        const val SECOND_ACTION = "SECOND_ACTION"
    }

    override val layoutRes: Int = R.layout.fragment_info
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Click handlers that subclasses assign; while one is null, its click does nothing.
     */
    protected var onClickBtn: ((SuccessButton) -> Unit)? = null
    protected var onClickBottomBtn: (() -> Unit)? = null
    protected var onClickSecondBottomBtn: (() -> Unit)? = null
    protected var onClickCancelBottomBtn: (() -> Unit)? = null

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().also { adapter ->
            val holder = ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> {
                onClickBtn?.invoke(it)
            }
            // Register the button item type under the next free view type id
            val size = adapter.entities.size
            // The id is read before insertion, so with two registered types (ids 0 and 1)
            // SuccessButton gets 2, and its layout and holder are stored under 2.
            if (!adapter.entities.containsKey(SuccessButton::class.java)) {
                adapter.entities[SuccessButton::class.java] = size
            }
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            adapter.itemTypes.add(size)
        }
    }

    override fun initViews() {
        super.initViews()

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
        // With no arguments the title is null, so the title view is hidden.
        val title: String? = arguments?.getString(TITLE)
        binding.tvTitle.text = title
        binding.tvTitle.visibleIfOrGone { !title.isNullOrBlank() }
        // The text view is shown only when the key is present; otherwise it keeps the visibility
        // the layout gives it.
        if (arguments?.containsKey(TEXT) == true) {
            binding.tvText.visible()
            binding.tvText.text = arguments?.getString(TEXT)
        }

        // Missing arguments and a missing flag both default to false, which hides the second
        // action.
        val hasSecondAction: Boolean = arguments?.getBoolean(SECOND_ACTION, false) ?: false
        binding.tvSecondAction.visibleIfOrGone { hasSecondAction }
        binding.tvAction.setOnClickListener {
            onClickBottomBtn?.invoke()
        }
        binding.tvSecondAction.setOnClickListener {
            onClickSecondBottomBtn?.invoke()
        }
        binding.tvCancelAction.setOnClickListener {
            onClickCancelBottomBtn?.invoke()
        }

    }

    /**
     * A non-null type replaces the warning icon with its animation, looped forever; null only
     * hides the animation view and leaves the icon as it is.
     */
    protected fun setAnimation(animationType: AnimationType?) {
        if (animationType != null) {
            binding.ivWarning.gone()
            binding.lottieView.visible()
            binding.lottieView.setAnimation(animationType.animID)
            binding.lottieView.repeatCount = ValueAnimator.INFINITE
            binding.lottieView.playAnimation()
        } else {
            binding.lottieView.gone()
        }
    }
}
