package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentCardScanAtbBindingImpl;
import ua.com.welnolor.databinding.FragmentCardScanAtbBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardScanPToPBindingImpl;
import ua.com.welnolor.databinding.FragmentCardTypeChooseBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCashbackCategoriesBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackCategoriesHistoryBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackHeaderBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackMadeuaListBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentCashbackStatementsPageBindingImpl;
import ua.com.welnolor.databinding.FragmentCheckInstallerBindingImpl;
import ua.com.welnolor.databinding.FragmentCheckInstallerBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentChoiceRefillCardBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseAddCompanyTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseCardBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseMpsBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseOpenNewCardBindingImpl;
import ua.com.welnolor.databinding.FragmentChoosePhysicalOrVirtualCardBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseReissuePayCardBindingImpl;
import ua.com.welnolor.databinding.FragmentChooseSupportBindingImpl;
import ua.com.welnolor.databinding.FragmentCommunalByAddressBindingImpl;
import ua.com.welnolor.databinding.FragmentCommunalPaymentDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentCommunalRegularTemplateInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentCommunicationFrameBindingImpl;
import ua.com.welnolor.databinding.FragmentCommunicationsListBindingImpl;
import ua.com.welnolor.databinding.FragmentConfigurePhysicalPlatinumBindingImpl;
import ua.com.welnolor.databinding.FragmentConfirmBusinessBindingImpl;
import ua.com.welnolor.databinding.FragmentConfirmCreateDepositBindingImpl;
import ua.com.welnolor.databinding.FragmentConfirmOpenMoneyboxBindingImpl;
import ua.com.welnolor.databinding.FragmentConfirmPaymentFinesBindingImpl;
import ua.com.welnolor.databinding.FragmentConfirmationDiaScreenBindingImpl;
import ua.com.welnolor.databinding.FragmentContactsListBindingImpl;
import ua.com.welnolor.databinding.FragmentCorporateCreditPeriodBindingImpl;
import ua.com.welnolor.databinding.FragmentCorporateCreditaListBindingImpl;
import ua.com.welnolor.databinding.FragmentCorporateCreditsStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateCommunalRegularPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateDepositBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateDepositBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentCreateMerchantInvoiceBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateMobRegularPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateP2PRegularPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentCreateStatementsBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditConfirmInstallmentBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditInstallmentLimitBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditInstallmentLimitZeroBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditInstallmentSchemeBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditInstallmentSchemeOldBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditInstallmentSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditLimitsBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditPartsPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditQuickCashBindingImpl;

