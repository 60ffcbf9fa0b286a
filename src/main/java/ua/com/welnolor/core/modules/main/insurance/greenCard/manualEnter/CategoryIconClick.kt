/*
 * Click handler for a category icon that passes the item's alias, or null, to clickIcon and raises
 * a shared flag.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import com.example.domain.insurance.model.DestinationFieldsModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import kotlin.jvm.internal.Ref

class CategoryIconClick(
    private val clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    private val categoryItem: DestinationFieldsModel?,
    private val isClickIcon: Ref.BooleanRef,
) : () -> Unit {

    override fun invoke() {
        clickIcon(categoryItem?.alias)
        // GreenCardBottomSheetEffect reads this flag to open the sheet once.
        isClickIcon.element = true
    }

}
