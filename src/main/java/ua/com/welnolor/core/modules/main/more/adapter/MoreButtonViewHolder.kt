/*
 * Binds one More-screen button row and keeps the "new" marker and the badge in step with stored
 * state. The opened state is keyed by the action name followed directly by addedVersion. A click
 * stores that key when the row was unopened at bind time, hides the marker and then forwards the
 * item.
 */
package ua.com.welnolor.core.modules.main.more.adapter

import com.example.data.facade.SharedPreferencesProvider
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class MoreButtonViewHolder(
    private val sharedPreferences: SharedPreferencesProvider,
    private val onItemClick: (MoreButton) -> Unit,
) : ButtonViewHolders.BaseButtonDataViewHolder<MoreButton>(onItemClick) {
    override fun bind(binding: ItemBaseButtonBinding, item: MoreButton) {
        super.bind(binding, item)

        // A null stored list makes the comparison false, so the row counts as already opened.
        val notAlreadyOpenedCategory =
            sharedPreferences.getAlreadyOpenedCategoriesList()?.contains(item.action.name + item.addedVersion) == false

        with(binding) {
            ivMarkerNew.visibleIfOrGone {
                // Shown only for unopened buttons whose addedVersion is exactly "5.0.11".
                notAlreadyOpenedCategory && item.addedVersion == "5.0.11"
            }
            ivBadge.visibleIfOrGone { item.isShowBadge }

            root.setOnClickListener {
                // The flag was captured at bind time, so the list is updated only if the row was
                // unopened when it was bound.
                if (notAlreadyOpenedCategory) {
                    sharedPreferences.updateAlreadyOpenedCategoriesList(item.action.name + item.addedVersion)
                    ivMarkerNew.gone()
                }

                // Runs on every click, whether or not the category was recorded.
                onItemClick(item)
            }
        }
    }
}
