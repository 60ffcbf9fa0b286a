package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemYearResultClientBindingImpl;
import ua.com.welnolor.databinding.ItemYearResultPosBindingImpl;
import ua.com.welnolor.databinding.JustComposeLayoutBindingImpl;
import ua.com.welnolor.databinding.LayoutPowerbankBindingImpl;
import ua.com.welnolor.databinding.LayoutProfileDataBindingImpl;
import ua.com.welnolor.databinding.LimitTransferLoanAdditionalItemBindingImpl;
import ua.com.welnolor.databinding.MonthNameCalendarItemBindingImpl;
import ua.com.welnolor.databinding.NewContactsItemBindingImpl;
import ua.com.welnolor.databinding.NoTokenFragmentReissueBindingImpl;
import ua.com.welnolor.databinding.ParkingArchiveItemBindingImpl;
import ua.com.welnolor.databinding.ParkingCarItemBindingImpl;
import ua.com.welnolor.databinding.ParkingCityItemBindingImpl;
import ua.com.welnolor.databinding.ParkingMapPinLayoutBindingImpl;
import ua.com.welnolor.databinding.ParkingTariffsItemBindingImpl;
import ua.com.welnolor.databinding.PhoneTemplateLayoutBindingImpl;
import ua.com.welnolor.databinding.PopularItemLayoutBindingImpl;
import ua.com.welnolor.databinding.PreviewPdfOrXlsDialogBindingImpl;
import ua.com.welnolor.databinding.R2pItemBindingImpl;
import ua.com.welnolor.databinding.ReferencesAndStatementsDetailsMenuItemBindingImpl;
import ua.com.welnolor.databinding.ReferencesAndStatementsMenuItemBindingImpl;
import ua.com.welnolor.databinding.RegionsBottomSheetBindingImpl;
import ua.com.welnolor.databinding.RegularPaymentOnboardingItemBindingImpl;
import ua.com.welnolor.databinding.RegularPeriodListItemBindingImpl;
import ua.com.welnolor.databinding.RegularTemplateItemBindingImpl;
import ua.com.welnolor.databinding.RegularotyBottomSheetDialodBindingImpl;
import ua.com.welnolor.databinding.SafeItemBindingImpl;
import ua.com.welnolor.databinding.SendToEmailDialogBottomBindingImpl;
import ua.com.welnolor.databinding.SepaInfoDialogBindingImpl;
import ua.com.welnolor.databinding.SimpleDialogBottomBindingImpl;
import ua.com.welnolor.databinding.SimpleDialogBottomListBindingImpl;
import ua.com.welnolor.databinding.SimpleDialogBottomListViewBindingImpl;
import ua.com.welnolor.databinding.SwiftStatusItemBindingImpl;
import ua.com.welnolor.databinding.SystemsItemBindingImpl;
import ua.com.welnolor.databinding.TempMobItemBindingImpl;
import ua.com.welnolor.databinding.ToolbarBindingImpl;
import ua.com.welnolor.databinding.ToolbarBindingSw600dpImpl;
import ua.com.welnolor.databinding.TransferItemIconBindingImpl;
import ua.com.welnolor.databinding.ViewBottomNavigationBindingImpl;
import ua.com.welnolor.databinding.ViewBottomNavigationBindingSw600dpImpl;
import ua.com.welnolor.databinding.ViewCardFromBindingImpl;
import ua.com.welnolor.databinding.ViewCardInfoBindingImpl;
import ua.com.welnolor.databinding.ViewCardOrderStepBindingImpl;
import ua.com.welnolor.databinding.ViewCardOrderStepBindingSw600dpImpl;
import ua.com.welnolor.databinding.ViewCardSelectorBindingImpl;
import ua.com.welnolor.databinding.ViewCardToBindingImpl;
import ua.com.welnolor.databinding.ViewCashbackCategoryBindingImpl;
import ua.com.welnolor.databinding.ViewCashbackCategoryHistoryBindingImpl;
import ua.com.welnolor.databinding.ViewCashbackSelectCategoryBindingImpl;
import ua.com.welnolor.databinding.ViewCashbackWithdrawalHistoryBindingImpl;
import ua.com.welnolor.databinding.ViewFabPinLayoutBindingImpl;
import ua.com.welnolor.databinding.ViewFabPinLayoutBindingW600dpImpl;
import ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBindingImpl;
import ua.com.welnolor.databinding.ViewInputTransferAmountBindingImpl;
import ua.com.welnolor.databinding.ViewMapButtonsBindingImpl;

