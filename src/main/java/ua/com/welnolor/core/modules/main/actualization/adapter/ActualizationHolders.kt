/*
 * Builds the row holders used by the actualization lists: action buttons with icons, a centred
 * caption, rows inside the selection dialogs, and questionnaire fields. Holders get their click or
 * change callbacks through constructors and pass on the bound item, or its action, when the user
 * taps. Questionnaire holders write user edits straight back into the mutable item objects, so the
 * list items carry the answers. The input and switch holders attach their listeners once in create
 * and look the item up by adapter position when an event fires, while the checkbox holder replaces
 * its listener on every bind. Selected, empty or invalid states are shown by picking theme colour
 * attributes.
 */
package ua.com.welnolor.core.modules.main.actualization.adapter

import android.content.res.ColorStateList
import androidx.viewbinding.ViewBinding
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfigValueValue
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.actualizationDocuments.model.nextStep.SpinnerItem
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireCheckboxBinding
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireInputBinding
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireSwitchBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonBigBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonDiaActualizationBinding
import ua.com.welnolor.databinding.ItemDialogListActualizationBinding
import ua.com.welnolor.databinding.ItemSelectDocsTextCenterBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

object ActualizationHolders {

    /**
     * Row for the large action button; a tap passes the bound model's action to the callback given
     * at construction.
     */
    class DiaButtonViewHolder(private val onCLick: (Action) -> Unit) :
        Holder<DiiaButtonModel, ItemAdditionalButtonDiaActualizationBinding>() {

        override fun bind(
            binding: ItemAdditionalButtonDiaActualizationBinding,
            item: DiiaButtonModel
        ) {
            // The shimmer placeholder is hidden as soon as real content is bound.
            binding.shimmerView.gone()
            binding.tvButtonDescription.text = item.title
            binding.ivButtonIcon.setImageResource(item.image)

            binding.root.setOnClickListener { onCLick.invoke(item.action) }
        }
    }

    /**
     * Has the same tap contract as the button holder above, for the long layout; besides hiding
     * the shimmer, it also sets the card visible on every bind.
     */
    class LongButtonViewHolder(private val onCLick: (Action) -> Unit) :
        Holder<LongButtonModel, ItemAdditionalButtonBigBinding>() {

        override fun bind(binding: ItemAdditionalButtonBigBinding, item: LongButtonModel) {
            binding.tvButtonDescription.text = item.title
            binding.ivButtonIcon.setImageResource(item.image)

            binding.root.setOnClickListener { onCLick.invoke(item.action) }
            binding.shimmerView.gone()
            binding.cvContainer.visible()
        }
    }

    class CenterTextViewHolder : Holder<String, ItemSelectDocsTextCenterBinding>() {

        override fun bind(binding: ItemSelectDocsTextCenterBinding, item: String) {
            binding.tvTitle.text = item
        }
    }

    object DialogViewHolders {

        /**
         * Dialog row for a fixed spinner choice; the choice given at construction is the one
         * highlighted, and a tap passes this row's item to the callback.
         */
        class QuestionnaireSpinnerItemViewHolder(
            private val selectedItem: SpinnerItem,
            private val onClick: (SpinnerItem) -> Unit
        ) :
            Holder<SpinnerItem, ItemDialogListActualizationBinding>() {

            override fun bind(
                binding: ItemDialogListActualizationBinding,
                item: SpinnerItem
            ) {
                val context = binding.root.context
                // Equality (equals) against the choice captured at construction decides the
                // highlight, so every row bound by the same holder compares against that one
                // choice.
                val isSelected = item == selectedItem
                val resId = if (isSelected) {
                    R.attr.colorOnSurfaceVariant8
                } else {
                    R.attr.colorOnSurface
                }
                val bgColor = if (isSelected) {
                    R.attr.color_bg_fixed_master
                } else {
                    R.attr.colorOnBackgroundVariant2
                }
                binding.cvContainer.setCardBackgroundColor(
                    context.resolveColorFromAttr(bgColor)
                )
                binding.tvTitle.setTextColor(
                    context.resolveColorFromAttr(resId)
                )
                // A desc of 0 means there is no string resource, and tvTitle is then not touched.
                if (item.desc != 0) {
                    binding.tvTitle.setText(item.desc)
                }

                binding.root.setOnClickListener { onClick.invoke(item) }
            }
        }

