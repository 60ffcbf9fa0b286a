/*
 * Chooses the swipe buttons for a row of the fragment's list. It looks up the row's item through
 * fragment.adapter, and for AppHouseholdPattern items it adds button lists built by
 * fragment.viewModel.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.example.domain.communal.model.TemplateState

import kotlin.reflect.KClass

import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

class InitRecyclerSwipeHelper internal constructor(
    private val fragment: CommunalByAddressFragment,
    context: Context?,
    view: RecyclerView?,
    list: List<KClass<TemplatesHolders.FooterViewHolder>>,
    i: Int
) :
    SwipeHelper(context!!, view!!, list, i) {
    public override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?
    ) {
        val i = viewHolder?.adapterPosition
        // An adapterPosition of -1 means the holder has no current adapter position, so no buttons
        // are added; a null holder likewise leaves t null and adds nothing.
        if (i != null && i == -1) return
        val t = i?.let { fragment.adapter.getAllItems()[it] }

        if (t is AppHouseholdPattern) {
            // A template whose state equals TemplateState.B.type gets the state-B button set; any
            // other pattern gets the default set.
            if (t.template.state == TemplateState.B.type) {
                underlayButtons?.addAll(fragment.viewModel.getListActionsBtnStateB(fragment))
            } else {
                underlayButtons?.addAll(fragment.viewModel.getListActionsBtn(fragment))
            }
        }
    }
}