/**
 * Maps a layout's internal id and the tag on its root view to the binding class for that layout.
 * Each id stands for one layout name. The tag decides which resource-qualified variant of that
 * layout was inflated, so one id can lead to more than one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new binding for internal ids 851 through 900. Nothing is cached, so every call
   * constructs a fresh instance. The tag must equal the expected string exactly, including the
   * directory prefix ("layout/" or a qualified one such as "layout-sw600dp/") and the "_0" suffix.
   * A known id with any other tag, null included, throws IllegalArgumentException. An id outside
   * this range falls through to return null instead.
   */
  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId)  {
      case  851: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It simply fails the match and reaches the throw below with
        // "Received: null".
        if ("layout/item_year_result_client_0".equals(tag)) {
          return new ItemYearResultClientBindingImpl(component, view);
        }
        // Reaching this line means the root view's tag does not name this layout. Throwing here
        // stops a binding for this layout from being built over a different view tree, and the
        // message echoes the tag to show what was found.
        throw new IllegalArgumentException("The tag for item_year_result_client is invalid. Received: " + tag);
      }
      case  852: {
        if ("layout/item_year_result_pos_0".equals(tag)) {
          return new ItemYearResultPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year_result_pos is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/just_compose_layout_0".equals(tag)) {
          return new JustComposeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for just_compose_layout is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/layout_powerbank_0".equals(tag)) {
          return new LayoutPowerbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_powerbank is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/layout_profile_data_0".equals(tag)) {
          return new LayoutProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_data is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/limit_transfer_loan_additional_item_0".equals(tag)) {
          return new LimitTransferLoanAdditionalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for limit_transfer_loan_additional_item is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/month_name_calendar_item_0".equals(tag)) {
          return new MonthNameCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_name_calendar_item is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/new_contacts_item_0".equals(tag)) {
          return new NewContactsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_contacts_item is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/no_token_fragment_reissue_0".equals(tag)) {
          return new NoTokenFragmentReissueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_token_fragment_reissue is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/parking_archive_item_0".equals(tag)) {
          return new ParkingArchiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_archive_item is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/parking_car_item_0".equals(tag)) {
          return new ParkingCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_car_item is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/parking_city_item_0".equals(tag)) {
          return new ParkingCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_city_item is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/parking_map_pin_layout_0".equals(tag)) {
          return new ParkingMapPinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_map_pin_layout is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/parking_tariffs_item_0".equals(tag)) {
          return new ParkingTariffsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_tariffs_item is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/phone_template_layout_0".equals(tag)) {
          return new PhoneTemplateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_template_layout is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/popular_item_layout_0".equals(tag)) {
          return new PopularItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_item_layout is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/preview_pdf_or_xls_dialog_0".equals(tag)) {
          return new PreviewPdfOrXlsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_pdf_or_xls_dialog is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/r2p_item_0".equals(tag)) {
          return new R2pItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for r2p_item is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/references_and_statements_details_menu_item_0".equals(tag)) {
          return new ReferencesAndStatementsDetailsMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for references_and_statements_details_menu_item is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/references_and_statements_menu_item_0".equals(tag)) {
          return new ReferencesAndStatementsMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for references_and_statements_menu_item is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/regions_bottom_sheet_0".equals(tag)) {
          return new RegionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regions_bottom_sheet is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/regular_payment_onboarding_item_0".equals(tag)) {
          return new RegularPaymentOnboardingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_payment_onboarding_item is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/regular_period_list_item_0".equals(tag)) {
          return new RegularPeriodListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_period_list_item is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/regular_template_item_0".equals(tag)) {
          return new RegularTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regular_template_item is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/regularoty_bottom_sheet_dialod_0".equals(tag)) {
          return new RegularotyBottomSheetDialodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regularoty_bottom_sheet_dialod is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/safe_item_0".equals(tag)) {
          return new SafeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for safe_item is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/send_to_email_dialog_bottom_0".equals(tag)) {
          return new SendToEmailDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_to_email_dialog_bottom is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/sepa_info_dialog_0".equals(tag)) {
          return new SepaInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sepa_info_dialog is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/simple_dialog_bottom_0".equals(tag)) {
          return new SimpleDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/simple_dialog_bottom_list_0".equals(tag)) {
          return new SimpleDialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_list is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/simple_dialog_bottom_list_view_0".equals(tag)) {
          return new SimpleDialogBottomListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_list_view is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/swift_status_item_0".equals(tag)) {
          return new SwiftStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swift_status_item is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/systems_item_0".equals(tag)) {
          return new SystemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for systems_item is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/temp_mob_item_0".equals(tag)) {
          return new TempMobItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_mob_item is invalid. Received: " + tag);
      }
      case  885: {
        // This layout has two variants, and each has its own binding class. The smallest-width
        // 600dp tag is tested first. The two strings can never both match, so swapping the checks
        // would change nothing.
        if ("layout-sw600dp/toolbar_0".equals(tag)) {
          // These binding constructors take an array of root views, so the single view is wrapped
          // in a one-element array. The plain-view form used by most other cases does not fit
          // these constructors.
          return new ToolbarBindingSw600dpImpl(component, new View[]{view});
        }
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/transfer_item_icon_0".equals(tag)) {
          return new TransferItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item_icon is invalid. Received: " + tag);
      }
      case  887: {
        // Here the default layout is tested before the sw600dp variant, the reverse of the toolbar
        // case. The order does not matter because the two tags are mutually exclusive.
        if ("layout/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/view_card_from_0".equals(tag)) {
          return new ViewCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_from is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/view_card_info_0".equals(tag)) {
          return new ViewCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_info is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/view_card_order_step_0".equals(tag)) {
          return new ViewCardOrderStepBindingImpl(component, view);
        }
        // The sw600dp tag selects a separate binding class from the default one. A tag with any
        // other qualifier matches neither branch and throws.
        if ("layout-sw600dp/view_card_order_step_0".equals(tag)) {
          return new ViewCardOrderStepBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_order_step is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/view_card_selector_0".equals(tag)) {
          return new ViewCardSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_selector is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/view_card_to_0".equals(tag)) {
          return new ViewCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_to is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/view_cashback_category_0".equals(tag)) {
          return new ViewCashbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_category is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/view_cashback_category_history_0".equals(tag)) {
          return new ViewCashbackCategoryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_category_history is invalid. Received: " + tag);
      }
      case  895: {
        if ("layout/view_cashback_select_category_0".equals(tag)) {
          return new ViewCashbackSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_select_category is invalid. Received: " + tag);
      }
      case  896: {
        if ("layout/view_cashback_withdrawal_history_0".equals(tag)) {
          return new ViewCashbackWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_withdrawal_history is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/view_fab_pin_layout_0".equals(tag)) {
          return new ViewFabPinLayoutBindingImpl(component, view);
        }
        // This variant is qualified by available width (w600dp), not smallest width. A tag
        // carrying "layout-sw600dp/" would not match here and would reach the throw.
        if ("layout-w600dp/view_fab_pin_layout_0".equals(tag)) {
          return new ViewFabPinLayoutBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fab_pin_layout is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/view_hidden_credit_part_payment_header_0".equals(tag)) {
          // This binding also takes a view array, so the root view is wrapped even though this
          // layout has only the default variant.
          return new ViewHiddenCreditPartPaymentHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hidden_credit_part_payment_header is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/view_input_transfer_amount_0".equals(tag)) {
          return new ViewInputTransferAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_transfer_amount is invalid. Received: " + tag);
      }
      case  900: {
        if ("layout/view_map_buttons_0".equals(tag)) {
          // The same one-element array wrapping applies here, because this constructor takes
          // View[] rather than a single View.
          return new ViewMapButtonsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_map_buttons is invalid. Received: " + tag);
      }
    }
    // Ids not handled by the switch yield null rather than an exception. A caller must read null
    // as "id not mapped here", which differs from the IllegalArgumentException raised for a known
    // id with a bad tag.
    return null;
  }

}