        /**
         * Dialog row for a backend-provided variant whose selected flag drives its colours; a null
         * maxItems marks single-choice mode.
         */
        class QuestionnaireSpinnerBackendItemViewHolder(
            private val maxItems: Int?,
            private val onClick: (QuestionnaireBlockConfigValueValue) -> Boolean,
            private val singleVariantSelect: (QuestionnaireBlockConfigValueValue) -> Unit,
        ) :
            Holder<QuestionnaireBlockConfigValueValue, ItemDialogListActualizationBinding>() {

            override fun bind(
                binding: ItemDialogListActualizationBinding,
                item: QuestionnaireBlockConfigValueValue
            ) {
                binding.tvTitle.text = item.data
                // Colours come from item.selected, so a row rebound after scrolling shows the
                // state stored in the item.
                setBgColorAndTextColor(binding, this, item)

                binding.cvContainer.setOnClickListener {
                    // In single-choice mode the single-select callback runs first, then the
                    // regular click callback; both get the same item.
                    if (maxItems == null) singleVariantSelect.invoke(item)
                    // Only this row is repainted here, and only when the callback returns true;
                    // colours are read from item.selected at that moment, so they show whatever
                    // the callbacks left in it.
                    if (onClick.invoke(item)) setBgColorAndTextColor(binding, this@QuestionnaireSpinnerBackendItemViewHolder, item)
                }
            }

            /**
             * Applies the background and text colour pair for the value's selected flag; the
             * background is wrapped in a ColorStateList so the card uses one colour in every
             * state.
             */
            private fun setBgColorAndTextColor(
                binding: ItemDialogListActualizationBinding,
                holder: QuestionnaireSpinnerBackendItemViewHolder,
                value: QuestionnaireBlockConfigValueValue
            ) {
                val context = binding.root.context
                binding.cvContainer.setCardBackgroundColor(
                    ColorStateList.valueOf(context.resolveColorFromAttr(holder.getBgColor(value.selected)))
                )
                binding.tvTitle.setTextColor(
                    context.resolveColorFromAttr(holder.getTextColor(value.selected))
                )
            }

            /**
             * Selected rows get the fixed master background and others get
             * colorOnBackgroundVariant2, which is the same pairing the fixed spinner rows use.
             */
            private fun getBgColor(isSelected: Boolean): Int {
                return if (isSelected) {
                    R.attr.color_bg_fixed_master
                } else {
                    R.attr.colorOnBackgroundVariant2
                }
            }

            private fun getTextColor(isSelected: Boolean): Int {
                return if (isSelected) {
                    R.attr.colorOnSurfaceVariant8
                } else {
                    R.attr.colorOnSurface
                }
            }
        }
    }

    object QuestionnaireHolders {

        /**
         * Returns the item at the holder's current adapter position, or null when the holder has
         * no position (-1) or the element there is not a T. The reified T makes the as? cast check
         * the real type; for example, a Switch found at an Input holder's position yields null.
         */
        private inline fun <reified T : QuestionnaireId, B : ViewBinding> getByType(
            holder: RecyclerViewHolder<T, B>,
            items: List<*>
        ): T? {
            val findItem = if (holder.adapterPosition != -1) {
                items[holder.adapterPosition]
            } else null

            return findItem as? T
        }

