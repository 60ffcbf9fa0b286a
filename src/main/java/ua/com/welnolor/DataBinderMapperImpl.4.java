package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.BottomSheetSmartCashbackPartnerInfoSheetPeekBindingImpl;
import ua.com.welnolor.databinding.BottomSheetTopUpCardByLinkBindingImpl;
import ua.com.welnolor.databinding.BottomViewPartnerDetailsBindingImpl;
import ua.com.welnolor.databinding.ButtonBackViewBindingImpl;
import ua.com.welnolor.databinding.CalendarRegularPaymentItemBindingImpl;
import ua.com.welnolor.databinding.CardFromViewBindingImpl;
import ua.com.welnolor.databinding.CardFromViewNexBindingImpl;
import ua.com.welnolor.databinding.CardPayDataBindingImpl;
import ua.com.welnolor.databinding.CardPickerBottomSheetNewBindingImpl;
import ua.com.welnolor.databinding.CardsStatementsCommunicationBindingImpl;
import ua.com.welnolor.databinding.CashbackMadeUaInfoBindingImpl;
import ua.com.welnolor.databinding.CategoryNameItemBindingImpl;
import ua.com.welnolor.databinding.ChoosePhoneDialogBindingImpl;
import ua.com.welnolor.databinding.CollapsingAppbarBindingImpl;
import ua.com.welnolor.databinding.CommunalCompanyItemBindingImpl;
import ua.com.welnolor.databinding.CommunicationListItemBindingImpl;
import ua.com.welnolor.databinding.ContactsItemBindingImpl;
import ua.com.welnolor.databinding.ContractBottomSheetBindingImpl;
import ua.com.welnolor.databinding.CountryItemTransfBindingImpl;
import ua.com.welnolor.databinding.CreateStatementFilterItemBindingImpl;
import ua.com.welnolor.databinding.CreateStatementFilterSubItemBindingImpl;
import ua.com.welnolor.databinding.CreditBottomSheetBindingImpl;
import ua.com.welnolor.databinding.CreditOnboartItemBindingImpl;
import ua.com.welnolor.databinding.CurencyItemBindingImpl;
import ua.com.welnolor.databinding.DeliveryOtionItemBindingImpl;
import ua.com.welnolor.databinding.DialogAccountRequisitesBindingImpl;
import ua.com.welnolor.databinding.DialogAcquiringContactsBindingImpl;
import ua.com.welnolor.databinding.DialogAcquiringMccBindingImpl;
import ua.com.welnolor.databinding.DialogAcquiringSearchAddressBindingImpl;
import ua.com.welnolor.databinding.DialogAcquiringTerminalsBindingImpl;
import ua.com.welnolor.databinding.DialogAddContactBottomBindingImpl;
import ua.com.welnolor.databinding.DialogAddTrustPersonContactsBindingImpl;
import ua.com.welnolor.databinding.DialogBDatePickerBindingImpl;
import ua.com.welnolor.databinding.DialogBaseEnterEmailBindingImpl;
import ua.com.welnolor.databinding.DialogBaseSimpleBindingImpl;
import ua.com.welnolor.databinding.DialogBaseWithoutFullScrollBindingImpl;
import ua.com.welnolor.databinding.DialogBottomButtonsBindingImpl;
import ua.com.welnolor.databinding.DialogBottomListViewBindingImpl;
import ua.com.welnolor.databinding.DialogBottomSheetEditTransferBindingImpl;
import ua.com.welnolor.databinding.DialogBottomSheetInstantPaymentLimitsBindingImpl;
import ua.com.welnolor.databinding.DialogBottomSheetRefundTransferBindingImpl;
import ua.com.welnolor.databinding.DialogCashbackAvailableCategoryInfoBindingImpl;
import ua.com.welnolor.databinding.DialogChangeNameBindingImpl;
import ua.com.welnolor.databinding.DialogChooseFileBindingImpl;
import ua.com.welnolor.databinding.DialogCityOwnerBindingImpl;
import ua.com.welnolor.databinding.DialogConfirmBindingImpl;
import ua.com.welnolor.databinding.DialogContactsBindingImpl;
import ua.com.welnolor.databinding.DialogDoubleDateBottomSheetBindingImpl;
import ua.com.welnolor.databinding.DialogEditAddressBindingImpl;
import ua.com.welnolor.databinding.DialogHashtagDetailsBindingImpl;

