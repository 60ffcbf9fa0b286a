package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentMopPayBindingImpl;
import ua.com.welnolor.databinding.FragmentMoreServicesBindingImpl;
import ua.com.welnolor.databinding.FragmentMsbConfirmPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentMsbCurrencyExchangeBindingImpl;
import ua.com.welnolor.databinding.FragmentMsbCurrencyExchangeErrorBindingImpl;
import ua.com.welnolor.databinding.FragmentMyCarStatementsBindingImpl;
import ua.com.welnolor.databinding.FragmentNewReferralBindingImpl;
import ua.com.welnolor.databinding.FragmentNewReferralBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentNoCardMadeUaBindingImpl;
import ua.com.welnolor.databinding.FragmentNoTokenDesignBindingImpl;
import ua.com.welnolor.databinding.FragmentNotificationBindingImpl;
import ua.com.welnolor.databinding.FragmentNpAdressInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentNpBranchesBindingImpl;
import ua.com.welnolor.databinding.FragmentOneClickQuickCashBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenAccountSingBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenKidCardBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenKidCardStepFirstBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenKidCardStepSecondBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenKidCardStepSecondVariantsBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenKidCardStepThirdBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenMoneyboxBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenNewCardPageBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenNewCardStatementsBindingImpl;
import ua.com.welnolor.databinding.FragmentOpenVirtualCardSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentOptionsFormBindingImpl;
import ua.com.welnolor.databinding.FragmentOrderCardScanBindingImpl;
import ua.com.welnolor.databinding.FragmentOrderCashMapBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoCarInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoDetailsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoManualEnterNew1BindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoManualEnterNew1BindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentOsagoNewPayBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoNewPayBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentOsagoPayNewBindingImpl;
import ua.com.welnolor.databinding.FragmentOsagoPayNewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentParkingArchiveBindingImpl;
import ua.com.welnolor.databinding.FragmentParkingArchiveDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentParkingMapBindingImpl;
import ua.com.welnolor.databinding.FragmentParkingOnboardingBindingImpl;
import ua.com.welnolor.databinding.FragmentParkingPayBindingImpl;
import ua.com.welnolor.databinding.FragmentPartPartnersAboutBindingImpl;
import ua.com.welnolor.databinding.FragmentPartPartnersBindingImpl;
import ua.com.welnolor.databinding.FragmentPartPaymentPartnersListBindingImpl;
import ua.com.welnolor.databinding.FragmentPartnersDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentPartnersOnListBindingImpl;
import ua.com.welnolor.databinding.FragmentPartnersOnMapBindingImpl;
import ua.com.welnolor.databinding.FragmentPartnersPartPaymentsBindingImpl;
import ua.com.welnolor.databinding.FragmentPartnresPartPaymentDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentPayByRequestBindingImpl;
import ua.com.welnolor.databinding.FragmentPayCreditBindingImpl;
import ua.com.welnolor.databinding.FragmentPayCreditNewBindingImpl;
import ua.com.welnolor.databinding.FragmentPaymentSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentPaymentSystemBindingImpl;

