/*
 * Binds rows of acquiring-flow lists: each holder fills one view binding from one model, and most
 * of them forward taps or text changes to callbacks given at construction. The MCC category holder
 * builds a nested adapter on every bind, registers an AcquiringMccHolder in it, and expands or
 * collapses that nested list with a height animation and an arrow flip. The "other category"
 * holder swaps its title for an input field, writes the typed name back into its model and checks
 * the name's length, calling hideNextBtn or showNextBtn on each change. Holders are stateless
 * apart from the model that the "other" holder keeps in its EditText tag.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringFoundAddress
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryOtherModel
import com.example.domain.business.acquiring.model.AcquiringMccModel
import com.example.domain.business.acquiring.model.AcquiringMccItem
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.databinding.AcquiringContactsItemBinding
import ua.com.welnolor.databinding.ItemAcquiringHardwareVariantBinding
import ua.com.welnolor.databinding.ItemAcquiringMccBinding
import ua.com.welnolor.databinding.ItemAcquiringMccCategoryBinding
import ua.com.welnolor.databinding.ItemAcquiringMccCategoryOtherBinding
import ua.com.welnolor.databinding.ItemAcquiringMccEmptySearchBinding
import ua.com.welnolor.databinding.ItemAddNewAddressBinding
import ua.com.welnolor.databinding.ItemCreateApplicationQuestionnaireAnswerBinding
import ua.com.welnolor.databinding.ItemDialogListAddAddressBinding
import ua.com.welnolor.utils.extensions.collapse as collapseAnimation
import ua.com.welnolor.utils.extensions.expandHeightToWrapContent
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

/**
 * Groups the holder classes; the object itself holds no state.
 */
object AcquiringHolders {

    class FoundAddressAcquiring(private val onclick: (AcquiringFoundAddress) -> Unit) :
        Holder<AcquiringFoundAddress, ItemDialogListAddAddressBinding>() {
        override fun bind(viewBinding: ItemDialogListAddAddressBinding, item: AcquiringFoundAddress) {
            viewBinding.apply {
                val ctx = root.context
                tvTitle.text = item.address
                // item.textColor goes to resolveColorFromAttr, the same helper given
                // R.attr.colorOnSurface further down, so each found address can carry its own
                // title colour.
                tvTitle.setTextColor(ctx.resolveColorFromAttr(item.textColor))
                tvDescription.gone()
                // The listener is set again on every bind, so a recycled row reports the item it
                // was bound to last.
                root.setOnClickListener {
                    onclick(item)
                }
            }

        }
    }

    class AcquiringContactHolder(private val onClick: (ToolsContact) -> Unit) : Holder<ToolsContact, AcquiringContactsItemBinding>() {

        override fun bind(viewBinding: AcquiringContactsItemBinding, item: ToolsContact) {
            viewBinding.apply {
                civContactIcon.setImageBitmap(item.image)
                tvContactName.text = item.fio
                tvContactPhone.text = item.phone
                // isClient is compared with true, so both null and false hide the logo.
                ivLogo.visibleIfOrGone { item.isClient == true }
                root.setOnClickListener { onClick(item) }
            }
        }
    }

    class AcquiringHardwareVariant(private val onClick: (AcquiringPaymentAdditionalInfoOptionModel) -> Unit) :
        Holder<AcquiringPaymentAdditionalInfoOptionModel, ItemAcquiringHardwareVariantBinding>() {
        override fun bind(viewBinding: ItemAcquiringHardwareVariantBinding, item: AcquiringPaymentAdditionalInfoOptionModel) {
            viewBinding.tvName.text = item.text
            viewBinding.root.setOnClickListener { onClick(item) }
        }
    }

    /**
     * The callback gets the plain category name, never the highlighted one, paired with the tapped
     * MCC.
     */
    class AcquiringMccCategoryHolder(private val onClick: (Pair<String, AcquiringMccItem>) -> Unit) : Holder<AcquiringMccCategoryModel, ItemAcquiringMccCategoryBinding>() {
        override fun bind(viewBinding: ItemAcquiringMccCategoryBinding, item: AcquiringMccCategoryModel) {
            viewBinding.apply {
                // Search highlighting takes priority over the plain category text when it is
                // present.
                tvCategoryName.text = item.highlightCategory ?: item.category
                // A new nested adapter is built on every bind, so the nested list keeps no state
                // across rebinds.
                rvMcc.adapter = BaseViewBindingAdapter().apply {
                    val mccHolder = AcquiringMccHolder { model -> onClick(item.category to model) }
                    // Register the holder under a new view type for AcquiringMccModel
                    val size = entities.size
                    if (!entities.containsKey(AcquiringMccModel::class.java)) {
                        entities[AcquiringMccModel::class.java] = size
                    }
                    itemsTyped[size] = BaseAdapterItemModel(R.layout.item_acquiring_mcc, mccHolder)
                    itemTypes.add(size)
                    // The MCC list is loaded only after the holder is registered under its type.
                    itemsLoaded(item.mccList)
                }
                // Categories with highlighted search matches start expanded
                if (item.mccList.any { it.highlightName != null })
                    expand(rvMcc, ivArrow)
                else collapse(rvMcc, ivArrow)
                // The title and the arrow container both toggle the same nested list.
                tvCategoryName.setOnClickListener { handleRecyclerSize(rvMcc, ivArrow) }
                flArrowContainer.setOnClickListener { handleRecyclerSize(rvMcc, ivArrow) }
            }
        }

        private fun handleRecyclerSize(recycler: View, arrow: View) {
            // Visibility is the only record of state: VISIBLE counts as expanded, and any other
            // value expands.
            if (recycler.visibility == View.VISIBLE) collapse(recycler, arrow)
            else expand(recycler, arrow)
        }

