package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemMyAutoGearboxBindingImpl;
import ua.com.welnolor.databinding.ItemMyAutoMileageBindingImpl;
import ua.com.welnolor.databinding.ItemMyAutoMileageTypeBindingImpl;
import ua.com.welnolor.databinding.ItemNewCardPickerBindingImpl;
import ua.com.welnolor.databinding.ItemNewCardTariffsBindingImpl;
import ua.com.welnolor.databinding.ItemNewMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemNoCompaniesNewBindingImpl;
import ua.com.welnolor.databinding.ItemNoDefaultTaxBindingImpl;
import ua.com.welnolor.databinding.ItemNotFoundTaxBindingImpl;
import ua.com.welnolor.databinding.ItemOperatorLogoBindingImpl;
import ua.com.welnolor.databinding.ItemOtpViewBindingImpl;
import ua.com.welnolor.databinding.ItemOurCharityBindingImpl;
import ua.com.welnolor.databinding.ItemPartnerOnListBindingImpl;
import ua.com.welnolor.databinding.ItemPartnerPointAddressBindingImpl;
import ua.com.welnolor.databinding.ItemPartnersBindingImpl;
import ua.com.welnolor.databinding.ItemPaymentFineBindingImpl;
import ua.com.welnolor.databinding.ItemPenaltyGroupBindingImpl;
import ua.com.welnolor.databinding.ItemPhotoDocumentBindingImpl;
import ua.com.welnolor.databinding.ItemPlatinumInfoBindingImpl;
import ua.com.welnolor.databinding.ItemPowerbankBindingImpl;
import ua.com.welnolor.databinding.ItemPowerpankSheduleBindingImpl;
import ua.com.welnolor.databinding.ItemPrintProgressBindingImpl;
import ua.com.welnolor.databinding.ItemProfileButtonBindingImpl;
import ua.com.welnolor.databinding.ItemProfileHorizontalButtonBindingImpl;
import ua.com.welnolor.databinding.ItemProfileHorizontalButtonBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemProfileLongButtonBindingImpl;
import ua.com.welnolor.databinding.ItemProfileMenuBindingImpl;
import ua.com.welnolor.databinding.ItemProfileSettingsBindingImpl;
import ua.com.welnolor.databinding.ItemProfileSettingsBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemQuickCashBindingImpl;
import ua.com.welnolor.databinding.ItemRecipientDataBindingImpl;
import ua.com.welnolor.databinding.ItemRefillCardTitleBindingImpl;
import ua.com.welnolor.databinding.ItemRegularPaymentBindingImpl;
import ua.com.welnolor.databinding.ItemRegularPaymentMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemRegularPaymentStatementBindingImpl;
import ua.com.welnolor.databinding.ItemRequisitDateBindingImpl;
import ua.com.welnolor.databinding.ItemRequisitSumBindingImpl;
import ua.com.welnolor.databinding.ItemRequisitTextBindingImpl;
import ua.com.welnolor.databinding.ItemRequisiteBindingImpl;
import ua.com.welnolor.databinding.ItemRoundMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemRowRegularityValueBindingImpl;
import ua.com.welnolor.databinding.ItemRowValueBindingImpl;
import ua.com.welnolor.databinding.ItemSecuritySettingDeviceBindingImpl;
import ua.com.welnolor.databinding.ItemSecuritySettingSwitchBindingImpl;
import ua.com.welnolor.databinding.ItemSelectAccForResourceBindingImpl;
import ua.com.welnolor.databinding.ItemSelectAccessLevelBindingImpl;
import ua.com.welnolor.databinding.ItemSelectAccountForPayBindingImpl;
import ua.com.welnolor.databinding.ItemSelectAllRegularBindingImpl;
import ua.com.welnolor.databinding.ItemSelectCardBindingImpl;
import ua.com.welnolor.databinding.ItemSelectCardButtonBindingImpl;
import ua.com.welnolor.databinding.ItemSelectCardButtonBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemSelectCardFopButtonBindingImpl;
import ua.com.welnolor.databinding.ItemSelectCardForDepositBindingImpl;

