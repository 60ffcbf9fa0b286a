/*
 * Builds the fixed list of fundraiser action buttons, reading each title from string resources
 * through the given Context and pairing it with an icon and its action.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.model

import android.content.Context

import ua.com.welnolor.R

object FundraiserButtonsFactory {

    /**
     * Returns a new list of four buttons in the order refill, share, statement, close. Titles are
     * resolved from the Context's resources at the time of the call.
     */
    fun getButtons(context: Context): List<FundraiserButton> {
        return listOf(
                FundraiserButton(
                        title = context.getString(R.string.fundraisers_fundraiser_refill_btn),
                        image = R.drawable.ic_new_uah,
                        action = FundraiserButtonAction.Refill
                ),
                FundraiserButton(
                        title = context.getString(R.string.fundraisers_fundraiser_share_btn),
                        image = R.drawable.ic_share_data_blue,
                        action = FundraiserButtonAction.Share
                ),
                FundraiserButton(
                        title = context.getString(R.string.fundraisers_fundraiser_statement_btn),
                        image = R.drawable.ic_new_statement,
                        action = FundraiserButtonAction.Statement
                ),
                FundraiserButton(
                        title = context.getString(R.string.fundraisers_fundraiser_close_btn),
                        image = R.drawable.ic_close_red_circle,
                        action = FundraiserButtonAction.Close
                )
        )
    }

}