        private fun expand(recycler: View, arrow: View) {
            recycler.expandHeightToWrapContent(ANIM_DURATION)
            // Turning the arrow 180° about the X axis flips it vertically; collapse turns it back
            // to 0°.
            animate(arrow, 180f)
        }

        private fun collapse(recycler: View, arrow: View) {
            recycler.collapseAnimation(ANIM_DURATION, false, false, false)
            animate(arrow, 0f)
        }

        /**
         * The arrow uses the same ANIM_DURATION as the height change, so both finish together
         * after 500 ms.
         */
        private fun animate(arrow: View, rotation: Float) {
            arrow.animate().apply {
                duration = ANIM_DURATION
                rotationX(rotation)
                start()
            }
        }

        companion object {
            private const val ANIM_DURATION = 500L
        }
    }

    /**
     * Both callbacks come from validateInput and run on every text change, not only when validity
     * changes.
     */
    class AcquiringMccCategoryOtherHolder(private val hideNextBtn: () -> Unit, private val showNextBtn: () -> Unit) :
        Holder<AcquiringMccCategoryOtherModel, ItemAcquiringMccCategoryOtherBinding>() {
        override fun bind(viewBinding: ItemAcquiringMccCategoryOtherBinding, item: AcquiringMccCategoryOtherModel) {
            viewBinding.apply {
                tvName.text = item.title
                tvName.setOnClickListener {
                    // The input container appears only after the title's hide animation has
                    // finished, through its completion callback.
                    tvName.goneWithAnimation(ANIM_DURATION) {
                        clInput.visibleWithAnimation(ANIM_DURATION)
                    }
                }
                // The row's current model is kept in the field's tag, so one watcher serves every bind.
                val watcherAdded = etName.tag != null
                etName.tag = item
                // The tag is null only on the first bind of this EditText. The watcher reads the
                // tag on every change, so the tag must always hold an
                // AcquiringMccCategoryOtherModel.
                if (!watcherAdded) etName.afterTextWatcher {
                    (etName.tag as AcquiringMccCategoryOtherModel).name = it.toString()
                    // The typed name is written into the model before validation, so invalid text
                    // is stored too.
                    tvError.text = validateInput(it.toString())
                    // The error view is shown only when validateInput returned a non-empty
                    // message.
                    tvError.visibleIfOrGone { tvError.text.isNotEmpty() }
                }
            }
        }

        /**
         * Lengths from 5 to 50 inclusive are valid. A 4-character input returns the error text and
         * calls hideNextBtn, while a 6-character input returns "" and calls showNextBtn.
         */
        private fun validateInput(input: String): String {
            return if (input.length < 5 || input.length > 50) {
                hideNextBtn()
                // The !! throws if CoreManager returns null for this string.
                CoreManager.getString(R.string.acquiring_other_category_info_input_error)!!
            } else "".also {
                showNextBtn()
            }
        }

        companion object {
            private const val ANIM_DURATION = 300L
        }
    }

    /**
     * Display-only row with a Unit item and no callbacks.
     */
    class AcquiringMccEmptySearchHolder : Holder<Unit, ItemAcquiringMccEmptySearchBinding>() {
        override fun bind(viewBinding: ItemAcquiringMccEmptySearchBinding, item: Unit) {
            viewBinding.tvText.text = viewBinding.root.context.let { ctx ->
                val title = ctx.getString(R.string.acquiring_registration_search_activity_nothing_found_title)
                val text = ctx.getString(R.string.acquiring_registration_search_activity_nothing_found)
                // Title and text are joined, and both spans cover only [0, title.length), so a
                // 10-character title makes characters 0–9 bold and colorOnSurface while the rest
                // keeps the default style.
                SpannableString(title + text).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ctx.resolveColorFromAttr(R.attr.colorOnSurface)), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    class AcquiringMccHolder(private val onClick: (AcquiringMccModel) -> Unit) : Holder<AcquiringMccModel, ItemAcquiringMccBinding>() {
        override fun bind(viewBinding: ItemAcquiringMccBinding, item: AcquiringMccModel) {
            viewBinding.apply {
                tvTitle.text = item.highlightName ?: item.name
                tvTitle.setOnClickListener { onClick(item) }
            }
        }
    }

    /**
     * Reuses the add-address layout with a different label and a plain tap callback.
     */
    class AcquiringSuccessLongBtnHolder(private val onClick: () -> Unit) :
        Holder<Unit, ItemAddNewAddressBinding>() {
        override fun bind(viewBinding: ItemAddNewAddressBinding, item: Unit) {
            viewBinding.apply {
                tvAddAddress.text = root.context.getString(R.string.acquiring_success_add_btn)
                root.setOnClickListener {
                    onClick()
                }
                // Despite their names, these values are applied as margins: 4sdp left and right,
                // 8sdp on top and 0 at the bottom.
                val horizontalPadding = root.resources.getDimensionPixelSize(R.dimen._4sdp)
                val verticalPadding = root.resources.getDimensionPixelSize(R.dimen._8sdp)
                // The cast requires the parent to supply MarginLayoutParams; any other type throws
                // ClassCastException.
                root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(horizontalPadding, verticalPadding, horizontalPadding, 0)
                }
            }
        }
    }

    /**
     * Display-only row showing one question and its chosen answer.
     */
    class CreateApplicationQuestionnaireAnswer : Holder<AcquiringCheckboxResult, ItemCreateApplicationQuestionnaireAnswerBinding>() {
        override fun bind(viewBinding: ItemCreateApplicationQuestionnaireAnswerBinding, item: AcquiringCheckboxResult) {
            viewBinding.run {
                tvQuestion.text = item.questionTitle
                tvAnswer.text = item.answerTitle
            }
        }
    }
}
