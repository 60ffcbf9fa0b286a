package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemSelectCardKidButtonBindingImpl;
import ua.com.welnolor.databinding.ItemSelectCardTypeBindingImpl;
import ua.com.welnolor.databinding.ItemSelectDateBindingImpl;
import ua.com.welnolor.databinding.ItemSelectDocsTextButtonCenterBindingImpl;
import ua.com.welnolor.databinding.ItemSelectDocsTextCenterBindingImpl;
import ua.com.welnolor.databinding.ItemSelectLanguageBindingImpl;
import ua.com.welnolor.databinding.ItemSelectRegionBindingImpl;
import ua.com.welnolor.databinding.ItemSelectServiceBindingImpl;
import ua.com.welnolor.databinding.ItemSelectYearBindingImpl;
import ua.com.welnolor.databinding.ItemSimpleTextBindingImpl;
import ua.com.welnolor.databinding.ItemSliderFastAccessButtonBindingImpl;
import ua.com.welnolor.databinding.ItemSmartCashbackFiltersEmptyStateBindingImpl;
import ua.com.welnolor.databinding.ItemSmartCashbsckPartnerBindingImpl;
import ua.com.welnolor.databinding.ItemSmartCashbsckPendingOperationBindingImpl;
import ua.com.welnolor.databinding.ItemSpanableDataRowBindingImpl;
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryBindingImpl;
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryListNewBindingImpl;
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryNewBindingImpl;
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryNewBindingW600dpImpl;
import ua.com.welnolor.databinding.ItemSpendingAnalyticHistogramImageBindingImpl;
import ua.com.welnolor.databinding.ItemSpinnerNewBindingImpl;
import ua.com.welnolor.databinding.ItemStoryMediaDataProgressBindingImpl;
import ua.com.welnolor.databinding.ItemStoryPreviewBindingImpl;
import ua.com.welnolor.databinding.ItemSubscriptionActionBindingImpl;
import ua.com.welnolor.databinding.ItemSubscriptionBindingImpl;
import ua.com.welnolor.databinding.ItemSubscriptionTransactionsBindingImpl;
import ua.com.welnolor.databinding.ItemSystemPayoutBindingImpl;
import ua.com.welnolor.databinding.ItemTariffHeaderBindingImpl;
import ua.com.welnolor.databinding.ItemTariffsCategoryButtonsBindingImpl;
import ua.com.welnolor.databinding.ItemTimesheetCalendarDateBindingImpl;
import ua.com.welnolor.databinding.ItemTimesheetCalendarWeekDayBindingImpl;
import ua.com.welnolor.databinding.ItemTimesheetMenuBindingImpl;
import ua.com.welnolor.databinding.ItemTipsBindingImpl;
import ua.com.welnolor.databinding.ItemTitleDescriptionDefaultBindingImpl;
import ua.com.welnolor.databinding.ItemTitleItemsContainerBindingImpl;
import ua.com.welnolor.databinding.ItemTitleItemsContainerMatchParentBindingImpl;
import ua.com.welnolor.databinding.ItemToInviteContactBindingImpl;
import ua.com.welnolor.databinding.ItemToolsCountryNameBindingImpl;
import ua.com.welnolor.databinding.ItemTransactionInvoiceInfoBindingImpl;
import ua.com.welnolor.databinding.ItemTransferOutsideBindingImpl;
import ua.com.welnolor.databinding.ItemTransferTemplateMoreBindingImpl;
import ua.com.welnolor.databinding.ItemTransferTemplateMoreBtnBindingImpl;
import ua.com.welnolor.databinding.ItemTransferTemplatesBindingImpl;
import ua.com.welnolor.databinding.ItemTypeServiceForPaymentBindingImpl;
import ua.com.welnolor.databinding.ItemUniversalContainerBindingImpl;
import ua.com.welnolor.databinding.ItemUniversalIconTextBindingImpl;
import ua.com.welnolor.databinding.ItemWaitingIdentificationBindingImpl;
import ua.com.welnolor.databinding.ItemWarStatisticStatementBindingImpl;
import ua.com.welnolor.databinding.ItemWarrnigMessageBindingImpl;
import ua.com.welnolor.databinding.ItemWhereSpendBindingImpl;
import ua.com.welnolor.databinding.ItemYearResultBankBindingImpl;