/**
 * Maps generated layout ids to their binding classes. Each case pairs one internal id with the tag
 * string that data binding writes on the root view of that layout. The tag must match before a
 * binding is built over the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only internal ids 751 through 800, one contiguous slice of the layout table. Each id
   * maps to exactly one layout name. Layouts with a sw600dp variant map to two tags under the same
   * id. The component and view are passed unchanged to the chosen binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id not listed here falls through the switch to the null return below, never to an
    // exception. So an unknown id and a known id with a bad tag give different results to the
    // caller.
    switch (internalId) {
      case  751: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. The case then throws with "Received: null" in the message. The
        // format is the resource folder, a slash, the layout name and the suffix "_0", matched
        // exactly and case-sensitively.
        if ("layout/item_my_auto_gearbox_0".equals(tag)) {
          return new ItemMyAutoGearboxBindingImpl(component, view);
        }
        // A known id whose view carries any other tag is treated as a caller error, not a miss.
        // Returning null here would hide a view inflated from a different layout than the id
        // claims.
        throw new IllegalArgumentException("The tag for item_my_auto_gearbox is invalid. Received: " + tag);
      }
      case  752: {
        if ("layout/item_my_auto_mileage_0".equals(tag)) {
          return new ItemMyAutoMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_auto_mileage is invalid. Received: " + tag);
      }
      case  753: {
        if ("layout/item_my_auto_mileage_type_0".equals(tag)) {
          return new ItemMyAutoMileageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_auto_mileage_type is invalid. Received: " + tag);
      }
      case  754: {
        if ("layout/item_new_card_picker_0".equals(tag)) {
          return new ItemNewCardPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_card_picker is invalid. Received: " + tag);
      }
      case  755: {
        if ("layout/item_new_card_tariffs_0".equals(tag)) {
          return new ItemNewCardTariffsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_card_tariffs is invalid. Received: " + tag);
      }
      case  756: {
        // Adding a layout here means adding a case with the next free id, its exact tag and its
        // binding class. Ids must stay unique within this slice.
        if ("layout/item_new_moneybox_0".equals(tag)) {
          return new ItemNewMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_moneybox is invalid. Received: " + tag);
      }
      case  757: {
        if ("layout/item_no_companies_new_0".equals(tag)) {
          return new ItemNoCompaniesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_companies_new is invalid. Received: " + tag);
      }
      case  758: {
        if ("layout/item_no_default_tax_0".equals(tag)) {
          return new ItemNoDefaultTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_default_tax is invalid. Received: " + tag);
      }
      case  759: {
        if ("layout/item_not_found_tax_0".equals(tag)) {
          return new ItemNotFoundTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_found_tax is invalid. Received: " + tag);
      }
      case  760: {
        if ("layout/item_operator_logo_0".equals(tag)) {
          return new ItemOperatorLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operator_logo is invalid. Received: " + tag);
      }
      case  761: {
        if ("layout/item_otp_view_0".equals(tag)) {
          return new ItemOtpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_otp_view is invalid. Received: " + tag);
      }
      case  762: {
        if ("layout/item_our_charity_0".equals(tag)) {
          return new ItemOurCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_our_charity is invalid. Received: " + tag);
      }
      case  763: {
        if ("layout/item_partner_on_list_0".equals(tag)) {
          return new ItemPartnerOnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_on_list is invalid. Received: " + tag);
      }
      case  764: {
        if ("layout/item_partner_point_address_0".equals(tag)) {
          return new ItemPartnerPointAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_point_address is invalid. Received: " + tag);
      }
      case  765: {
        if ("layout/item_partners_0".equals(tag)) {
          return new ItemPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partners is invalid. Received: " + tag);
      }
      case  766: {
        if ("layout/item_payment_fine_0".equals(tag)) {
          return new ItemPaymentFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fine is invalid. Received: " + tag);
      }
      case  767: {
        if ("layout/item_penalty_group_0".equals(tag)) {
          return new ItemPenaltyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_penalty_group is invalid. Received: " + tag);
      }
      case  768: {
        if ("layout/item_photo_document_0".equals(tag)) {
          return new ItemPhotoDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_document is invalid. Received: " + tag);
      }
      case  769: {
        if ("layout/item_platinum_info_0".equals(tag)) {
          return new ItemPlatinumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_platinum_info is invalid. Received: " + tag);
      }
      case  770: {
        if ("layout/item_powerbank_0".equals(tag)) {
          return new ItemPowerbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_powerbank is invalid. Received: " + tag);
      }
      case  771: {
        // The tag text and the class name must stay spelled exactly as the layout file is named.
        // Changing either side alone makes every inflation of this layout throw below.
        if ("layout/item_powerpank_shedule_0".equals(tag)) {
          return new ItemPowerpankSheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_powerpank_shedule is invalid. Received: " + tag);
      }
      case  772: {
        if ("layout/item_print_progress_0".equals(tag)) {
          return new ItemPrintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_progress is invalid. Received: " + tag);
      }
      case  773: {
        if ("layout/item_profile_button_0".equals(tag)) {
          return new ItemProfileButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_button is invalid. Received: " + tag);
      }
      // Two resource folders share this id. The smallest-width qualifier "layout-sw600dp" selects
      // a separate binding class built from that folder's layout. Both tags are exact, distinct
      // strings, so checking the sw600dp tag first or second gives the same result.
      case  774: {
        if ("layout-sw600dp/item_profile_horizontal_button_0".equals(tag)) {
          return new ItemProfileHorizontalButtonBindingSw600dpImpl(component, view);
        }
        if ("layout/item_profile_horizontal_button_0".equals(tag)) {
          return new ItemProfileHorizontalButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_horizontal_button is invalid. Received: " + tag);
      }
      case  775: {
        if ("layout/item_profile_long_button_0".equals(tag)) {
          return new ItemProfileLongButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_long_button is invalid. Received: " + tag);
      }
      case  776: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new ItemProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
      }
      case  777: {
        // As with 774, both the sw600dp and the default tag are accepted under one id. Each tag
        // builds its own binding class, and anything else throws.
        if ("layout-sw600dp/item_profile_settings_0".equals(tag)) {
          return new ItemProfileSettingsBindingSw600dpImpl(component, view);
        }
        if ("layout/item_profile_settings_0".equals(tag)) {
          return new ItemProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_settings is invalid. Received: " + tag);
      }
      case  778: {
        if ("layout/item_quick_cash_0".equals(tag)) {
          return new ItemQuickCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_cash is invalid. Received: " + tag);
      }
      case  779: {
        if ("layout/item_recipient_data_0".equals(tag)) {
          return new ItemRecipientDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipient_data is invalid. Received: " + tag);
      }
      case  780: {
        if ("layout/item_refill_card_title_0".equals(tag)) {
          return new ItemRefillCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refill_card_title is invalid. Received: " + tag);
      }
      case  781: {
        if ("layout/item_regular_payment_0".equals(tag)) {
          return new ItemRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_payment is invalid. Received: " + tag);
      }
      case  782: {
        if ("layout/item_regular_payment_moneybox_0".equals(tag)) {
          return new ItemRegularPaymentMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_payment_moneybox is invalid. Received: " + tag);
      }
      case  783: {
        if ("layout/item_regular_payment_statement_0".equals(tag)) {
          return new ItemRegularPaymentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_payment_statement is invalid. Received: " + tag);
      }
      case  784: {
        if ("layout/item_requisit_date_0".equals(tag)) {
          return new ItemRequisitDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requisit_date is invalid. Received: " + tag);
      }
      case  785: {
        if ("layout/item_requisit_sum_0".equals(tag)) {
          return new ItemRequisitSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requisit_sum is invalid. Received: " + tag);
      }
      case  786: {
        if ("layout/item_requisit_text_0".equals(tag)) {
          return new ItemRequisitTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requisit_text is invalid. Received: " + tag);
      }
      case  787: {
        // This item and the three "item_requisit_" cases above are separate layouts with separate
        // ids. The names differ by one letter, so a tag copied from a neighbouring case would
        // match the wrong layout or none.
        if ("layout/item_requisite_0".equals(tag)) {
          return new ItemRequisiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requisite is invalid. Received: " + tag);
      }
      case  788: {
        if ("layout/item_round_moneybox_0".equals(tag)) {
          return new ItemRoundMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_round_moneybox is invalid. Received: " + tag);
      }
      case  789: {
        if ("layout/item_row_regularity_value_0".equals(tag)) {
          return new ItemRowRegularityValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_regularity_value is invalid. Received: " + tag);
      }
      case  790: {
        if ("layout/item_row_value_0".equals(tag)) {
          return new ItemRowValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_value is invalid. Received: " + tag);
      }
      case  791: {
        if ("layout/item_security_setting_device_0".equals(tag)) {
          return new ItemSecuritySettingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_security_setting_device is invalid. Received: " + tag);
      }
      case  792: {
        if ("layout/item_security_setting_switch_0".equals(tag)) {
          return new ItemSecuritySettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_security_setting_switch is invalid. Received: " + tag);
      }
      case  793: {
        if ("layout/item_select_acc_for_resource_0".equals(tag)) {
          return new ItemSelectAccForResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_acc_for_resource is invalid. Received: " + tag);
      }
      case  794: {
        if ("layout/item_select_access_level_0".equals(tag)) {
          return new ItemSelectAccessLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_access_level is invalid. Received: " + tag);
      }
      case  795: {
        if ("layout/item_select_account_for_pay_0".equals(tag)) {
          return new ItemSelectAccountForPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_account_for_pay is invalid. Received: " + tag);
      }
      case  796: {
        if ("layout/item_select_all_regular_0".equals(tag)) {
          return new ItemSelectAllRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_all_regular is invalid. Received: " + tag);
      }
      case  797: {
        if ("layout/item_select_card_0".equals(tag)) {
          return new ItemSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card is invalid. Received: " + tag);
      }
      case  798: {
        // Here the default tag is checked before the sw600dp one, the reverse of cases 774 and
        // 777. No tag can match both strings, so the order has no effect.
        if ("layout/item_select_card_button_0".equals(tag)) {
          return new ItemSelectCardButtonBindingImpl(component, view);
        }
        // A view inflated from the sw600dp folder carries this prefix instead of "layout/". It
        // must build the Sw600dp class, because the two layouts can declare different views for
        // their bindings.
        if ("layout-sw600dp/item_select_card_button_0".equals(tag)) {
          return new ItemSelectCardButtonBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card_button is invalid. Received: " + tag);
      }
      case  799: {
        if ("layout/item_select_card_fop_button_0".equals(tag)) {
          return new ItemSelectCardFopButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card_fop_button is invalid. Received: " + tag);
      }
      case  800: {
        if ("layout/item_select_card_for_deposit_0".equals(tag)) {
          return new ItemSelectCardForDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card_for_deposit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 751–800. Null means this slice has no entry for the id. It is
    // not a failure for a layout this slice owns.
    return null;
  }

}