/**
 * Maps an internal layout id plus the tag on an inflated root view to the binding class for that
 * layout, as the DataBinderMapper contract requires.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 351 to 400 to their binding implementations, checking the
   * layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is keyed by an internal layout id, not by the R.layout value. An id that matches
    // no case falls through to the null return below rather than throwing.
    switch(internalId) {
      case 351: {
        // The tag is "layout/" plus the layout name plus "_0". The literal is the receiver of
        // equals, so a null tag gives false instead of a NullPointerException, and then reaches
        // the throw with "Received: null".
        if ("layout/fragment_mop_pay_0".equals(tag)) {
          return new FragmentMopPayBindingImpl(component, view);
        }
        // A known id whose view carries a different tag throws rather than building a binding. A
        // binding built on a view from another layout would look up children that are not there.
        // The message echoes the received tag so the wrong layout can be told from a missing tag.
        throw new IllegalArgumentException("The tag for fragment_mop_pay is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/fragment_more_services_0".equals(tag)) {
          return new FragmentMoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_services is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/fragment_msb_confirm_payment_0".equals(tag)) {
          return new FragmentMsbConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msb_confirm_payment is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/fragment_msb_currency_exchange_0".equals(tag)) {
          return new FragmentMsbCurrencyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msb_currency_exchange is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/fragment_msb_currency_exchange_error_0".equals(tag)) {
          return new FragmentMsbCurrencyExchangeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msb_currency_exchange_error is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/fragment_my_car_statements_0".equals(tag)) {
          return new FragmentMyCarStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_statements is invalid. Received: " + tag);
      }
      case 357: {
        // This layout has a second resource folder. Screens with a smallest width of at least
        // 600dp inflate the layout-sw600dp file, whose root carries this tag, so that view gets
        // its own binding class. The two tags are distinct strings, so checking this one before
        // the default one does not change the result.
        if ("layout-sw600dp/fragment_new_referral_0".equals(tag)) {
          return new FragmentNewReferralBindingSw600dpImpl(component, view);
        }
        // This is the default-folder variant. A view from either folder is accepted under the one
        // id 357. Any other tag, including one from a third folder, still throws.
        if ("layout/fragment_new_referral_0".equals(tag)) {
          return new FragmentNewReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_referral is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/fragment_no_card_made_ua_0".equals(tag)) {
          return new FragmentNoCardMadeUaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_card_made_ua is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/fragment_no_token_design_0".equals(tag)) {
          return new FragmentNoTokenDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_token_design is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 361: {
        // Tags are compared exactly and case-sensitively. Each string must match the layout file
        // name character for character, spelling included, or this layout throws on every
        // inflation.
        if ("layout/fragment_np_adress_info_0".equals(tag)) {
          return new FragmentNpAdressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_np_adress_info is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/fragment_np_branches_0".equals(tag)) {
          return new FragmentNpBranchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_np_branches is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/fragment_one_click_quick_cash_0".equals(tag)) {
          return new FragmentOneClickQuickCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_click_quick_cash is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/fragment_open_account_sing_0".equals(tag)) {
          return new FragmentOpenAccountSingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_sing is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/fragment_open_kid_card_0".equals(tag)) {
          return new FragmentOpenKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_kid_card is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/fragment_open_kid_card_step_first_0".equals(tag)) {
          return new FragmentOpenKidCardStepFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_kid_card_step_first is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/fragment_open_kid_card_step_second_0".equals(tag)) {
          return new FragmentOpenKidCardStepSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_kid_card_step_second is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/fragment_open_kid_card_step_second_variants_0".equals(tag)) {
          return new FragmentOpenKidCardStepSecondVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_kid_card_step_second_variants is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/fragment_open_kid_card_step_third_0".equals(tag)) {
          return new FragmentOpenKidCardStepThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_kid_card_step_third is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/fragment_open_moneybox_0".equals(tag)) {
          return new FragmentOpenMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_moneybox is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/fragment_open_new_card_page_0".equals(tag)) {
          return new FragmentOpenNewCardPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_new_card_page is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/fragment_open_new_card_statements_0".equals(tag)) {
          return new FragmentOpenNewCardStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_new_card_statements is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/fragment_open_virtual_card_success_0".equals(tag)) {
          return new FragmentOpenVirtualCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_virtual_card_success is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/fragment_options_form_0".equals(tag)) {
          return new FragmentOptionsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_options_form is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/fragment_order_card_scan_0".equals(tag)) {
          return new FragmentOrderCardScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_card_scan is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/fragment_order_cash_map_0".equals(tag)) {
          return new FragmentOrderCashMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cash_map is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/fragment_osago_car_info_0".equals(tag)) {
          return new FragmentOsagoCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_car_info is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/fragment_osago_details_0".equals(tag)) {
          return new FragmentOsagoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_details is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/fragment_osago_details_new_0".equals(tag)) {
          return new FragmentOsagoDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_details_new is invalid. Received: " + tag);
      }
      // The default and layout-sw600dp files share id 380. Which binding class comes back depends
      // only on the folder named in the tag, never on the current screen size.
      case 380: {
        if ("layout/fragment_osago_manual_enter_new1_0".equals(tag)) {
          return new FragmentOsagoManualEnterNew1BindingImpl(component, view);
        }
        // Here the wide-screen check comes second, the reverse of case 357. Only one of the two
        // distinct tags can match, so the order has no effect.
        if ("layout-sw600dp/fragment_osago_manual_enter_new1_0".equals(tag)) {
          return new FragmentOsagoManualEnterNew1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_manual_enter_new1 is invalid. Received: " + tag);
      }
      // This case follows the same two-folder rule as 380. Removing either branch makes views
      // inflated from that folder throw IllegalArgumentException.
      case 381: {
        if ("layout/fragment_osago_new_pay_0".equals(tag)) {
          return new FragmentOsagoNewPayBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_osago_new_pay_0".equals(tag)) {
          return new FragmentOsagoNewPayBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_new_pay is invalid. Received: " + tag);
      }
      // fragment_osago_pay_new and fragment_osago_new_pay (case 381) are separate layouts with
      // separate ids and bindings. Their tags differ only in word order, so editing one pair must
      // not touch the other.
      case 382: {
        if ("layout/fragment_osago_pay_new_0".equals(tag)) {
          return new FragmentOsagoPayNewBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_osago_pay_new_0".equals(tag)) {
          return new FragmentOsagoPayNewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osago_pay_new is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_parking_archive_0".equals(tag)) {
          return new FragmentParkingArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_archive is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_parking_archive_details_0".equals(tag)) {
          return new FragmentParkingArchiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_archive_details is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_parking_map_0".equals(tag)) {
          return new FragmentParkingMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_map is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_parking_onboarding_0".equals(tag)) {
          return new FragmentParkingOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_onboarding is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_parking_pay_0".equals(tag)) {
          return new FragmentParkingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_pay is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_part_partners_0".equals(tag)) {
          return new FragmentPartPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_partners is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_part_partners_about_0".equals(tag)) {
          return new FragmentPartPartnersAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_partners_about is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_part_payment_partners_list_0".equals(tag)) {
          return new FragmentPartPaymentPartnersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_payment_partners_list is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_partners_details_0".equals(tag)) {
          return new FragmentPartnersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners_details is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_partners_on_list_0".equals(tag)) {
          return new FragmentPartnersOnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners_on_list is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_partners_on_map_0".equals(tag)) {
          return new FragmentPartnersOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners_on_map is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_partners_part_payments_0".equals(tag)) {
          return new FragmentPartnersPartPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners_part_payments is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_partnres_part_payment_details_0".equals(tag)) {
          return new FragmentPartnresPartPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partnres_part_payment_details is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_pay_by_request_0".equals(tag)) {
          return new FragmentPayByRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_by_request is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/fragment_pay_credit_0".equals(tag)) {
          return new FragmentPayCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_credit is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_pay_credit_new_0".equals(tag)) {
          return new FragmentPayCreditNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_credit_new is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      // The case number and the tag string form one pair. Renumbering the case or renaming the
      // layout alone leaves the id pointing at a tag that never arrives, and every inflation of
      // that layout throws.
      case 400: {
        if ("layout/fragment_payment_system_0".equals(tag)) {
          return new FragmentPaymentSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_system is invalid. Received: " + tag);
      }
    }
    // Null means the id lies outside 351 to 400, which this method does not handle. That differs
    // from a known id with a wrong tag, which throws above.
    return null;
  }
}
