/*
 * Builds the shared screen for a completed operation: a list of info rows, a list of action
 * buttons, a static check icon or a looping Lottie animation, and an optional promo banner.
 * Subclasses add rows to infoAdapter, set onClickBtn to handle SuccessButton taps, and call the
 * helpers, each of which reads binding views directly.
 */
package ua.com.welnolor.core.modules.base.success

import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType

abstract class BaseSuccessFragment : BaseViewBindingFragment<FragmentBaseSuccessBinding>() {
    override val layoutRes = R.layout.fragment_base_success

    /**
     * The button holder reads this at click time, so a subclass may assign it after the adapter is
     * built. While it is null, taps do nothing.
     */
    protected var onClickBtn: ((SuccessButton) -> Unit)? = null

    /**
     * Registration order fixes the view type ids: DataRow gets 0, Row gets 1, and so on up to
     * Moneybox at 6. DataRow and DataHtmlRow share a layout but get separate types.
     */
    protected val infoAdapter = BaseViewBindingAdapter().apply {
        registerHolder<CommonRow.DataRow>(R.layout.item_data_row, RowHolder.DataRowHolder())
        registerHolder<CommonRow.Row>(R.layout.item_row_value, RowHolder.RowValueHolder(sharedPrefsProvider))
        registerHolder<CommonRow.DataHtmlRow>(R.layout.item_data_row, RowHolder.DataHtmlRowHolder())
        registerHolder<CommonRow.DataCardRow>(R.layout.item_card_row_value, RowHolder.DataCardRowHolder())
        registerHolder<CommonRow.RegularityRow>(R.layout.item_row_regularity_value, RowHolder.RegularityRowHolder())
        registerHolder<CommonRow.DataSpannableRow>(R.layout.item_spanable_data_row, RowHolder.DataSpannableRowHolder())
        registerHolder<CommonRow.Moneybox>(R.layout.item_moneybox_success, RowHolder.MoneyboxHolder())
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        // The SuccessButton type is added after the types the base adapter registers, so its id
        // follows theirs.
        return super.initButtonsAdapter().apply {
            registerHolder<SuccessButton>(
                R.layout.item_base_button,
                ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> {
                    onClickBtn?.invoke(it)
                }
            )
        }
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            rvInfo.attachAdapter(infoAdapter)
            rvButtons.attachAdapter(buttonsAdapter)
            // If the fragment is detached, activity is null and the tap is ignored.
            tvMainScreen.setOnClickListener { activity?.finish() }
        }
    }

    fun startCancelFadeAnimation(duration: Long){
        // The label is shown first so the fade always starts from a visible state.
        binding.tvCancel.visible()
        binding.tvCancel.goneWithAnimation(duration)
    }

    fun setNoCheckBack(){
        // invisible, not gone, keeps the dash line's space so the layout does not shift.
        binding.ivCheckDashLine.invisible()
        binding.ivCheckTop.setBackgroundResource(R.drawable.back_corner_top_success)
        binding.viewCheckBottom.setImageResource(R.drawable.back_corner_bottom_success)
    }

    fun showBanner(
        url: String,
        deepLink: String,
        click: () -> Unit
    ) {
        binding.promoBanner.setContent { PromoBanner(url, click) }
        binding.promoBanner.visible()
    }

    protected fun setAnimation(animationType: AnimationType?){
        // A non-null type hides both static icons and loops the Lottie view forever. Null only
        // hides the Lottie view.
        animationType?.let {
            binding.ivOk.gone()
            binding.ivOkHerb.gone()

            binding.lottieView.visible()
            with(binding.lottieView) {
                setAnimation(it.animID)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } ?: binding.lottieView.gone()
    }

}

/**
 * Registers [holder] with [layoutRes] as the view type for items of class [T].
 */
private inline fun <reified T : Any> BaseViewBindingAdapter.registerHolder(layoutRes: Int, holder: Holder<T, *>) {
    // The new id is the number of classes already known, so the third class registered gets 2. A
    // class seen before keeps its first id in entities.
    val type = entities.size
    if (!entities.containsKey(T::class.java)) {
        entities.put(T::class.java, type)
    }
    itemsTyped.put(type, BaseAdapterItemModel(layoutRes, holder))
    itemTypes.add(type)
}