/**
 * Dispatch table from a layout id plus the root view's tag to the binding class for that layout;
 * every branch creates a new binding on the given view and component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id (201-250) and a view tag to the matching
   * generated data binding implementation; returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here run 201 to 250 without gaps, one case per layout. A new layout in this range needs
    // its own id and case; reusing an id would make two layouts share one set of tag checks.
    switch(internalId) {
      case 201: {
        // The string literal comes first in equals, so a null tag fails every check without a
        // NullPointerException and ends at the throw. For example, case 201 with a null tag throws
        // "The tag for fragment_card_scan_atb is invalid. Received: null".
        if ("layout/fragment_card_scan_atb_0".equals(tag)) {
          return new FragmentCardScanAtbBindingImpl(component, view);
        }
        // The tag prefix names the resource directory the view was inflated from. A view from
        // layout-sw600dp gets the Sw600dp binding class, not the default one, because the two
        // variants have separate binding classes.
        if ("layout-sw600dp/fragment_card_scan_atb_0".equals(tag)) {
          return new FragmentCardScanAtbBindingSw600dpImpl(component, view);
        }
        // An id in range with an unrecognised tag is treated as an error, not passed on as null. A
        // view whose tag does not match any variant of its own layout fails loudly here, instead
        // of looking the same as an id this method does not handle.
        throw new IllegalArgumentException("The tag for fragment_card_scan_atb is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_card_scan_p_to_p_0".equals(tag)) {
          return new FragmentCardScanPToPBindingImpl(component, view);
        }
        // Only the default-directory tag is accepted for this layout. If a qualified copy of the
        // layout is added (for example a layout-sw600dp version), its tag reaches this throw until
        // a matching branch and binding class are added here; the same holds for every
        // single-variant case.
        throw new IllegalArgumentException("The tag for fragment_card_scan_p_to_p is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_card_type_choose_0".equals(tag)) {
          return new FragmentCardTypeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_type_choose is invalid. Received: " + tag);
      }
      case 204: {
        // The sw600dp check comes before the default one here, the reverse of case 201. The order
        // has no effect, because the two tag strings differ and at most one of them can equal the
        // tag.
        if ("layout-sw600dp/fragment_cashback_0".equals(tag)) {
          return new FragmentCashbackBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_cashback_0".equals(tag)) {
          return new FragmentCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_cashback_categories_0".equals(tag)) {
          return new FragmentCashbackCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_categories is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_cashback_categories_history_0".equals(tag)) {
          return new FragmentCashbackCategoriesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_categories_history is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_cashback_header_0".equals(tag)) {
          return new FragmentCashbackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_header is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_cashback_madeua_list_0".equals(tag)) {
          return new FragmentCashbackMadeuaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_madeua_list is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_cashback_statement_0".equals(tag)) {
          return new FragmentCashbackStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_statement is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_cashback_statements_page_0".equals(tag)) {
          return new FragmentCashbackStatementsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback_statements_page is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_check_installer_0".equals(tag)) {
          return new FragmentCheckInstallerBindingImpl(component, view);
        }
        // w600dp is a separate qualifier from sw600dp, with its own tag prefix and binding class.
        // A tag from one directory never matches a check for the other, so each needs its own
        // branch.
        if ("layout-w600dp/fragment_check_installer_0".equals(tag)) {
          return new FragmentCheckInstallerBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_installer is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_choice_refill_card_0".equals(tag)) {
          return new FragmentChoiceRefillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choice_refill_card is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_choose_add_company_type_0".equals(tag)) {
          return new FragmentChooseAddCompanyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_add_company_type is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_choose_card_0".equals(tag)) {
          return new FragmentChooseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_choose_mps_0".equals(tag)) {
          return new FragmentChooseMpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_mps is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_choose_open_new_card_0".equals(tag)) {
          return new FragmentChooseOpenNewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_open_new_card is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_choose_physical_or_virtual_card_0".equals(tag)) {
          return new FragmentChoosePhysicalOrVirtualCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_physical_or_virtual_card is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_choose_reissue_pay_card_0".equals(tag)) {
          return new FragmentChooseReissuePayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_reissue_pay_card is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_choose_support_0".equals(tag)) {
          return new FragmentChooseSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_support is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_communal_by_address_0".equals(tag)) {
          return new FragmentCommunalByAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communal_by_address is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_communal_payment_details_0".equals(tag)) {
          return new FragmentCommunalPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communal_payment_details is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_communal_regular_template_info_0".equals(tag)) {
          return new FragmentCommunalRegularTemplateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communal_regular_template_info is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_communication_frame_0".equals(tag)) {
          return new FragmentCommunicationFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_frame is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_communications_list_0".equals(tag)) {
          return new FragmentCommunicationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communications_list is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_configure_physical_platinum_0".equals(tag)) {
          return new FragmentConfigurePhysicalPlatinumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configure_physical_platinum is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_confirm_business_0".equals(tag)) {
          return new FragmentConfirmBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_business is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_confirm_create_deposit_0".equals(tag)) {
          return new FragmentConfirmCreateDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_create_deposit is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_confirm_open_moneybox_0".equals(tag)) {
          return new FragmentConfirmOpenMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_open_moneybox is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_confirm_payment_fines_0".equals(tag)) {
          return new FragmentConfirmPaymentFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment_fines is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_confirmation_dia_screen_0".equals(tag)) {
          return new FragmentConfirmationDiaScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_dia_screen is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_contacts_list_0".equals(tag)) {
          return new FragmentContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_corporate_credit_period_0".equals(tag)) {
          return new FragmentCorporateCreditPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_credit_period is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_corporate_credita_list_0".equals(tag)) {
          return new FragmentCorporateCreditaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_credita_list is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_corporate_credits_statement_0".equals(tag)) {
          return new FragmentCorporateCreditsStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_credits_statement is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_create_communal_regular_payment_0".equals(tag)) {
          return new FragmentCreateCommunalRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_communal_regular_payment is invalid. Received: " + tag);
      }
      case 236: {
        // The w600dp variant is tested first here. As in case 204, the order does not change the
        // result, because the tags are distinct strings.
        if ("layout-w600dp/fragment_create_deposit_0".equals(tag)) {
          return new FragmentCreateDepositBindingW600dpImpl(component, view);
        }
        if ("layout/fragment_create_deposit_0".equals(tag)) {
          return new FragmentCreateDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_deposit is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_create_merchant_invoice_0".equals(tag)) {
          return new FragmentCreateMerchantInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_merchant_invoice is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_create_mob_regular_payment_0".equals(tag)) {
          return new FragmentCreateMobRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_mob_regular_payment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_create_p2_p_regular_payment_0".equals(tag)) {
          return new FragmentCreateP2PRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_p2_p_regular_payment is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_create_statements_0".equals(tag)) {
          return new FragmentCreateStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_statements is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_credit_confirm_installment_0".equals(tag)) {
          return new FragmentCreditConfirmInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_confirm_installment is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_credit_details_0".equals(tag)) {
          return new FragmentCreditDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_details is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_credit_installment_limit_0".equals(tag)) {
          return new FragmentCreditInstallmentLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_installment_limit is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_credit_installment_limit_zero_0".equals(tag)) {
          return new FragmentCreditInstallmentLimitZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_installment_limit_zero is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_credit_installment_scheme_0".equals(tag)) {
          return new FragmentCreditInstallmentSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_installment_scheme is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_credit_installment_scheme_old_0".equals(tag)) {
          return new FragmentCreditInstallmentSchemeOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_installment_scheme_old is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_credit_installment_success_0".equals(tag)) {
          return new FragmentCreditInstallmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_installment_success is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_credit_limits_0".equals(tag)) {
          return new FragmentCreditLimitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_limits is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_credit_parts_payment_0".equals(tag)) {
          return new FragmentCreditPartsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_parts_payment is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_credit_quick_cash_0".equals(tag)) {
          return new FragmentCreditQuickCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_quick_cash is invalid. Received: " + tag);
      }
      // Ids outside 201 to 250 return null, not an exception. A null result therefore means this
      // table has no entry for the id, while a bad tag for a listed id always throws.
      default:
        return null;
    }
  }

}
