/*
 * Groups the three view holders that draw rows of the document-choice list: a centred text row and
 * two kinds of button rows. Each holder only copies fields from its model into the binding. The
 * button holders forward the row's Action to a callback supplied by whoever creates them, so what
 * a click does is decided outside this file.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.databinding.ItemAdditionalButtonBigBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonDiaActualizationBinding
import ua.com.welnolor.databinding.ItemSelectDocsTextCenterBinding
import ua.com.welnolor.utils.extensions.visible

class FamilyChoiceHolders {
    /**
     * Binds a plain String straight into tvTitle, so text rows need no model class.
     */
    class CenterTextViewHolder : Holder<String, ItemSelectDocsTextCenterBinding>() {
        override fun bind(binding: ItemSelectDocsTextCenterBinding, item: String) {
            binding.tvTitle.text = item
        }
    }

    /**
     * onCLick is fixed at construction, so every row this holder binds reports to the same
     * callback.
     */
    class LongButtonViewHolder(private val onCLick: (Action) -> Unit) :
        Holder<LongButtonModel, ItemAdditionalButtonBigBinding>() {

        override fun bind(binding: ItemAdditionalButtonBigBinding, item: LongButtonModel) {
            binding.tvButtonDescription.text = item.title
            binding.ivButtonIcon.setImageResource(item.image)
            // Setting the listener on each bind replaces the one left by an earlier item, so a
            // reused view reports the action of the item it now shows.
            binding.root.setOnClickListener {
                onCLick.invoke(item.action)
            }
            binding.cvContainer.visible()
        }
    }

    class DiaButtonViewHolder(private val onCLick: (Action) -> Unit) :
        Holder<DiiaButtonModel, ItemAdditionalButtonDiaActualizationBinding>() {

        override fun bind(binding: ItemAdditionalButtonDiaActualizationBinding, item: DiiaButtonModel) {
            // The shimmer is started on every bind, and the badge text is the same string resource
            // for every Diia row. Only the title, icon and action come from the item.
            binding.shimmerView.startShimmer()
            binding.tvInfo.setText(R.string.family_choice_of_document_dia_badge)
            binding.tvButtonDescription.text = item.title
            binding.ivButtonIcon.setImageResource(item.image)
            binding.root.setOnClickListener {
                onCLick.invoke(item.action)
            }
        }
    }
}
