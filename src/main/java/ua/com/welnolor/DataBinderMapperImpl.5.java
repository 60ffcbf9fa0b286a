package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.DialogHowToUseInstallmentBindingImpl;
import ua.com.welnolor.databinding.DialogListViewActualizationBindingImpl;
import ua.com.welnolor.databinding.DialogListViewAddAddressBindingImpl;
import ua.com.welnolor.databinding.DialogMarketItemPreviewBindingImpl;
import ua.com.welnolor.databinding.DialogMyCarPricePriceBindingImpl;
import ua.com.welnolor.databinding.DialogNearestBankFragmentBindingImpl;
import ua.com.welnolor.databinding.DialogNewInternetLimitBindingImpl;
import ua.com.welnolor.databinding.DialogNewInternetLimitBindingSw600dpImpl;
import ua.com.welnolor.databinding.DialogOnboardingBindingImpl;
import ua.com.welnolor.databinding.DialogOnboardingBindingSw600dpImpl;
import ua.com.welnolor.databinding.DialogOtpNewViewBindingImpl;
import ua.com.welnolor.databinding.DialogPenaltiesInfoBindingImpl;
import ua.com.welnolor.databinding.DialogPostOfficeBindingImpl;
import ua.com.welnolor.databinding.DialogReferralSuccessBottomBindingImpl;
import ua.com.welnolor.databinding.DialogRemindReferralBottonBindingImpl;
import ua.com.welnolor.databinding.DialogSecuritySettingBindingImpl;
import ua.com.welnolor.databinding.DialogSecuritySettingsCardSelectorBindingImpl;
import ua.com.welnolor.databinding.DialogSendContractCreditBindingImpl;
import ua.com.welnolor.databinding.DialogSimpleChoiceBindingImpl;
import ua.com.welnolor.databinding.DialogSmartCashbackPayoutBindingImpl;
import ua.com.welnolor.databinding.DialogValentinesDayBindingImpl;
import ua.com.welnolor.databinding.DialogVygodaBarcodeBindingImpl;
import ua.com.welnolor.databinding.DialogVygodaPayoutBindingImpl;
import ua.com.welnolor.databinding.FragmenWaitScreenBindingImpl;
import ua.com.welnolor.databinding.FragmentAboutDepositsBindingImpl;
import ua.com.welnolor.databinding.FragmentAboutInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentAboutMiniCaskoBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountHeaderBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountSepaInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountSepaRequisitesErrorBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountStatementDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountTurnoverBindingImpl;
import ua.com.welnolor.databinding.FragmentAccountantDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringCreateApplicationBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringFillRegistrationInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringMapBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringMerchantsBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringTariffsBindingImpl;
import ua.com.welnolor.databinding.FragmentAcquiringTerminalsBindingImpl;
import ua.com.welnolor.databinding.FragmentActivationInfoAtbBindingImpl;
import ua.com.welnolor.databinding.FragmentActivationInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentActualizationMakePhotoBindingImpl;
import ua.com.welnolor.databinding.FragmentActualizationPhotoPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentActualizationSignatureBindingImpl;
import ua.com.welnolor.databinding.FragmentAddAddressNewBindingImpl;
import ua.com.welnolor.databinding.FragmentAddCommunalCompanyBindingImpl;
import ua.com.welnolor.databinding.FragmentAddComunalCompanyBindingImpl;
import ua.com.welnolor.databinding.FragmentAddExernalPolicyBindingImpl;
import ua.com.welnolor.databinding.FragmentAddFamilyConnectionBindingImpl;

