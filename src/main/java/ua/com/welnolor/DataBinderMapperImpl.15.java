package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemAtbContactsPermissionBindingImpl;
import ua.com.welnolor.databinding.ItemAtbInviteBindingImpl;
import ua.com.welnolor.databinding.ItemAtbRankingBindingImpl;
import ua.com.welnolor.databinding.ItemAtbRankingContactsBindingImpl;
import ua.com.welnolor.databinding.ItemBankBranchBindingImpl;
import ua.com.welnolor.databinding.ItemBankPointBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemBaseButtonHorizontalBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonHorizontalBindingW600dpImpl;
import ua.com.welnolor.databinding.ItemBaseButtonHorizontalEditableBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoEmptyBindingImpl;
import ua.com.welnolor.databinding.ItemBaseButtonSlideBindingImpl;
import ua.com.welnolor.databinding.ItemBaseCheckButtonBindingImpl;
import ua.com.welnolor.databinding.ItemBaseProgressButtonBindingImpl;
import ua.com.welnolor.databinding.ItemBaseSmallButtonBindingImpl;
import ua.com.welnolor.databinding.ItemBaseSmallButtonBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemBasketGoodsBindingImpl;
import ua.com.welnolor.databinding.ItemBoardBindingImpl;
import ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBindingImpl;
import ua.com.welnolor.databinding.ItemBottomNavigationBindingImpl;
import ua.com.welnolor.databinding.ItemBottomNavigationBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemBranchSearchBindingImpl;
import ua.com.welnolor.databinding.ItemBusinessAccStatementBindingImpl;
import ua.com.welnolor.databinding.ItemButtonConfirmBusinessBindingImpl;
import ua.com.welnolor.databinding.ItemCalendarDateRegularPaymentBindingImpl;
import ua.com.welnolor.databinding.ItemCalendarHeaderNewBindingImpl;
import ua.com.welnolor.databinding.ItemCalendarMonthNewBindingImpl;
import ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBindingImpl;
import ua.com.welnolor.databinding.ItemCarBindingImpl;
import ua.com.welnolor.databinding.ItemCardBlockedButtonNewBindingImpl;
import ua.com.welnolor.databinding.ItemCardForSelectBindingImpl;
import ua.com.welnolor.databinding.ItemCardForSelectNewBindingImpl;
import ua.com.welnolor.databinding.ItemCardLockedBindingImpl;
import ua.com.welnolor.databinding.ItemCardOrderButtonBindingImpl;
import ua.com.welnolor.databinding.ItemCardOrderDictBindingImpl;
import ua.com.welnolor.databinding.ItemCardRequisiteValueBindingImpl;
import ua.com.welnolor.databinding.ItemCardRowValueBindingImpl;
import ua.com.welnolor.databinding.ItemCardSettingsSwitchButtonBindingImpl;
import ua.com.welnolor.databinding.ItemCardTariffsBindingImpl;
import ua.com.welnolor.databinding.ItemCardsStatementBindingImpl;
import ua.com.welnolor.databinding.ItemCashbackCategoryBindingImpl;
import ua.com.welnolor.databinding.ItemCashbackStatementBindingImpl;
import ua.com.welnolor.databinding.ItemCategoryFilterBindingImpl;
import ua.com.welnolor.databinding.ItemCategoryPartPaymentBindingImpl;
import ua.com.welnolor.databinding.ItemCategoryPayPartsPartnersBindingImpl;
import ua.com.welnolor.databinding.ItemCheckBindingImpl;
import ua.com.welnolor.databinding.ItemCheckShimmerBindingImpl;
import ua.com.welnolor.databinding.ItemChooseAddCompanyTypeBindingImpl;
import ua.com.welnolor.databinding.ItemCitySearchBindingImpl;
import ua.com.welnolor.databinding.ItemCommunalAddressBindingImpl;
import ua.com.welnolor.databinding.ItemCommunalConfirmReqBindingImpl;
import ua.com.welnolor.databinding.ItemCommunalEditBindingImpl;

