/*
 * Turns domain finance-status buttons into menu display models. initButtons passes each input
 * through getButton, which looks up a string, a drawable and an optional tint by action type, then
 * posts the whole list to finButtons.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus

import androidx.lifecycle.MutableLiveData
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.TypeAction
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.FinStatusButtonModel

class FinStatusViewModelImpl : FinStatusViewModel() {
    override val finButtons: MutableLiveData<List<FinStatusButtonModel>> = MutableLiveData()
    /**
     * There is one button per input, in input order, and an empty input posts an empty list.
     * Because postValue is used, observers get the list only after the main thread runs, and if
     * several calls come close together only the last list may arrive.
     */
    override fun initButtons(financeStatusButtons: List<FinanceStatusButtonModel>) {
        val list = mutableListOf<FinStatusButtonModel>()
        financeStatusButtons.forEach {
            list.add(getButton(it))
        }
        finButtons.postValue(list)
    }

    private fun getButton(it: FinanceStatusButtonModel) = FinStatusButtonModel(
        name = getTextByAction(it.type),
        icon = getIconByAction(it.type),
        ident = it.type,
        tint = it.run {
            // Only SALE gets a tint colour; SALARY, for example, yields name actualization_salary,
            // icon ic_cash, ident SALARY and tint null.
            when (type) {
                TypeAction.SALE -> {
                    R.color.color_base_variant18
                }
                else -> null
            }
        }
    )

    /**
     * A null type, or one with no branch here, gives a null icon, so the menu row shows no icon
     * and, since FinStatusViewHolder applies the tint only with an icon, no tint either.
     */
    private fun getIconByAction(type: TypeAction?) =
        when (type) {
            TypeAction.SALARY -> {
                R.drawable.ic_cash
            }
            TypeAction.SALE -> {
                R.drawable.ic_comunal_communication
            }
            TypeAction.LEGACY -> {
                R.drawable.ic_userdoc_purple
            }
            TypeAction.OTHER -> {
                R.drawable.ic_new_document_green1
            }
            else -> {
                null
            }
        }

    private fun getTextByAction(type: TypeAction?) =
        when (type) {
            TypeAction.SALARY -> {
                R.string.actualization_salary
            }
            TypeAction.SALE -> {
                R.string.actualization_sale_property
            }
            TypeAction.LEGACY -> {
                R.string.actualization_inheritance
            }
            TypeAction.OTHER -> {
                R.string.actualization_other
            }
            else -> null
        }
}