        /**
         * Text field row: each edit is written into the item's value, the required-field error is
         * refreshed, and the callback is invoked after every accepted change.
         */
        class InputViewHolder(
            private val disposer: CompositeDisposable,
            private val necessaryValueEmptyCallback: () -> Unit
        ) :
            Holder<QuestionnaireId.Input, ItemActualizationQuestionnaireInputBinding>() {

            override fun create(
                binding: ItemActualizationQuestionnaireInputBinding,
                items: List<Any?>,
                holder: RecyclerViewHolder<QuestionnaireId.Input, ItemActualizationQuestionnaireInputBinding>
            ) {
                // Base setup runs before the holder-specific wiring below.
                super.create(binding, items, holder)

                // Removing the error icon leaves only the error text on the layout.
                binding.inputLayout.errorIconDrawable = null
                // The subscription is made once per holder and is owned by disposer, so it lives
                // until disposer is cleared or disposed. The item is looked up at emission time
                // rather than captured, so it follows the row the holder currently shows.
                disposer.add(binding.editText.textObserver().subscribe { s ->
                    val item = getByType<QuestionnaireId.Input, ItemActualizationQuestionnaireInputBinding>(
                        holder,
                        items
                    )

                    // Emissions while the holder has no position, or whose position holds another
                    // type, are dropped.
                    item?.let {
                        it.value = s
                        checkError(binding, it)
                        // Runs after the item already holds the new text, so the callback sees the
                        // updated value.
                        necessaryValueEmptyCallback.invoke()
                    }
                })
            }

            override fun bind(
                binding: ItemActualizationQuestionnaireInputBinding,
                item: QuestionnaireId.Input
            ) {
                binding.tvTitle.setText(item.title)
                // The stored value is put back into the field on bind, so a recycled holder shows
                // this item's text.
                binding.editText.setText(item.value)
                binding.editText.inputType = item.inputType
                // The error state is also recomputed on bind, so a required field with no value
                // shows its error before the user types.
                checkError(binding, item)
            }

            private fun checkError(
                binding: ItemActualizationQuestionnaireInputBinding,
                item: QuestionnaireId.Input
            ) {
                // An error shows only for a required field with an empty value; typing any
                // character clears the error to null, and deleting everything brings back the
                // required-field message.
                val hasError = item.necessaryValue && item.value.isEmpty()
                with(binding.inputLayout) {
                    error = if (hasError) {
                        binding.root.context.getString(R.string.osago_required_field)
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * Selector row for a fixed spinner question; tapping either the chooser icon or the text
         * passes the item to the callback.
         */
        class SelectorViewHolder(private val onClick: (QuestionnaireId.Spinner) -> Unit) :
            Holder<QuestionnaireId.Spinner, ItemActualizationQuestionnaireSelectorBinding>() {

            override fun bind(
                binding: ItemActualizationQuestionnaireSelectorBinding,
                item: QuestionnaireId.Spinner
            ) {
                binding.tvTitle.setText(item.title)
                // A desc of 0 means there is no string resource to show, so the text is cleared.
                binding.tvText.text =
                    if (item.value.desc != 0) {
                        binding.root.context.getString(item.value.desc)
                    } else {
                        ""
                    }
                binding.ivChooser.setOnClickListener { onClick.invoke(item) }
                binding.tvText.setOnClickListener { onClick.invoke(item) }
                binding.cvContainer.apply {
                    val context = binding.root.context
                    // The outline uses colorOnBackgroundVariant9 while the value equals its empty
                    // value, and colorOnBackgroundVariant12 once any other value is set.
                    val resId = if (item.value == item.value.getEmptyValue()) {
                        R.attr.colorOnBackgroundVariant9
                    } else {
                        R.attr.colorOnBackgroundVariant12
                    }
                    strokeColor = context.resolveColorFromAttr(resId)
                }
            }
        }

        /**
         * Selector row for a question whose variants come from the backend; the text is whatever
         * getSelectedVariantsString returns for the item.
         */
        class SelectorBackendVariantsViewHolder(private val onClick: (QuestionnaireId.SpinnerBackendVariants) -> Unit) :
            Holder<QuestionnaireId.SpinnerBackendVariants, ItemActualizationQuestionnaireSelectorBinding>() {

            override fun bind(
                binding: ItemActualizationQuestionnaireSelectorBinding,
                item: QuestionnaireId.SpinnerBackendVariants
            ) {
                binding.tvTitle.setText(item.title)
                binding.tvText.text = item.getSelectedVariantsString()
                binding.ivChooser.setOnClickListener { onClick.invoke(item) }
                binding.tvText.setOnClickListener { onClick.invoke(item) }
                binding.cvContainer.apply {
                    val context = binding.root.context
                    // The outline depends on validate() rather than on emptiness: Variant9 when it
                    // fails, Variant12 when it passes.
                    val resId = if (!item.validate()) {
                        R.attr.colorOnBackgroundVariant9
                    } else {
                        R.attr.colorOnBackgroundVariant12
                    }
                    strokeColor = context.resolveColorFromAttr(resId)
                }
            }
        }

        /**
         * Checkbox row whose checked state is written straight into the bound item.
         */
        class CheckboxViewHolder :
            Holder<QuestionnaireId.Checkbox, ItemActualizationQuestionnaireCheckboxBinding>() {

            override fun bind(
                binding: ItemActualizationQuestionnaireCheckboxBinding,
                item: QuestionnaireId.Checkbox
            ) {
                binding.tvTitle.setText(item.title)
                with(binding.cb) {
                    // The old listener still points at the item previously bound to this recycled
                    // view; detaching it first stops the isChecked assignment below from writing
                    // into that old item.
                    setOnCheckedChangeListener(null)
                    isChecked = item.checked
                    // The new listener captures this bind's item, so later taps update only that
                    // item.
                    setOnCheckedChangeListener { _, isChecked ->
                        item.checked = isChecked
                    }
                }
            }
        }

        /**
         * Switch row whose state is written back into the item at the holder's current position.
         */
        class SwitchViewHolder :
            Holder<QuestionnaireId.Switch, ItemActualizationQuestionnaireSwitchBinding>() {

            override fun create(
                binding: ItemActualizationQuestionnaireSwitchBinding,
                items: List<Any?>,
                holder: RecyclerViewHolder<QuestionnaireId.Switch, ItemActualizationQuestionnaireSwitchBinding>
            ) {
                super.create(binding, items, holder)
                // Attached once per holder; the item is resolved when the switch changes, so the
                // listener does not need to be set again on bind.
                binding.mSwitch.setOnCheckedChangeListener { _, isChecked ->
                    val item = getByType<QuestionnaireId.Switch, ItemActualizationQuestionnaireSwitchBinding>(
                        holder,
                        items
                    )
                    item?.value = isChecked
                }
            }

            override fun bind(
                binding: ItemActualizationQuestionnaireSwitchBinding,
                item: QuestionnaireId.Switch
            ) {
                binding.tvTitle.setText(item.title)
                with(binding.mSwitch) {
                    // Setting isChecked here can fire the listener from create, which then writes
                    // the same value back to the item at this position.
                    isChecked = item.value
                    setSwitchColor(binding.root.context)
                }
            }
        }
    }
}
