package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentPayoneerFrameBindingImpl;
import ua.com.welnolor.databinding.FragmentPayoutConfirmBindingImpl;
import ua.com.welnolor.databinding.FragmentPayoutInputDataBindingImpl;
import ua.com.welnolor.databinding.FragmentPayoutOtpBindingImpl;
import ua.com.welnolor.databinding.FragmentPayoutSuccesBindingImpl;
import ua.com.welnolor.databinding.FragmentPayoutSystemsBindingImpl;
import ua.com.welnolor.databinding.FragmentPdfPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentPdfPreviewFormBindingImpl;
import ua.com.welnolor.databinding.FragmentPdfViewerBindingImpl;
import ua.com.welnolor.databinding.FragmentPensDisabledBindingImpl;
import ua.com.welnolor.databinding.FragmentPersonalFundCardSettingsBindingImpl;
import ua.com.welnolor.databinding.FragmentPhotoPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentPlatinaSelectTypeOfDeliveryBindingImpl;
import ua.com.welnolor.databinding.FragmentPlatinumChooseCardTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentPlatinumInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentPostOfficeBindingImpl;
import ua.com.welnolor.databinding.FragmentPremiumCardPrintProgressBindingImpl;
import ua.com.welnolor.databinding.FragmentPremiumServiceBindingImpl;
import ua.com.welnolor.databinding.FragmentPreviewGreenCardBindingImpl;
import ua.com.welnolor.databinding.FragmentPreviewMiniCaskoBindingImpl;
import ua.com.welnolor.databinding.FragmentPreviewPhotoImagesBindingImpl;
import ua.com.welnolor.databinding.FragmentProfileChangeSoundBindingImpl;
import ua.com.welnolor.databinding.FragmentProfileDevicesBindingImpl;
import ua.com.welnolor.databinding.FragmentProfilePersonalDataBindingImpl;
import ua.com.welnolor.databinding.FragmentProfilePersonalDataBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentProfileSettingsBindingImpl;
import ua.com.welnolor.databinding.FragmentProfileTariffsRulesBindingImpl;
import ua.com.welnolor.databinding.FragmentQrAcquiringArchiveBindingImpl;
import ua.com.welnolor.databinding.FragmentQrMerchantInvoiceBindingImpl;
import ua.com.welnolor.databinding.FragmentQrScannerBindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashConfirmBindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashLoanV1BindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashLoanV3BindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashSchemes2BindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashSchemesBindingImpl;
import ua.com.welnolor.databinding.FragmentQuickCashToCardBindingImpl;
import ua.com.welnolor.databinding.FragmentRealReissueProccessBindingImpl;
import ua.com.welnolor.databinding.FragmentReferencesAndStatementsOfAccountBindingImpl;
import ua.com.welnolor.databinding.FragmentReferralBonusListBindingImpl;
import ua.com.welnolor.databinding.FragmentReferralInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentRefillCardCashBindingImpl;
import ua.com.welnolor.databinding.FragmentRefillDepositBindingImpl;
import ua.com.welnolor.databinding.FragmentRefillInCashListBindingImpl;
import ua.com.welnolor.databinding.FragmentRefillInCashMapBindingImpl;
import ua.com.welnolor.databinding.FragmentRefundTransferBindingImpl;
import ua.com.welnolor.databinding.FragmentRegisterFopBindingImpl;
import ua.com.welnolor.databinding.FragmentRegularAddresesListBindingImpl;
import ua.com.welnolor.databinding.FragmentRegularPaymentDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentRegularPaymentStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentRegularPaymentsListBindingImpl;
import ua.com.welnolor.databinding.FragmentRegularTemplatesBindingImpl;

