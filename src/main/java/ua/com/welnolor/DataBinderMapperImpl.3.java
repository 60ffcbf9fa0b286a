package ua.com.welnolor;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.databinding.AcquiringContactsItemBindingImpl;
import ua.com.welnolor.databinding.ActivityAuthorizationBindingImpl;
import ua.com.welnolor.databinding.ActivityAuthorizationBindingW600dpImpl;
import ua.com.welnolor.databinding.ActivityCardOrderBindingImpl;
import ua.com.welnolor.databinding.ActivityCoreMainBindingImpl;
import ua.com.welnolor.databinding.ActivityCoreMainBindingW600dpImpl;
import ua.com.welnolor.databinding.ActivityDeepLinkBindingImpl;
import ua.com.welnolor.databinding.ActivityFragmentEnvironmentBindingImpl;
import ua.com.welnolor.databinding.ActivityTdsConfirmBindingImpl;
import ua.com.welnolor.databinding.AdvantagesItemBindingImpl;
import ua.com.welnolor.databinding.AdvertizeBindingImpl;
import ua.com.welnolor.databinding.AdvertizeNewBindingImpl;
import ua.com.welnolor.databinding.BigToolbarBindingImpl;
import ua.com.welnolor.databinding.BigToolbarBindingSw600dpImpl;
import ua.com.welnolor.databinding.BiometryConfrimBottomSheetLayoutBindingImpl;
import ua.com.welnolor.databinding.BottomDatePickerNewBindingImpl;
import ua.com.welnolor.databinding.BottomSheerCreditContitionsBindingImpl;
import ua.com.welnolor.databinding.BottomSheetAccountBindingImpl;
import ua.com.welnolor.databinding.BottomSheetBankBranchBindingImpl;
import ua.com.welnolor.databinding.BottomSheetBankPointPreviewBindingImpl;
import ua.com.welnolor.databinding.BottomSheetBaseBindingImpl;
import ua.com.welnolor.databinding.BottomSheetBaseSelectBindingImpl;
import ua.com.welnolor.databinding.BottomSheetCardRequisitesBindingImpl;
import ua.com.welnolor.databinding.BottomSheetCardShareConfirmBindingImpl;
import ua.com.welnolor.databinding.BottomSheetCardSpendingControlBindingImpl;
import ua.com.welnolor.databinding.BottomSheetCardStatementPreviewBindingImpl;
import ua.com.welnolor.databinding.BottomSheetCashLimitBindingImpl;
import ua.com.welnolor.databinding.BottomSheetChooseDateBindingImpl;
import ua.com.welnolor.databinding.BottomSheetConfirmBindingImpl;
import ua.com.welnolor.databinding.BottomSheetConfirmCheckboxBindingImpl;
import ua.com.welnolor.databinding.BottomSheetDatePickerBindingImpl;
import ua.com.welnolor.databinding.BottomSheetEnterOtpBindingImpl;
import ua.com.welnolor.databinding.BottomSheetGPayBindingImpl;
import ua.com.welnolor.databinding.BottomSheetInstallmentSumBindingImpl;
import ua.com.welnolor.databinding.BottomSheetLimitsInfoBindingImpl;
import ua.com.welnolor.databinding.BottomSheetListBranchesFragemntBindingImpl;
import ua.com.welnolor.databinding.BottomSheetListCitiesFragmentBindingImpl;
import ua.com.welnolor.databinding.BottomSheetNextBindingImpl;
import ua.com.welnolor.databinding.BottomSheetOpenDepositBindingImpl;
import ua.com.welnolor.databinding.BottomSheetOsagoEnterSmsBindingImpl;
import ua.com.welnolor.databinding.BottomSheetParkingCitiesBindingImpl;
import ua.com.welnolor.databinding.BottomSheetParkingDetailsBindingImpl;
import ua.com.welnolor.databinding.BottomSheetPinCodeDescriptionBindingImpl;
import ua.com.welnolor.databinding.BottomSheetPreviewStatementBindingImpl;
import ua.com.welnolor.databinding.BottomSheetPrivacyPolicyBindingImpl;
import ua.com.welnolor.databinding.BottomSheetPrivewPdfBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectCardBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectCardForDepositBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectCountryBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectCurrencyBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectIbanBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSelectTemplateBindingImpl;
import ua.com.welnolor.databinding.BottomSheetSmartCashbackPartnerInfoBindingImpl;