/**
 * Mapper from numeric layout ids to generated binding classes. The method shown covers one
 * contiguous block of ids. Each id is tied to exactly one layout name, and the tag on the inflated
 * root view picks the concrete class within that name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 801 to 850 to their binding classes after checking the layout tag;
  // any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding16(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // One case per id, with no fall-through. Each case either returns a new binding or throws. Ids
    // 801 to 850 are contiguous here, so adding a layout inside this block means shifting every
    // later id and tag pair together. Otherwise an id would build the wrong class or fail its tag
    // check.
    switch (internalId) {
      // The pattern repeats in every case below. The id picks the layout, the tag is compared as
      // an exact string including its directory prefix and suffix, and a match builds a fresh
      // binding over the given view. Nothing is cached, so two calls with the same view give two
      // distinct binding objects.
      case 801: {
        // The literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing a NullPointerException. Such a view ends up at the
        // IllegalArgumentException below with "null" or the object's string form in the message.
        if ("layout/item_select_card_kid_button_0".equals(tag)) {
          return new ItemSelectCardKidButtonBindingImpl(component, view);
        }
        // Within the known range a tag mismatch is an error, not a miss. The caller gets an
        // exception naming the expected layout and the tag actually seen, while an unknown id
        // quietly yields null at the end of the method. Code that treats null as "not handled
        // here" will therefore never see a bad tag as a miss for any id from 801 to 850.
        throw new IllegalArgumentException("The tag for item_select_card_kid_button is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/item_select_card_type_0".equals(tag)) {
          return new ItemSelectCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card_type is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/item_select_date_0".equals(tag)) {
          return new ItemSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_date is invalid. Received: " + tag);
      }
      case 804: {
        if ("layout/item_select_docs_text_button_center_0".equals(tag)) {
          return new ItemSelectDocsTextButtonCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_docs_text_button_center is invalid. Received: " + tag);
      }
      case 805: {
        if ("layout/item_select_docs_text_center_0".equals(tag)) {
          return new ItemSelectDocsTextCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_docs_text_center is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new ItemSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
      case 807: {
        if ("layout/item_select_region_0".equals(tag)) {
          return new ItemSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_region is invalid. Received: " + tag);
      }
      case 808: {
        if ("layout/item_select_service_0".equals(tag)) {
          return new ItemSelectServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_service is invalid. Received: " + tag);
      }
      case 809: {
        if ("layout/item_select_year_0".equals(tag)) {
          return new ItemSelectYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_year is invalid. Received: " + tag);
      }
      case 810: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case 811: {
        if ("layout/item_slider_fast_access_button_0".equals(tag)) {
          return new ItemSliderFastAccessButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider_fast_access_button is invalid. Received: " + tag);
      }
      case 812: {
        if ("layout/item_smart_cashback_filters_empty_state_0".equals(tag)) {
          return new ItemSmartCashbackFiltersEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_cashback_filters_empty_state is invalid. Received: " + tag);
      }
      // Layout names, tag literals and class names are compared and built exactly as spelled, for
      // example item_smart_cashbsck_partner with ItemSmartCashbsckPartnerBindingImpl. Changing the
      // spelling in only one of these places makes the tag check fail for that id.
      case 813: {
        if ("layout/item_smart_cashbsck_partner_0".equals(tag)) {
          return new ItemSmartCashbsckPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_cashbsck_partner is invalid. Received: " + tag);
      }
      // Same spelling rule as the previous case. The tag and class must move together with the
      // layout name.
      case 814: {
        if ("layout/item_smart_cashbsck_pending_operation_0".equals(tag)) {
          return new ItemSmartCashbsckPendingOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_cashbsck_pending_operation is invalid. Received: " + tag);
      }
      case 815: {
        // Same spelling rule. item_spanable_data_row is matched only in this exact form.
        if ("layout/item_spanable_data_row_0".equals(tag)) {
          return new ItemSpanableDataRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spanable_data_row is invalid. Received: " + tag);
      }
      case 816: {
        if ("layout/item_spending_analytic_category_0".equals(tag)) {
          return new ItemSpendingAnalyticCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_analytic_category is invalid. Received: " + tag);
      }
      case 817: {
        if ("layout/item_spending_analytic_category_list_new_0".equals(tag)) {
          return new ItemSpendingAnalyticCategoryListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_analytic_category_list_new is invalid. Received: " + tag);
      }
      // This is the only id in the block with more than one accepted tag. The same layout name has
      // a second variant under the w600dp resource directory, and each variant has its own binding
      // class. Both classes take the same component and view arguments.
      case 818: {
        if ("layout/item_spending_analytic_category_new_0".equals(tag)) {
          return new ItemSpendingAnalyticCategoryNewBindingImpl(component, view);
        }
        // This check runs only after the default tag failed to match. The two strings differ in
        // their directory prefix, so their order does not change which class is built. A further
        // qualified variant of this layout would need its own check before the throw, or its views
        // would be rejected.
        if ("layout-w600dp/item_spending_analytic_category_new_0".equals(tag)) {
          return new ItemSpendingAnalyticCategoryNewBindingW600dpImpl(component, view);
        }
        // The message names only the layout, not the directory. It reads the same whether the view
        // came from the default directory, the w600dp one, or neither, so the received tag in the
        // message is what tells them apart.
        throw new IllegalArgumentException("The tag for item_spending_analytic_category_new is invalid. Received: " + tag);
      }
      case 819: {
        if ("layout/item_spending_analytic_histogram_image_0".equals(tag)) {
          return new ItemSpendingAnalyticHistogramImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_analytic_histogram_image is invalid. Received: " + tag);
      }
      case 820: {
        if ("layout/item_spinner_new_0".equals(tag)) {
          return new ItemSpinnerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_new is invalid. Received: " + tag);
      }
      case 821: {
        if ("layout/item_story_media_data_progress_0".equals(tag)) {
          return new ItemStoryMediaDataProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_media_data_progress is invalid. Received: " + tag);
      }
      case 822: {
        if ("layout/item_story_preview_0".equals(tag)) {
          return new ItemStoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_preview is invalid. Received: " + tag);
      }
      case 823: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case 824: {
        if ("layout/item_subscription_action_0".equals(tag)) {
          return new ItemSubscriptionActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_action is invalid. Received: " + tag);
      }
      case 825: {
        if ("layout/item_subscription_transactions_0".equals(tag)) {
          return new ItemSubscriptionTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_transactions is invalid. Received: " + tag);
      }
      case 826: {
        if ("layout/item_system_payout_0".equals(tag)) {
          return new ItemSystemPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_payout is invalid. Received: " + tag);
      }
      case 827: {
        if ("layout/item_tariff_header_0".equals(tag)) {
          return new ItemTariffHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tariff_header is invalid. Received: " + tag);
      }
      case 828: {
        if ("layout/item_tariffs_category_buttons_0".equals(tag)) {
          return new ItemTariffsCategoryButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tariffs_category_buttons is invalid. Received: " + tag);
      }
      case 829: {
        if ("layout/item_timesheet_calendar_date_0".equals(tag)) {
          return new ItemTimesheetCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet_calendar_date is invalid. Received: " + tag);
      }
      case 830: {
        if ("layout/item_timesheet_calendar_week_day_0".equals(tag)) {
          return new ItemTimesheetCalendarWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet_calendar_week_day is invalid. Received: " + tag);
      }
      case 831: {
        if ("layout/item_timesheet_menu_0".equals(tag)) {
          return new ItemTimesheetMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet_menu is invalid. Received: " + tag);
      }
      case 832: {
        if ("layout/item_tips_0".equals(tag)) {
          return new ItemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
      }
      case 833: {
        if ("layout/item_title_description_default_0".equals(tag)) {
          return new ItemTitleDescriptionDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description_default is invalid. Received: " + tag);
      }
      case 834: {
        if ("layout/item_title_items_container_0".equals(tag)) {
          return new ItemTitleItemsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_items_container is invalid. Received: " + tag);
      }
      case 835: {
        if ("layout/item_title_items_container_match_parent_0".equals(tag)) {
          return new ItemTitleItemsContainerMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_items_container_match_parent is invalid. Received: " + tag);
      }
      case 836: {
        if ("layout/item_to_invite_contact_0".equals(tag)) {
          return new ItemToInviteContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_invite_contact is invalid. Received: " + tag);
      }
      case 837: {
        if ("layout/item_tools_country_name_0".equals(tag)) {
          return new ItemToolsCountryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_country_name is invalid. Received: " + tag);
      }
      case 838: {
        if ("layout/item_transaction_invoice_info_0".equals(tag)) {
          return new ItemTransactionInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_invoice_info is invalid. Received: " + tag);
      }
      case 839: {
        if ("layout/item_transfer_outside_0".equals(tag)) {
          return new ItemTransferOutsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_outside is invalid. Received: " + tag);
      }
      case 840: {
        if ("layout/item_transfer_template_more_0".equals(tag)) {
          return new ItemTransferTemplateMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_template_more is invalid. Received: " + tag);
      }
      case 841: {
        if ("layout/item_transfer_template_more_btn_0".equals(tag)) {
          return new ItemTransferTemplateMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_template_more_btn is invalid. Received: " + tag);
      }
      case 842: {
        if ("layout/item_transfer_templates_0".equals(tag)) {
          return new ItemTransferTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_templates is invalid. Received: " + tag);
      }
      case 843: {
        if ("layout/item_type_service_for_payment_0".equals(tag)) {
          return new ItemTypeServiceForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_service_for_payment is invalid. Received: " + tag);
      }
      case 844: {
        if ("layout/item_universal_container_0".equals(tag)) {
          return new ItemUniversalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universal_container is invalid. Received: " + tag);
      }
      case 845: {
        if ("layout/item_universal_icon_text_0".equals(tag)) {
          return new ItemUniversalIconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universal_icon_text is invalid. Received: " + tag);
      }
      case 846: {
        if ("layout/item_waiting_identification_0".equals(tag)) {
          return new ItemWaitingIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waiting_identification is invalid. Received: " + tag);
      }
      case 847: {
        if ("layout/item_war_statistic_statement_0".equals(tag)) {
          return new ItemWarStatisticStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_war_statistic_statement is invalid. Received: " + tag);
      }
      // Same spelling rule. item_warrnig_message is matched only in this exact form.
      case 848: {
        if ("layout/item_warrnig_message_0".equals(tag)) {
          return new ItemWarrnigMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warrnig_message is invalid. Received: " + tag);
      }
      case 849: {
        if ("layout/item_where_spend_0".equals(tag)) {
          return new ItemWhereSpendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_where_spend is invalid. Received: " + tag);
      }
      // This is the upper bound of the block. Ids above 850 fall through to the null return below,
      // even when the tag is valid for some layout.
      case 850: {
        if ("layout/item_year_result_bank_0".equals(tag)) {
          return new ItemYearResultBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year_result_bank is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 801 to 850; every listed case returns or throws before this
    // point. The tag is not inspected here, so a view carrying any of the tags above but passed
    // with an id outside the range also gets null.
    return null;
  }
}
