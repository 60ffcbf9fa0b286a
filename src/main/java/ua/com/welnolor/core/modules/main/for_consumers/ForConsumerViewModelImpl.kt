/*
 * Supplies the fixed set of document buttons for the consumers screen. initButtons builds seven
 * ConsumersButton entries from string resources and pushes them into buttonsLiveData, which the
 * fragment observes and hands to its adapter. Each entry pairs a label with an OpenDoc target and
 * an icon, and the icon is made of a theme colour attribute and an icon URL.
 */
package ua.com.welnolor.core.modules.main.for_consumers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.more.usecase.MoreUseCase
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.for_consumers.model.ConsumersButton
import ua.com.welnolor.core.modules.main.for_consumers.model.OpenDoc

class ForConsumerViewModelImpl(
    moreUseCase: MoreUseCase
) : ForConsumersViewModel(moreUseCase) {

    /**
     * Implements the abstract LiveData from the base class and holds no value until initButtons
     * runs.
     */
    override val buttonsLiveData = MutableLiveData<List<ConsumersButton>>()

    /**
     * Needs the Context only to resolve strings; calling it again replaces the whole list with a
     * newly built one rather than appending to it.
     */
    override fun initButtons(context: Context) {
        // Setting value directly must happen on the main thread. The order of this list is the
        // order the buttons reach the adapter, and each OpenDoc target also picks the analytics
        // event in the fragment's logEvent.
        buttonsLiveData.value = listOf(
            ConsumersButton(
                context.getString(R.string.for_consumers_terms_and_conditions),
                0,
                OpenDoc.OpenTermsAndCondition,
                IconLocal(R.attr.color_bg_fixed_master, Icons.icon_book.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_operating_procedure),
                0,
                OpenDoc.OpenOperationProcedure,
                IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_calendar.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_collection_comp_info),
                0,
                OpenDoc.OpenCollectionCompanyInfo,
                IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_info.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_repayment_procedure),
                0,
                OpenDoc.POpenRepaymentProcedure,
                IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_listboard.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_terms),
                0,
                OpenDoc.OpenTerms,
                IconLocal(R.attr.color_bg_fixed_master, Icons.icon_doc.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_assignment_procedure),
                0,
                OpenDoc.OpenAssignmentProcedure,
                IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_userdoc.getIconUrl())
            ),
            ConsumersButton(
                context.getString(R.string.for_consumers_lender_notice),
                0,
                OpenDoc.OpenLenderNotice,
                IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_cash.getIconUrl())
            )
        )
    }
}