/**
 * Turns an inflated view and its layout tag into the matching concrete binding class. Each layout
 * has a small internal id, and the tag then picks the binding variant for the resource folder the
 * view came from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run up to 916. They must stay unique, because each id selects exactly one switch
   * case, and no case below uses these high values.
   */
  private static final int LAYOUT_VIEWONBOARDINGPARTPAYMENTS = 912;

  private static final int LAYOUT_VIEWPREMIUMSERVICEINFOITEM = 913;

  private static final int LAYOUT_VIEWSELECTEDACCOUNT = 914;

  private static final int LAYOUT_VIEWSELECTEDCARD = 915;

  private static final int LAYOUT_VIEWSHAREQR = 916;

  /**
   * The initial capacity equals the highest internal id, 916, so one entry per layout fits without
   * the array growing. Capacity is only a starting size, and the array still grows if more entries
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(916);

  static {
    // Static initialisers run in textual order, so INTERNAL_LAYOUT_ID_LOOKUP already exists when
    // these calls fill it. Moving the field below this block would leave it null while it is being
    // filled. Both calls must finish before any binding is looked up.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Handles internal ids 1 to 50 only. Any other id returns null rather than throwing. A known id
   * with a tag that matches none of its variants throws IllegalArgumentException, so a bad view
   * fails loudly instead of getting the wrong binding. The case numbers must stay in step with the
   * ids held in INTERNAL_LAYOUT_ID_LOOKUP. Renumbering one side alone sends a layout to another
   * layout's binding, or to the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the tag by exact string equality, including the folder prefix and the
    // trailing "_0". Renaming a layout file or its folder therefore needs the matching literal
    // changed here.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the exception with "Received: null" instead of throwing NullPointerException. A tag that
        // is not a String never matches either.
        if ("layout/acquiring_contacts_item_0".equals(tag)) {
          return new AcquiringContactsItemBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag. A mismatch usually means the
        // view was inflated from a layout this id does not belong to.
        throw new IllegalArgumentException("The tag for acquiring_contacts_item is invalid. Received: " + tag);
      }
      // activity_authorization has two variants under one id: one from layout-w600dp and one from
      // the default layout folder. The tag alone decides which binding class is built, so both
      // classes must accept the same view structure they were inflated for.
      case 2: {
        // The two tags differ, so exact matching never lets both branches fire. The order of the
        // checks therefore does not change the result.
        if ("layout-w600dp/activity_authorization_0".equals(tag)) {
          return new ActivityAuthorizationBindingW600dpImpl(component, view);
        }
        if ("layout/activity_authorization_0".equals(tag)) {
          return new ActivityAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_card_order_0".equals(tag)) {
          return new ActivityCardOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_order is invalid. Received: " + tag);
      }
      // Same two-variant shape as case 2, but the default tag is tested first. Since the strings
      // are distinct, either order gives the same binding.
      case 4: {
        if ("layout/activity_core_main_0".equals(tag)) {
          return new ActivityCoreMainBindingImpl(component, view);
        }
        // Only tags from the layout-w600dp folder reach ActivityCoreMainBindingW600dpImpl. A view
        // inflated from any other folder with this name falls through to the exception.
        if ("layout-w600dp/activity_core_main_0".equals(tag)) {
          return new ActivityCoreMainBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_core_main is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          return new ActivityDeepLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_fragment_environment_0".equals(tag)) {
          return new ActivityFragmentEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_environment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_tds_confirm_0".equals(tag)) {
          return new ActivityTdsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tds_confirm is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/advantages_item_0".equals(tag)) {
          return new AdvantagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advantages_item is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/advertize_0".equals(tag)) {
          return new AdvertizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advertize is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/advertize_new_0".equals(tag)) {
          return new AdvertizeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advertize_new is invalid. Received: " + tag);
      }
      // This variant is keyed on sw600dp, not w600dp as in cases 2 and 4. A tag from a w600dp
      // folder would match neither branch here and would throw.
      case 11: {
        if ("layout-sw600dp/big_toolbar_0".equals(tag)) {
          return new BigToolbarBindingSw600dpImpl(component, view);
        }
        if ("layout/big_toolbar_0".equals(tag)) {
          return new BigToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_toolbar is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/biometry_confrim_bottom_sheet_layout_0".equals(tag)) {
          return new BiometryConfrimBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometry_confrim_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/bottom_date_picker_new_0".equals(tag)) {
          return new BottomDatePickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_date_picker_new is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/bottom_sheer_credit_contitions_0".equals(tag)) {
          return new BottomSheerCreditContitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheer_credit_contitions is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/bottom_sheet_account_0".equals(tag)) {
          return new BottomSheetAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_account is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/bottom_sheet_bank_branch_0".equals(tag)) {
          return new BottomSheetBankBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bank_branch is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/bottom_sheet_bank_point_preview_0".equals(tag)) {
          return new BottomSheetBankPointPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bank_point_preview is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/bottom_sheet_base_0".equals(tag)) {
          return new BottomSheetBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_base is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/bottom_sheet_base_select_0".equals(tag)) {
          return new BottomSheetBaseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_base_select is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/bottom_sheet_card_requisites_0".equals(tag)) {
          return new BottomSheetCardRequisitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_requisites is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/bottom_sheet_card_share_confirm_0".equals(tag)) {
          return new BottomSheetCardShareConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_share_confirm is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/bottom_sheet_card_spending_control_0".equals(tag)) {
          return new BottomSheetCardSpendingControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_spending_control is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/bottom_sheet_card_statement_preview_0".equals(tag)) {
          return new BottomSheetCardStatementPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_statement_preview is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/bottom_sheet_cash_limit_0".equals(tag)) {
          return new BottomSheetCashLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cash_limit is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/bottom_sheet_choose_date_0".equals(tag)) {
          return new BottomSheetChooseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_date is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/bottom_sheet_confirm_0".equals(tag)) {
          return new BottomSheetConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/bottom_sheet_confirm_checkbox_0".equals(tag)) {
          return new BottomSheetConfirmCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_checkbox is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          return new BottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/bottom_sheet_enter_otp_0".equals(tag)) {
          return new BottomSheetEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_enter_otp is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/bottom_sheet_g_pay_0".equals(tag)) {
          return new BottomSheetGPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_g_pay is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/bottom_sheet_installment_sum_0".equals(tag)) {
          return new BottomSheetInstallmentSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_installment_sum is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bottom_sheet_limits_info_0".equals(tag)) {
          return new BottomSheetLimitsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_limits_info is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bottom_sheet_list_branches_fragemnt_0".equals(tag)) {
          return new BottomSheetListBranchesFragemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list_branches_fragemnt is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_sheet_list_cities_fragment_0".equals(tag)) {
          return new BottomSheetListCitiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list_cities_fragment is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bottom_sheet_next_0".equals(tag)) {
          return new BottomSheetNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_next is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bottom_sheet_open_deposit_0".equals(tag)) {
          return new BottomSheetOpenDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_open_deposit is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bottom_sheet_osago_enter_sms_0".equals(tag)) {
          return new BottomSheetOsagoEnterSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_osago_enter_sms is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/bottom_sheet_parking_cities_0".equals(tag)) {
          return new BottomSheetParkingCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_parking_cities is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/bottom_sheet_parking_details_0".equals(tag)) {
          return new BottomSheetParkingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_parking_details is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/bottom_sheet_pin_code_description_0".equals(tag)) {
          return new BottomSheetPinCodeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pin_code_description is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/bottom_sheet_preview_statement_0".equals(tag)) {
          return new BottomSheetPreviewStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preview_statement is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/bottom_sheet_privacy_policy_0".equals(tag)) {
          return new BottomSheetPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_privacy_policy is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/bottom_sheet_privew_pdf_0".equals(tag)) {
          return new BottomSheetPrivewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_privew_pdf is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/bottom_sheet_select_card_0".equals(tag)) {
          return new BottomSheetSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_card is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/bottom_sheet_select_card_for_deposit_0".equals(tag)) {
          return new BottomSheetSelectCardForDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_card_for_deposit is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bottom_sheet_select_country_0".equals(tag)) {
          return new BottomSheetSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_country is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/bottom_sheet_select_currency_0".equals(tag)) {
          return new BottomSheetSelectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_currency is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/bottom_sheet_select_iban_0".equals(tag)) {
          return new BottomSheetSelectIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_iban is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bottom_sheet_select_template_0".equals(tag)) {
          return new BottomSheetSelectTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_template is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/bottom_sheet_smart_cashback_partner_info_0".equals(tag)) {
          return new BottomSheetSmartCashbackPartnerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_smart_cashback_partner_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case in this method. Returning null, not throwing, leaves the
    // decision about an unknown id to the caller.
    return null;
  }

}