/**
 * Turns an internal layout id plus the tag found on a root view into the matching generated
 * binding object. Each id owns exactly one layout name and one binding class, and the three must
 * stay in step: the id picks the case, the tag confirms the layout, and the class is built from
 * the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers only internal ids 51 through 100, one case per layout, in alphabetical order of layout
   * name. Any id outside that range falls through the switch and yields null, so callers must
   * treat null as "not handled here" rather than as a failed inflation. Being private and final,
   * it is reachable only from inside this class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case does the same two steps: an exact string match of the tag, then construction.
    // Nothing is cached, so every call with a valid id and tag builds a fresh binding for the
    // given view.
    switch(internalId) {
      case  51: {
          // The tag must equal the full string "layout/" + layout name + "_0". A null tag makes
          // equals return false, so a null tag always reaches the throw below and is never passed
          // to a constructor.
          if ("layout/bottom_sheet_smart_cashback_partner_info_sheet_peek_0".equals(tag)) {
            return new BottomSheetSmartCashbackPartnerInfoSheetPeekBindingImpl(component, view);
          }
          // A view that carries the right id but a tag from some other layout is rejected here
          // instead of being bound with the wrong class. The message includes the tag that was
          // received, which may be null, to show what the view actually carried.
          throw new IllegalArgumentException("The tag for bottom_sheet_smart_cashback_partner_info_sheet_peek is invalid. Received: " + tag);
      }
      case  52: {
          if ("layout/bottom_sheet_top_up_card_by_link_0".equals(tag)) {
            return new BottomSheetTopUpCardByLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_top_up_card_by_link is invalid. Received: " + tag);
      }
      case  53: {
          if ("layout/bottom_view_partner_details_0".equals(tag)) {
            return new BottomViewPartnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_view_partner_details is invalid. Received: " + tag);
      }
      case  54: {
          // This binding's constructor takes an array of root views, not a single view. The one
          // view is therefore wrapped in a one-element array. Changing it to the single-view form
          // would not match the constructor used here.
          if ("layout/button_back_view_0".equals(tag)) {
            return new ButtonBackViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for button_back_view is invalid. Received: " + tag);
      }
      case  55: {
          if ("layout/calendar_regular_payment_item_0".equals(tag)) {
            return new CalendarRegularPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_regular_payment_item is invalid. Received: " + tag);
      }
      case  56: {
          if ("layout/card_from_view_0".equals(tag)) {
            return new CardFromViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_from_view is invalid. Received: " + tag);
      }
      case  57: {
          // The match uses equals, not a prefix test, so "layout/card_from_view_0" from case 56
          // can never satisfy this case and the reverse also holds. Layouts whose names share a
          // prefix stay distinct.
          if ("layout/card_from_view_nex_0".equals(tag)) {
            return new CardFromViewNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_from_view_nex is invalid. Received: " + tag);
      }
      case  58: {
          if ("layout/card_pay_data_0".equals(tag)) {
            return new CardPayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_pay_data is invalid. Received: " + tag);
      }
      case  59: {
          if ("layout/card_picker_bottom_sheet_new_0".equals(tag)) {
            return new CardPickerBottomSheetNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_picker_bottom_sheet_new is invalid. Received: " + tag);
      }
      case  60: {
          // The layout name here starts with "cards_", so a tag for a layout named "card_..." will
          // not match, even one that differs by a single letter.
          if ("layout/cards_statements_communication_0".equals(tag)) {
            return new CardsStatementsCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_statements_communication is invalid. Received: " + tag);
      }
      case  61: {
          if ("layout/cashback_made_ua_info_0".equals(tag)) {
            return new CashbackMadeUaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_made_ua_info is invalid. Received: " + tag);
      }
      case  62: {
          if ("layout/category_name_item_0".equals(tag)) {
            return new CategoryNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_name_item is invalid. Received: " + tag);
      }
      case  63: {
          if ("layout/choose_phone_dialog_0".equals(tag)) {
            return new ChoosePhoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_phone_dialog is invalid. Received: " + tag);
      }
      case  64: {
          if ("layout/collapsing_appbar_0".equals(tag)) {
            return new CollapsingAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_appbar is invalid. Received: " + tag);
      }
      case  65: {
          if ("layout/communal_company_item_0".equals(tag)) {
            return new CommunalCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communal_company_item is invalid. Received: " + tag);
      }
      case  66: {
          if ("layout/communication_list_item_0".equals(tag)) {
            return new CommunicationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communication_list_item is invalid. Received: " + tag);
      }
      case  67: {
          if ("layout/contacts_item_0".equals(tag)) {
            return new ContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
      }
      case  68: {
          if ("layout/contract_bottom_sheet_0".equals(tag)) {
            return new ContractBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_bottom_sheet is invalid. Received: " + tag);
      }
      case  69: {
          if ("layout/country_item_transf_0".equals(tag)) {
            return new CountryItemTransfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item_transf is invalid. Received: " + tag);
      }
      case  70: {
          if ("layout/create_statement_filter_item_0".equals(tag)) {
            return new CreateStatementFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_statement_filter_item is invalid. Received: " + tag);
      }
      case  71: {
          if ("layout/create_statement_filter_sub_item_0".equals(tag)) {
            return new CreateStatementFilterSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_statement_filter_sub_item is invalid. Received: " + tag);
      }
      case  72: {
          if ("layout/credit_bottom_sheet_0".equals(tag)) {
            return new CreditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_bottom_sheet is invalid. Received: " + tag);
      }
      case  73: {
          // The layout name is matched character for character as written, including its spelling.
          // Correcting the spelling in only one of the layout file, the tag string or the binding
          // class name would send every view of this layout to the throw below.
          if ("layout/credit_onboart_item_0".equals(tag)) {
            return new CreditOnboartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_onboart_item is invalid. Received: " + tag);
      }
      case  74: {
          if ("layout/curency_item_0".equals(tag)) {
            return new CurencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curency_item is invalid. Received: " + tag);
      }
      case  75: {
          if ("layout/delivery_otion_item_0".equals(tag)) {
            return new DeliveryOtionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_otion_item is invalid. Received: " + tag);
      }
      case  76: {
          if ("layout/dialog_account_requisites_0".equals(tag)) {
            return new DialogAccountRequisitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_requisites is invalid. Received: " + tag);
      }
      case  77: {
          if ("layout/dialog_acquiring_contacts_0".equals(tag)) {
            return new DialogAcquiringContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acquiring_contacts is invalid. Received: " + tag);
      }
      case  78: {
          if ("layout/dialog_acquiring_mcc_0".equals(tag)) {
            return new DialogAcquiringMccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acquiring_mcc is invalid. Received: " + tag);
      }
      case  79: {
          if ("layout/dialog_acquiring_search_address_0".equals(tag)) {
            return new DialogAcquiringSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acquiring_search_address is invalid. Received: " + tag);
      }
      case  80: {
          if ("layout/dialog_acquiring_terminals_0".equals(tag)) {
            return new DialogAcquiringTerminalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acquiring_terminals is invalid. Received: " + tag);
      }
      case  81: {
          if ("layout/dialog_add_contact_bottom_0".equals(tag)) {
            return new DialogAddContactBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_contact_bottom is invalid. Received: " + tag);
      }
      case  82: {
          if ("layout/dialog_add_trust_person_contacts_0".equals(tag)) {
            return new DialogAddTrustPersonContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_trust_person_contacts is invalid. Received: " + tag);
      }
      case  83: {
          if ("layout/dialog_b_date_picker_0".equals(tag)) {
            return new DialogBDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_b_date_picker is invalid. Received: " + tag);
      }
      case  84: {
          if ("layout/dialog_base_enter_email_0".equals(tag)) {
            return new DialogBaseEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_enter_email is invalid. Received: " + tag);
      }
      case  85: {
          if ("layout/dialog_base_simple_0".equals(tag)) {
            return new DialogBaseSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_simple is invalid. Received: " + tag);
      }
      case  86: {
          if ("layout/dialog_base_without_full_scroll_0".equals(tag)) {
            return new DialogBaseWithoutFullScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_without_full_scroll is invalid. Received: " + tag);
      }
      case  87: {
          if ("layout/dialog_bottom_buttons_0".equals(tag)) {
            return new DialogBottomButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_buttons is invalid. Received: " + tag);
      }
      case  88: {
          if ("layout/dialog_bottom_list_view_0".equals(tag)) {
            return new DialogBottomListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list_view is invalid. Received: " + tag);
      }
      case  89: {
          // The three bottom-sheet dialogs in cases 89 to 91 share the "dialog_bottom_sheet_"
          // prefix. Only the full tag tells them apart, which is why each case checks its own
          // complete string.
          if ("layout/dialog_bottom_sheet_edit_transfer_0".equals(tag)) {
            return new DialogBottomSheetEditTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_edit_transfer is invalid. Received: " + tag);
      }
      case  90: {
          if ("layout/dialog_bottom_sheet_instant_payment_limits_0".equals(tag)) {
            return new DialogBottomSheetInstantPaymentLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_instant_payment_limits is invalid. Received: " + tag);
      }
      case  91: {
          if ("layout/dialog_bottom_sheet_refund_transfer_0".equals(tag)) {
            return new DialogBottomSheetRefundTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_refund_transfer is invalid. Received: " + tag);
      }
      case  92: {
          if ("layout/dialog_cashback_available_category_info_0".equals(tag)) {
            return new DialogCashbackAvailableCategoryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cashback_available_category_info is invalid. Received: " + tag);
      }
      case  93: {
          if ("layout/dialog_change_name_0".equals(tag)) {
            return new DialogChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case  94: {
          if ("layout/dialog_choose_file_0".equals(tag)) {
            return new DialogChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_file is invalid. Received: " + tag);
      }
      case  95: {
          if ("layout/dialog_city_owner_0".equals(tag)) {
            return new DialogCityOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_owner is invalid. Received: " + tag);
      }
      case  96: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  97: {
          if ("layout/dialog_contacts_0".equals(tag)) {
            return new DialogContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contacts is invalid. Received: " + tag);
      }
      case  98: {
          if ("layout/dialog_double_date_bottom_sheet_0".equals(tag)) {
            return new DialogDoubleDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_date_bottom_sheet is invalid. Received: " + tag);
      }
      case  99: {
          if ("layout/dialog_edit_address_0".equals(tag)) {
            return new DialogEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_address is invalid. Received: " + tag);
      }
      // Case 100 is the upper edge of this range. A new layout added after it needs its own id,
      // tag string and binding class wired together in the same way, or lookups for it will return
      // null.
      case  100: {
          if ("layout/dialog_hashtag_details_0".equals(tag)) {
            return new DialogHashtagDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hashtag_details is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case, because every matching case either
    // returns a binding or throws. A null result therefore always means an unknown id and never a
    // bad tag.
    return null;
  }

}
