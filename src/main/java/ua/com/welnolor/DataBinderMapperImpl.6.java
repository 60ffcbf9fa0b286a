package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentAddGpayBindingImpl;
import ua.com.welnolor.databinding.FragmentAdditionalDocumentsBindingImpl;
import ua.com.welnolor.databinding.FragmentAirportServicesBindingImpl;
import ua.com.welnolor.databinding.FragmentAirportsInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentAliasSettingsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentAnotherCardRefillBindingImpl;
import ua.com.welnolor.databinding.FragmentArchiveDetailBindingImpl;
import ua.com.welnolor.databinding.FragmentAtbOneMillionBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthIvrBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthMaintenanceWorkBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthMaintenanceWorkBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentAuthOtpBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthPhoneBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthPinCodeBindingImpl;
import ua.com.welnolor.databinding.FragmentAuthPinCodeBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentBarcodeDiscountBindingImpl;
import ua.com.welnolor.databinding.FragmentBaseCardSettingsBindingImpl;
import ua.com.welnolor.databinding.FragmentBaseSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentBaseSuccessBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentBottomMoneygramBindingImpl;
import ua.com.welnolor.databinding.FragmentBottomSheetChooseFeedbackBindingImpl;
import ua.com.welnolor.databinding.FragmentBottomSheetCountryTransferBindingImpl;
import ua.com.welnolor.databinding.FragmentBottomSheetOtpBindingImpl;
import ua.com.welnolor.databinding.FragmentBottomSheetTransferBindingImpl;
import ua.com.welnolor.databinding.FragmentBranchesMapBindingImpl;
import ua.com.welnolor.databinding.FragmentButtonListBindingImpl;
import ua.com.welnolor.databinding.FragmentCalendarNewBindingImpl;
import ua.com.welnolor.databinding.FragmentCarDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentCardActivationNewPinBindingImpl;
import ua.com.welnolor.databinding.FragmentCardActivationPinBindingImpl;
import ua.com.welnolor.databinding.FragmentCardBlockedNewBindingImpl;
import ua.com.welnolor.databinding.FragmentCardBlockedNewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardDigitalSkinNewBindingImpl;
import ua.com.welnolor.databinding.FragmentCardDigitalSkinNewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardNumberCheckBindingImpl;
import ua.com.welnolor.databinding.FragmentCardNumberManualInputAtbBindingImpl;
import ua.com.welnolor.databinding.FragmentCardNumberManualInputBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderAddressFormBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderBranchInviteBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderDetailsSelectCardTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderDetailsSelectCardTypeBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardOrderInputItnBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderInputItnBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardOrderItnCustomBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderMakePhotoBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderMakePhotoBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardOrderNumberManualInputBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderOnboardingBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderOnboardingBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardOrderPhotoPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderPhotoPreviewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentCardOrderSelectCardTypeActivatioBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderSelectCardTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderSelectDocumentBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderStoriesBindingImpl;
import ua.com.welnolor.databinding.FragmentCardOrderTextFormBindingImpl;
import ua.com.welnolor.databinding.FragmentCardPageNewBindingImpl;
import ua.com.welnolor.databinding.FragmentCardPageNewBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentCardReissueCreatedBindingImpl;
import ua.com.welnolor.databinding.FragmentCardScanBindingImpl;
import ua.com.welnolor.databinding.FragmentCardScanBindingSw600dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id and its layout tag to the matching generated binding implementation,
   * and returns null when the id is not known.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 151 to 200 are handled here, and every case either returns or throws, so no case
    // falls through to another. Any other id skips the switch entirely and reaches the null
    // return, so a caller must treat null as "not this range" and an exception as "known id, wrong
    // tag".
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact and
        // case-sensitive, with no trimming.
        if ("layout/fragment_add_gpay_0".equals(tag)) {
          // Each call builds a new binding object around the given view; nothing is cached or
          // reused between calls.
          return new FragmentAddGpayBindingImpl(component, view);
        }
        // The message concatenates the tag as received, so a null tag shows as "null" and a wrong
        // tag shows its full text. A known id with a foreign tag always ends here.
        throw new IllegalArgumentException("The tag for fragment_add_gpay is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_additional_documents_0".equals(tag)) {
          return new FragmentAdditionalDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_documents is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_airport_services_0".equals(tag)) {
          return new FragmentAirportServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_airport_services is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_airports_info_0".equals(tag)) {
          return new FragmentAirportsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_airports_info is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_alias_settings_new_0".equals(tag)) {
          return new FragmentAliasSettingsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alias_settings_new is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_another_card_refill_0".equals(tag)) {
          return new FragmentAnotherCardRefillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_another_card_refill is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_archive_detail_0".equals(tag)) {
          return new FragmentArchiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_detail is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_atb_one_million_0".equals(tag)) {
          return new FragmentAtbOneMillionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_atb_one_million is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_auth_ivr_0".equals(tag)) {
          return new FragmentAuthIvrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_ivr is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_auth_maintenance_work_0".equals(tag)) {
          return new FragmentAuthMaintenanceWorkBindingImpl(component, view);
        }
        // One id can map to more than one class. The tag carried by the inflated view, not the id,
        // picks between the default and the w600dp binding. Both must stay in this case for the
        // layout to bind on either configuration.
        if ("layout-w600dp/fragment_auth_maintenance_work_0".equals(tag)) {
          return new FragmentAuthMaintenanceWorkBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_maintenance_work is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_auth_otp_0".equals(tag)) {
          return new FragmentAuthOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_otp is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_auth_phone_0".equals(tag)) {
          return new FragmentAuthPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_phone is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_auth_pin_code_0".equals(tag)) {
          return new FragmentAuthPinCodeBindingImpl(component, view);
        }
        // As in the maintenance-work case, the w600dp tag selects a separate implementation under
        // the same id.
        if ("layout-w600dp/fragment_auth_pin_code_0".equals(tag)) {
          return new FragmentAuthPinCodeBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_pin_code is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_barcode_discount_0".equals(tag)) {
          return new FragmentBarcodeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_discount is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_base_card_settings_0".equals(tag)) {
          return new FragmentBaseCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_card_settings is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_base_success_0".equals(tag)) {
          return new FragmentBaseSuccessBindingImpl(component, view);
        }
        // A second accepted tag for the same id. Without this branch, views inflated from the
        // w600dp layout would hit the exception.
        if ("layout-w600dp/fragment_base_success_0".equals(tag)) {
          return new FragmentBaseSuccessBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_success is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_bottom_moneygram_0".equals(tag)) {
          return new FragmentBottomMoneygramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_moneygram is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_bottom_sheet_choose_feedback_0".equals(tag)) {
          return new FragmentBottomSheetChooseFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_choose_feedback is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_bottom_sheet_country_transfer_0".equals(tag)) {
          return new FragmentBottomSheetCountryTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_country_transfer is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_bottom_sheet_otp_0".equals(tag)) {
          return new FragmentBottomSheetOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_otp is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_bottom_sheet_transfer_0".equals(tag)) {
          return new FragmentBottomSheetTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_transfer is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_branches_map_0".equals(tag)) {
          return new FragmentBranchesMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branches_map is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_button_list_0".equals(tag)) {
          return new FragmentButtonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_button_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_calendar_new_0".equals(tag)) {
          return new FragmentCalendarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_new is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_car_details_0".equals(tag)) {
          return new FragmentCarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_card_activation_new_pin_0".equals(tag)) {
          return new FragmentCardActivationNewPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_activation_new_pin is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_card_activation_pin_0".equals(tag)) {
          return new FragmentCardActivationPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_activation_pin is invalid. Received: " + tag);
      }
      case  178: {
        // Here the sw600dp tag is tested before the default one. The order has no effect on the
        // result because the two strings differ and each test is an exact match. Only one branch
        // can succeed for a given tag.
        if ("layout-sw600dp/fragment_card_blocked_new_0".equals(tag)) {
          return new FragmentCardBlockedNewBindingSw600dpImpl(component, view);
        }
        // Reached for the default tag after the sw600dp test fails. Swapping these two blocks
        // would not change which class is returned.
        if ("layout/fragment_card_blocked_new_0".equals(tag)) {
          return new FragmentCardBlockedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_blocked_new is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_card_digital_skin_new_0".equals(tag)) {
          return new FragmentCardDigitalSkinNewBindingImpl(component, view);
        }
        // A sw600dp variant for this layout. It is checked after the default tag; either order
        // gives the same result.
        if ("layout-sw600dp/fragment_card_digital_skin_new_0".equals(tag)) {
          return new FragmentCardDigitalSkinNewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_digital_skin_new is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_card_number_check_0".equals(tag)) {
          return new FragmentCardNumberCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_number_check is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_card_number_manual_input_0".equals(tag)) {
          return new FragmentCardNumberManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_number_manual_input is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_card_number_manual_input_atb_0".equals(tag)) {
          return new FragmentCardNumberManualInputAtbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_number_manual_input_atb is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_card_order_address_form_0".equals(tag)) {
          return new FragmentCardOrderAddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_address_form is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_card_order_branch_invite_0".equals(tag)) {
          return new FragmentCardOrderBranchInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_branch_invite is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_card_order_details_select_card_type_0".equals(tag)) {
          return new FragmentCardOrderDetailsSelectCardTypeBindingImpl(component, view);
        }
        // A sw600dp tag selects the separate Sw600dp implementation while sharing id 185 with the
        // default layout.
        if ("layout-sw600dp/fragment_card_order_details_select_card_type_0".equals(tag)) {
          return new FragmentCardOrderDetailsSelectCardTypeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_details_select_card_type is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_card_order_input_itn_0".equals(tag)) {
          return new FragmentCardOrderInputItnBindingImpl(component, view);
        }
        // The same pattern: a sw600dp tag under id 186 maps to its own class.
        if ("layout-sw600dp/fragment_card_order_input_itn_0".equals(tag)) {
          return new FragmentCardOrderInputItnBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_input_itn is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_card_order_itn_custom_0".equals(tag)) {
          return new FragmentCardOrderItnCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_itn_custom is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_card_order_make_photo_0".equals(tag)) {
          return new FragmentCardOrderMakePhotoBindingImpl(component, view);
        }
        // Under id 188, a sw600dp view tag maps to the Sw600dp binding. Anything else except the
        // default tag throws.
        if ("layout-sw600dp/fragment_card_order_make_photo_0".equals(tag)) {
          return new FragmentCardOrderMakePhotoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_make_photo is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_card_order_number_manual_input_0".equals(tag)) {
          return new FragmentCardOrderNumberManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_number_manual_input is invalid. Received: " + tag);
      }
      case  190: {
        // The same reversed order as above, sw600dp first. It is harmless for the same reason:
        // exact, mutually exclusive string matches.
        if ("layout-sw600dp/fragment_card_order_onboarding_0".equals(tag)) {
          return new FragmentCardOrderOnboardingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_card_order_onboarding_0".equals(tag)) {
          return new FragmentCardOrderOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_onboarding is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_card_order_photo_preview_0".equals(tag)) {
          return new FragmentCardOrderPhotoPreviewBindingImpl(component, view);
        }
        // The sw600dp variant of the photo preview shares id 191 with the default layout.
        if ("layout-sw600dp/fragment_card_order_photo_preview_0".equals(tag)) {
          return new FragmentCardOrderPhotoPreviewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_photo_preview is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_card_order_select_card_type_0".equals(tag)) {
          return new FragmentCardOrderSelectCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_select_card_type is invalid. Received: " + tag);
      }
      case  193: {
        // The tag and the class name both use "activatio" as written. Renaming either the layout
        // or the class on only one side would make this case throw for every view that reaches it.
        if ("layout/fragment_card_order_select_card_type_activatio_0".equals(tag)) {
          return new FragmentCardOrderSelectCardTypeActivatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_select_card_type_activatio is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_card_order_select_document_0".equals(tag)) {
          return new FragmentCardOrderSelectDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_select_document is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_card_order_selfie_onboarding_0".equals(tag)) {
          return new FragmentCardOrderSelfieOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_selfie_onboarding is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_card_order_stories_0".equals(tag)) {
          return new FragmentCardOrderStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_stories is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_card_order_text_form_0".equals(tag)) {
          return new FragmentCardOrderTextFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_order_text_form is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_card_page_new_0".equals(tag)) {
          return new FragmentCardPageNewBindingImpl(component, view);
        }
        // The w600dp variant of the card page shares id 198. Dropping this branch would make those
        // views fail with the exception below.
        if ("layout-w600dp/fragment_card_page_new_0".equals(tag)) {
          return new FragmentCardPageNewBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_page_new is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_card_reissue_created_0".equals(tag)) {
          return new FragmentCardReissueCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_reissue_created is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_card_scan_0".equals(tag)) {
          return new FragmentCardScanBindingImpl(component, view);
        }
        // The last case in the range. A sw600dp tag under id 200 returns the Sw600dp binding.
        if ("layout-sw600dp/fragment_card_scan_0".equals(tag)) {
          return new FragmentCardScanBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_scan is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, since every case above ends in a return or a
    // throw. The tag is never inspected for such ids, so even a null or malformed tag returns null
    // here without an exception.
    return null;
  }

}