/**
 * Maps a layout id, together with the tag read from the inflated root view, to the matching
 * ViewDataBinding subclass. Each layout folder variant of a layout gets its own class, so adding a
 * layout or a variant means adding both the case and its exact tag check here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 601..650 after checking the layout tag of the root view.
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one. This is
    // why no break statements are needed, and any statement placed after a throw would be
    // unreachable.
    switch (internalId) {
      // The literal sits on the left of equals, so a null tag counts as a mismatch rather than
      // causing a NullPointerException. It reaches the throw, and the message then reads
      // "Received: null".
      case  601:
        if ("layout/item_atb_contacts_permission_0".equals(tag)) {
          // A new binding object is built on every call, and this method keeps no cache. Two calls
          // with the same view give two separate instances.
          return new ItemAtbContactsPermissionBindingImpl(component, view);
        }
        // A known id with an unexpected tag is a hard error rather than a null result. That way a
        // view inflated from a different layout is never silently paired with this binding class.
        throw new IllegalArgumentException("The tag for item_atb_contacts_permission is invalid. Received: " + tag);
      case  602:
        if ("layout/item_atb_invite_0".equals(tag)) {
          return new ItemAtbInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atb_invite is invalid. Received: " + tag);
      case  603:
        if ("layout/item_atb_ranking_0".equals(tag)) {
          return new ItemAtbRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atb_ranking is invalid. Received: " + tag);
      case  604:
        if ("layout/item_atb_ranking_contacts_0".equals(tag)) {
          return new ItemAtbRankingContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atb_ranking_contacts is invalid. Received: " + tag);
      case  605:
        if ("layout/item_bank_branch_0".equals(tag)) {
          return new ItemBankBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_branch is invalid. Received: " + tag);
      case  606:
        if ("layout/item_bank_point_0".equals(tag)) {
          return new ItemBankPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_point is invalid. Received: " + tag);
      // A layout kept in a qualified folder carries that folder in its tag, so one id can yield
      // different classes. A view from layout-sw600dp gets ItemBaseButtonBindingSw600dpImpl, and
      // one from layout gets ItemBaseButtonBindingImpl. The tags are exact, mutually exclusive
      // strings, so the order of the two checks does not change the result.
      case  607:
        if ("layout-sw600dp/item_base_button_0".equals(tag)) {
          return new ItemBaseButtonBindingSw600dpImpl(component, view);
        }
        if ("layout/item_base_button_0".equals(tag)) {
          return new ItemBaseButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button is invalid. Received: " + tag);
      // This variant uses the w600dp qualifier, not sw600dp like the other two-variant cases. Its
      // tag must start with "layout-w600dp/", and an sw600dp tag for this layout would be rejected
      // with the exception below.
      case  608:
        if ("layout/item_base_button_horizontal_0".equals(tag)) {
          return new ItemBaseButtonHorizontalBindingImpl(component, view);
        }
        if ("layout-w600dp/item_base_button_horizontal_0".equals(tag)) {
          return new ItemBaseButtonHorizontalBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button_horizontal is invalid. Received: " + tag);
      case  609:
        if ("layout/item_base_button_horizontal_editable_0".equals(tag)) {
          return new ItemBaseButtonHorizontalEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button_horizontal_editable is invalid. Received: " + tag);
      // This is the same two-variant pattern as id 607, with the plain folder checked first. A tag
      // from any folder other than these two, such as a layout-land copy, would throw.
      case  610:
        if ("layout/item_base_button_loans_promo_0".equals(tag)) {
          return new ItemBaseButtonLoansPromoBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_base_button_loans_promo_0".equals(tag)) {
          return new ItemBaseButtonLoansPromoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button_loans_promo is invalid. Received: " + tag);
      case  611:
        if ("layout/item_base_button_loans_promo_empty_0".equals(tag)) {
          return new ItemBaseButtonLoansPromoEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button_loans_promo_empty is invalid. Received: " + tag);
      case  612:
        if ("layout/item_base_button_slide_0".equals(tag)) {
          return new ItemBaseButtonSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_button_slide is invalid. Received: " + tag);
      case  613:
        if ("layout/item_base_check_button_0".equals(tag)) {
          return new ItemBaseCheckButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_check_button is invalid. Received: " + tag);
      case  614:
        if ("layout/item_base_progress_button_0".equals(tag)) {
          return new ItemBaseProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_progress_button is invalid. Received: " + tag);
      // This is another plain and sw600dp pair. Only these two exact tags are accepted for id 615.
      case  615:
        if ("layout/item_base_small_button_0".equals(tag)) {
          return new ItemBaseSmallButtonBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_base_small_button_0".equals(tag)) {
          return new ItemBaseSmallButtonBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_small_button is invalid. Received: " + tag);
      case  616:
        if ("layout/item_basket_goods_0".equals(tag)) {
          return new ItemBasketGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_goods is invalid. Received: " + tag);
      case  617:
        if ("layout/item_board_0".equals(tag)) {
          return new ItemBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board is invalid. Received: " + tag);
      case  618:
        if ("layout/item_bottom_cancel_save_actions_0".equals(tag)) {
          return new ItemBottomCancelSaveActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_cancel_save_actions is invalid. Received: " + tag);
      // This is another plain and sw600dp pair. Only these two exact tags are accepted for id 619,
      // and each maps to its own binding class.
      case  619:
        if ("layout/item_bottom_navigation_0".equals(tag)) {
          return new ItemBottomNavigationBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_bottom_navigation_0".equals(tag)) {
          return new ItemBottomNavigationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_navigation is invalid. Received: " + tag);
      case  620:
        if ("layout/item_branch_search_0".equals(tag)) {
          return new ItemBranchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch_search is invalid. Received: " + tag);
      case  621:
        if ("layout/item_business_acc_statement_0".equals(tag)) {
          return new ItemBusinessAccStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_acc_statement is invalid. Received: " + tag);
      case  622:
        if ("layout/item_button_confirm_business_0".equals(tag)) {
          return new ItemButtonConfirmBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_confirm_business is invalid. Received: " + tag);
      case  623:
        if ("layout/item_calendar_date_regular_payment_0".equals(tag)) {
          return new ItemCalendarDateRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_date_regular_payment is invalid. Received: " + tag);
      case  624:
        if ("layout/item_calendar_header_new_0".equals(tag)) {
          return new ItemCalendarHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_header_new is invalid. Received: " + tag);
      case  625:
        if ("layout/item_calendar_month_new_0".equals(tag)) {
          return new ItemCalendarMonthNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_new is invalid. Received: " + tag);
      case  626:
        if ("layout/item_can_buy_currency_message_0".equals(tag)) {
          return new ItemCanBuyCurrencyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_can_buy_currency_message is invalid. Received: " + tag);
      case  627:
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      case  628:
        if ("layout/item_card_blocked_button_new_0".equals(tag)) {
          return new ItemCardBlockedButtonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_blocked_button_new is invalid. Received: " + tag);
      case  629:
        if ("layout/item_card_for_select_0".equals(tag)) {
          return new ItemCardForSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_for_select is invalid. Received: " + tag);
      case  630:
        if ("layout/item_card_for_select_new_0".equals(tag)) {
          return new ItemCardForSelectNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_for_select_new is invalid. Received: " + tag);
      case  631:
        if ("layout/item_card_locked_0".equals(tag)) {
          return new ItemCardLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_locked is invalid. Received: " + tag);
      case  632:
        if ("layout/item_card_order_button_0".equals(tag)) {
          return new ItemCardOrderButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_order_button is invalid. Received: " + tag);
      case  633:
        if ("layout/item_card_order_dict_0".equals(tag)) {
          return new ItemCardOrderDictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_order_dict is invalid. Received: " + tag);
      case  634:
        if ("layout/item_card_requisite_value_0".equals(tag)) {
          return new ItemCardRequisiteValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_requisite_value is invalid. Received: " + tag);
      case  635:
        if ("layout/item_card_row_value_0".equals(tag)) {
          return new ItemCardRowValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_row_value is invalid. Received: " + tag);
      case  636:
        if ("layout/item_card_settings_switch_button_0".equals(tag)) {
          return new ItemCardSettingsSwitchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_settings_switch_button is invalid. Received: " + tag);
      case  637:
        if ("layout/item_card_tariffs_0".equals(tag)) {
          return new ItemCardTariffsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_tariffs is invalid. Received: " + tag);
      case  638:
        if ("layout/item_cards_statement_0".equals(tag)) {
          return new ItemCardsStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cards_statement is invalid. Received: " + tag);
      case  639:
        if ("layout/item_cashback_category_0".equals(tag)) {
          return new ItemCashbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashback_category is invalid. Received: " + tag);
      case  640:
        if ("layout/item_cashback_statement_0".equals(tag)) {
          return new ItemCashbackStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashback_statement is invalid. Received: " + tag);
      case  641:
        if ("layout/item_category_filter_0".equals(tag)) {
          return new ItemCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
      case  642:
        if ("layout/item_category_part_payment_0".equals(tag)) {
          return new ItemCategoryPartPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_part_payment is invalid. Received: " + tag);
      case  643:
        if ("layout/item_category_pay_parts_partners_0".equals(tag)) {
          return new ItemCategoryPayPartsPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_pay_parts_partners is invalid. Received: " + tag);
      case  644:
        if ("layout/item_check_0".equals(tag)) {
          return new ItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check is invalid. Received: " + tag);
      case  645:
        if ("layout/item_check_shimmer_0".equals(tag)) {
          return new ItemCheckShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_shimmer is invalid. Received: " + tag);
      case  646:
        if ("layout/item_choose_add_company_type_0".equals(tag)) {
          return new ItemChooseAddCompanyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_add_company_type is invalid. Received: " + tag);
      case  647:
        if ("layout/item_city_search_0".equals(tag)) {
          return new ItemCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
      case  648:
        if ("layout/item_communal_address_0".equals(tag)) {
          return new ItemCommunalAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_communal_address is invalid. Received: " + tag);
      case  649:
        if ("layout/item_communal_confirm_req_0".equals(tag)) {
          return new ItemCommunalConfirmReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_communal_confirm_req is invalid. Received: " + tag);
      case  650:
        if ("layout/item_communal_edit_0".equals(tag)) {
          return new ItemCommunalEditBindingImpl(component, view);
        }
        // The message names the layout without its folder or suffix, while the printed received
        // tag keeps both. A mismatch is therefore visible when the two are compared side by side.
        throw new IllegalArgumentException("The tag for item_communal_edit is invalid. Received: " + tag);
    }
    // This line is reached only when internalId lies outside 601..650. So null here means the id
    // is not handled by this method. An id inside the range with a wrong or null tag never returns
    // null; it always throws.
    return null;
  }

}