// internalGetViewDataBinding2: given a layout id and a tag, checks the tag and creates the
// matching binding for ids 101 to 150.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout whose internal id is 101 to 150. The id picks the case and the
   * tag must also match that case's layout, so a view is bound only when both agree. A known id
   * with the wrong tag throws IllegalArgumentException. An unknown id returns null without looking
   * at the tag. The component and view are passed to the binding's constructor untouched, and a
   * new binding object is created on every successful call.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case holds one layout, and the ids in this method run without gaps from 101 to 150. A
    // new layout in this range needs its own case with its own tag string and binding class.
    // Moving an id to another case changes which class a tag is checked against.
    switch(internalId) {
      case 101: {
        // The tag literal is the receiver of equals, so a null tag is simply a mismatch and
        // reaches the throw instead of a NullPointerException. The match is exact and
        // case-sensitive, so the layout folder prefix and the trailing "_0" must be present as
        // written.
        if ("layout/dialog_how_to_use_installment_0".equals(tag)) {
          return new DialogHowToUseInstallmentBindingImpl(component, view);
        }
        // The message joins the received tag as a string, so a null tag shows up as "null" and any
        // other object shows through its toString. Every mismatch for a known id ends here; no
        // case falls through to the next one or to the null return below.
        throw new IllegalArgumentException("The tag for dialog_how_to_use_installment is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_list_view_actualization_0".equals(tag)) {
          return new DialogListViewActualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_view_actualization is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_list_view_add_address_0".equals(tag)) {
          return new DialogListViewAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_view_add_address is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_market_item_preview_0".equals(tag)) {
          return new DialogMarketItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_item_preview is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_my_car_price_price_0".equals(tag)) {
          return new DialogMyCarPricePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_car_price_price is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_nearest_bank_fragment_0".equals(tag)) {
          return new DialogNearestBankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nearest_bank_fragment is invalid. Received: " + tag);
      }
      case 107: {
        // This layout has a sw600dp folder variant as well as the default one. Each folder's tag
        // maps to its own binding class, and either tag is accepted. The two strings differ, so
        // the order of the checks does not change the result. A tag from any folder not listed
        // here still throws.
        if ("layout-sw600dp/dialog_new_internet_limit_0".equals(tag)) {
          return new DialogNewInternetLimitBindingSw600dpImpl(component, view);
        }
        if ("layout/dialog_new_internet_limit_0".equals(tag)) {
          return new DialogNewInternetLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_internet_limit is invalid. Received: " + tag);
      }
      case 108: {
        // Same two-folder pattern as the case above: the sw600dp tag gives the Sw600dp class, and
        // the plain layout tag gives the default class.
        if ("layout-sw600dp/dialog_onboarding_0".equals(tag)) {
          return new DialogOnboardingBindingSw600dpImpl(component, view);
        }
        if ("layout/dialog_onboarding_0".equals(tag)) {
          return new DialogOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_otp_new_view_0".equals(tag)) {
          return new DialogOtpNewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp_new_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_penalties_info_0".equals(tag)) {
          return new DialogPenaltiesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_penalties_info is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_post_office_0".equals(tag)) {
          return new DialogPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_office is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_referral_success_bottom_0".equals(tag)) {
          return new DialogReferralSuccessBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_success_bottom is invalid. Received: " + tag);
      }
      case 113: {
        // This case and the next one are separate layouts with different tags and different
        // binding classes, even though their names differ by a single letter. Merging them or
        // swapping their tags would make one of the two layouts throw on every bind.
        if ("layout/dialog_remind_referral_botton_0".equals(tag)) {
          // The tag must keep this spelling exactly, because it is compared character for
          // character with the tag carried by the view.
          return new DialogRemindReferralBottonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_referral_botton is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_security_setting_0".equals(tag)) {
          return new DialogSecuritySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_setting is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_security_settings_card_selector_0".equals(tag)) {
          return new DialogSecuritySettingsCardSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_settings_card_selector is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_send_contract_credit_0".equals(tag)) {
          return new DialogSendContractCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_contract_credit is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_simple_choice_0".equals(tag)) {
          return new DialogSimpleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_choice is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_smart_cashback_payout_0".equals(tag)) {
          return new DialogSmartCashbackPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_cashback_payout is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_valentines_day_0".equals(tag)) {
          return new DialogValentinesDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_valentines_day is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_vygoda_barcode_0".equals(tag)) {
          return new DialogVygodaBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vygoda_barcode is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_vygoda_payout_0".equals(tag)) {
          return new DialogVygodaPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vygoda_payout is invalid. Received: " + tag);
      }
      case 122: {
        // The layout name is used as written in both the tag and the class name. Renaming only one
        // side would make this case throw for every view of this layout.
        if ("layout/fragmen_wait_screen_0".equals(tag)) {
          return new FragmenWaitScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_wait_screen is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_about_deposits_0".equals(tag)) {
          return new FragmentAboutDepositsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_deposits is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_about_info_0".equals(tag)) {
          return new FragmentAboutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_info is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_about_mini_casko_0".equals(tag)) {
          return new FragmentAboutMiniCaskoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_mini_casko is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_account_header_0".equals(tag)) {
          return new FragmentAccountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_header is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_account_sepa_info_0".equals(tag)) {
          return new FragmentAccountSepaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_sepa_info is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_account_sepa_requisites_error_0".equals(tag)) {
          return new FragmentAccountSepaRequisitesErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_sepa_requisites_error is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_account_statement_0".equals(tag)) {
          return new FragmentAccountStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_account_statement_details_0".equals(tag)) {
          return new FragmentAccountStatementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement_details is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_account_turnover_0".equals(tag)) {
          return new FragmentAccountTurnoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_turnover is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_accountant_details_0".equals(tag)) {
          return new FragmentAccountantDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accountant_details is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_acquiring_create_application_0".equals(tag)) {
          return new FragmentAcquiringCreateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_create_application is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_acquiring_fill_registration_info_0".equals(tag)) {
          return new FragmentAcquiringFillRegistrationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_fill_registration_info is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_acquiring_map_0".equals(tag)) {
          return new FragmentAcquiringMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_map is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_acquiring_merchants_0".equals(tag)) {
          return new FragmentAcquiringMerchantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_merchants is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_acquiring_statement_0".equals(tag)) {
          return new FragmentAcquiringStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_statement is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_acquiring_tariffs_0".equals(tag)) {
          return new FragmentAcquiringTariffsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_tariffs is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_acquiring_terminals_0".equals(tag)) {
          return new FragmentAcquiringTerminalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquiring_terminals is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_activation_info_0".equals(tag)) {
          return new FragmentActivationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_info is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_activation_info_atb_0".equals(tag)) {
          return new FragmentActivationInfoAtbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_info_atb is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_actualization_make_photo_0".equals(tag)) {
          return new FragmentActualizationMakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actualization_make_photo is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_actualization_photo_preview_0".equals(tag)) {
          return new FragmentActualizationPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actualization_photo_preview is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_actualization_signature_0".equals(tag)) {
          return new FragmentActualizationSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actualization_signature is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_add_address_new_0".equals(tag)) {
          return new FragmentAddAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_add_communal_company_0".equals(tag)) {
          return new FragmentAddCommunalCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_communal_company is invalid. Received: " + tag);
      }
      case 148: {
        // Spelled differently from the tag in the case above; each tag is accepted only under its
        // own id.
        if ("layout/fragment_add_comunal_company_0".equals(tag)) {
          return new FragmentAddComunalCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_comunal_company is invalid. Received: " + tag);
      }
      case 149: {
        // The tag string, the error message and the class name all use this layout name as it
        // stands, so they must be changed together.
        if ("layout/fragment_add_exernal_policy_0".equals(tag)) {
          return new FragmentAddExernalPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_exernal_policy is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_add_family_connection_0".equals(tag)) {
          return new FragmentAddFamilyConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_family_connection is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches none of the cases from 101 to 150. The result is null
    // rather than an exception, and the tag is not checked at all in this path.
    return null;
  }

}