/**
 * Resolves a layout's internal id plus the tag on its inflated root view to the matching binding
 * class. Each layout resource variant has exactly one tag string and one binding class, so the id
 * picks the layout and the tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 401 to 450 only. Any other id falls through the switch and returns null
   * rather than throwing. The component is passed to each binding constructor unchanged. The view
   * must be the root inflated from the layout that internalId stands for; otherwise the tag check
   * below rejects it.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case must stay paired with the same layout as its tag string. Swapping two case numbers
    // would not compile differently, but it would make every matching tag fail and throw at
    // runtime.
    switch(internalId) {
      case  401: {
        // The string literal is the receiver of equals, so a null tag compares as false instead of
        // throwing NullPointerException. A null tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message.
        if ("layout/fragment_payoneer_frame_0".equals(tag)) {
          return new FragmentPayoneerFrameBindingImpl(component, view);
        }
        // The id matched but the tag did not, so the view does not come from this layout. Throwing
        // here stops a binding from being built on a view tree it was not made for. The received
        // tag is included in the message so the mismatching view can be traced.
        throw new IllegalArgumentException("The tag for fragment_payoneer_frame is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/fragment_payout_confirm_0".equals(tag)) {
          return new FragmentPayoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_confirm is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/fragment_payout_input_data_0".equals(tag)) {
          return new FragmentPayoutInputDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_input_data is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/fragment_payout_otp_0".equals(tag)) {
          return new FragmentPayoutOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_otp is invalid. Received: " + tag);
      }
      case  405: {
        // The tag must equal the layout's resource name character for character, including
        // "succes". Renaming the layout file, the tag literal or the binding class alone breaks
        // the match, so all three must change together.
        if ("layout/fragment_payout_succes_0".equals(tag)) {
          return new FragmentPayoutSuccesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_succes is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_payout_systems_0".equals(tag)) {
          return new FragmentPayoutSystemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_systems is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new FragmentPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/fragment_pdf_preview_form_0".equals(tag)) {
          return new FragmentPdfPreviewFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview_form is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/fragment_pens_disabled_0".equals(tag)) {
          return new FragmentPensDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pens_disabled is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_personal_fund_card_settings_0".equals(tag)) {
          return new FragmentPersonalFundCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_fund_card_settings is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_photo_preview_0".equals(tag)) {
          return new FragmentPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/fragment_platina_select_type_of_delivery_0".equals(tag)) {
          return new FragmentPlatinaSelectTypeOfDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platina_select_type_of_delivery is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/fragment_platinum_choose_card_type_0".equals(tag)) {
          return new FragmentPlatinumChooseCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platinum_choose_card_type is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/fragment_platinum_info_0".equals(tag)) {
          return new FragmentPlatinumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platinum_info is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/fragment_post_office_0".equals(tag)) {
          return new FragmentPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_office is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/fragment_premium_card_print_progress_0".equals(tag)) {
          return new FragmentPremiumCardPrintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_card_print_progress is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/fragment_premium_service_0".equals(tag)) {
          return new FragmentPremiumServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_service is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/fragment_preview_green_card_0".equals(tag)) {
          return new FragmentPreviewGreenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_green_card is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/fragment_preview_mini_casko_0".equals(tag)) {
          return new FragmentPreviewMiniCaskoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_mini_casko is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/fragment_preview_photo_images_0".equals(tag)) {
          return new FragmentPreviewPhotoImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_photo_images is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/fragment_profile_change_sound_0".equals(tag)) {
          return new FragmentProfileChangeSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_change_sound is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/fragment_profile_devices_0".equals(tag)) {
          return new FragmentProfileDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_devices is invalid. Received: " + tag);
      }
      case  424: {
        // This layout has two resource variants, and each inflated root carries its own tag. The
        // sw600dp tag selects the separate Sw600dp binding class, which matches the view tree of
        // that variant.
        if ("layout-sw600dp/fragment_profile_personal_data_0".equals(tag)) {
          return new FragmentProfilePersonalDataBindingSw600dpImpl(component, view);
        }
        // Both checks are exact string matches, so the order of the two branches does not decide
        // which variant wins. A tag can satisfy at most one of them. Adding another qualified
        // variant of this layout needs its own branch and its own binding class, or its views will
        // land on the throw below.
        if ("layout/fragment_profile_personal_data_0".equals(tag)) {
          return new FragmentProfilePersonalDataBindingImpl(component, view);
        }
        // Reached for any tag other than the two variant tags. This includes a null tag or a tag
        // from a different layout that was passed with this id.
        throw new IllegalArgumentException("The tag for fragment_profile_personal_data is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/fragment_profile_tariffs_rules_0".equals(tag)) {
          return new FragmentProfileTariffsRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_tariffs_rules is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/fragment_qr_acquiring_archive_0".equals(tag)) {
          return new FragmentQrAcquiringArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_acquiring_archive is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/fragment_qr_merchant_invoice_0".equals(tag)) {
          return new FragmentQrMerchantInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_merchant_invoice is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/fragment_qr_scanner_0".equals(tag)) {
          return new FragmentQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/fragment_quick_cash_confirm_0".equals(tag)) {
          return new FragmentQuickCashConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_confirm is invalid. Received: " + tag);
      }
      case  431: {
        // The v1 and v3 loan layouts are separate resources with separate ids and binding classes.
        // A view from one never binds through the other's case.
        if ("layout/fragment_quick_cash_loan_v1_0".equals(tag)) {
          return new FragmentQuickCashLoanV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_loan_v1 is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/fragment_quick_cash_loan_v3_0".equals(tag)) {
          return new FragmentQuickCashLoanV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_loan_v3 is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/fragment_quick_cash_schemes_0".equals(tag)) {
          return new FragmentQuickCashSchemesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_schemes is invalid. Received: " + tag);
      }
      case  434: {
        // This tag differs from the one in case 433 only by the "_2" before the suffix. Because
        // the check is an exact match, neither tag can be mistaken for the other.
        if ("layout/fragment_quick_cash_schemes_2_0".equals(tag)) {
          return new FragmentQuickCashSchemes2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_schemes_2 is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/fragment_quick_cash_to_card_0".equals(tag)) {
          return new FragmentQuickCashToCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_cash_to_card is invalid. Received: " + tag);
      }
      case  436: {
        // The layout name, tag and class are spelled "Proccess" here; any edit must keep all three
        // identical.
        if ("layout/fragment_real_reissue_proccess_0".equals(tag)) {
          return new FragmentRealReissueProccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_reissue_proccess is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/fragment_references_and_statements_of_account_0".equals(tag)) {
          return new FragmentReferencesAndStatementsOfAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_references_and_statements_of_account is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/fragment_referral_bonus_list_0".equals(tag)) {
          return new FragmentReferralBonusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_bonus_list is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/fragment_referral_info_0".equals(tag)) {
          return new FragmentReferralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_info is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/fragment_refill_card_cash_0".equals(tag)) {
          return new FragmentRefillCardCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_card_cash is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/fragment_refill_deposit_0".equals(tag)) {
          return new FragmentRefillDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_deposit is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/fragment_refill_in_cash_list_0".equals(tag)) {
          return new FragmentRefillInCashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_in_cash_list is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/fragment_refill_in_cash_map_0".equals(tag)) {
          return new FragmentRefillInCashMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refill_in_cash_map is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/fragment_refund_transfer_0".equals(tag)) {
          return new FragmentRefundTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_transfer is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/fragment_register_fop_0".equals(tag)) {
          return new FragmentRegisterFopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_fop is invalid. Received: " + tag);
      }
      case  446: {
        // "addreses" must likewise match across the layout name, tag literal and class name.
        if ("layout/fragment_regular_addreses_list_0".equals(tag)) {
          return new FragmentRegularAddresesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_addreses_list is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/fragment_regular_payment_details_0".equals(tag)) {
          return new FragmentRegularPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_payment_details is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/fragment_regular_payment_statement_0".equals(tag)) {
          return new FragmentRegularPaymentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_payment_statement is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/fragment_regular_payments_list_0".equals(tag)) {
          return new FragmentRegularPaymentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_payments_list is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/fragment_regular_templates_0".equals(tag)) {
          return new FragmentRegularTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_templates is invalid. Received: " + tag);
      }
    }
    // Only ids with no case above get here. The result is null rather than an exception, so an id
    // outside 401 to 450 is reported as unhandled instead of invalid. A matched id with a wrong
    // tag never reaches this line, because every case either returns or throws.
    return null;
  }

}
