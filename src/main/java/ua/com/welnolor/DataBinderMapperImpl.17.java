package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemFopVideoCallDocDescriptionBindingImpl;
import ua.com.welnolor.databinding.ItemForConsumerBindingImpl;
import ua.com.welnolor.databinding.ItemFranchiseCompanyBindingImpl;
import ua.com.welnolor.databinding.ItemFundBindingImpl;
import ua.com.welnolor.databinding.ItemFundraiserBindingImpl;
import ua.com.welnolor.databinding.ItemFundraiserEmojiBindingImpl;
import ua.com.welnolor.databinding.ItemFundraiserRowValueBindingImpl;
import ua.com.welnolor.databinding.ItemGreenButtonBindingImpl;
import ua.com.welnolor.databinding.ItemHashtagHorizontalBindingImpl;
import ua.com.welnolor.databinding.ItemHashtagHorizontalCheckboxBindingImpl;
import ua.com.welnolor.databinding.ItemHowToUseBindingImpl;
import ua.com.welnolor.databinding.ItemHowToUseHeaderBindingImpl;
import ua.com.welnolor.databinding.ItemHowToUseHeaderQuickBindingImpl;
import ua.com.welnolor.databinding.ItemHowToUseQuickBindingImpl;
import ua.com.welnolor.databinding.ItemIconTextButtonBindingImpl;
import ua.com.welnolor.databinding.ItemIconTextCarButtonBindingImpl;
import ua.com.welnolor.databinding.ItemImageBindingImpl;
import ua.com.welnolor.databinding.ItemImageTextArrowBindingImpl;
import ua.com.welnolor.databinding.ItemImageTextBindingImpl;
import ua.com.welnolor.databinding.ItemInfiMinicakoLabelBindingImpl;
import ua.com.welnolor.databinding.ItemInfoPenaltiesBindingImpl;
import ua.com.welnolor.databinding.ItemInstallmentTransactionBindingImpl;
import ua.com.welnolor.databinding.ItemInstallmentsBindingImpl;
import ua.com.welnolor.databinding.ItemInstantPaymentItnBindingImpl;
import ua.com.welnolor.databinding.ItemInstantPaymentLimitBindingImpl;
import ua.com.welnolor.databinding.ItemInstantPaymentPurposeBindingImpl;
import ua.com.welnolor.databinding.ItemInstantPaymentRequisiteBindingImpl;
import ua.com.welnolor.databinding.ItemInstantPaymentSumBindingImpl;
import ua.com.welnolor.databinding.ItemKidCardSettingBindingImpl;
import ua.com.welnolor.databinding.ItemKidStepBindingImpl;
import ua.com.welnolor.databinding.ItemKidStepSubBindingImpl;
import ua.com.welnolor.databinding.ItemLabelGroupBindingImpl;
import ua.com.welnolor.databinding.ItemLabelNewBindingImpl;
import ua.com.welnolor.databinding.ItemLabelValueNewBindingImpl;
import ua.com.welnolor.databinding.ItemLimitMenuBindingImpl;
import ua.com.welnolor.databinding.ItemLimitProgressBindingImpl;
import ua.com.welnolor.databinding.ItemLiveDepartmentBindingImpl;
import ua.com.welnolor.databinding.ItemLoaderBindingImpl;
import ua.com.welnolor.databinding.ItemLockedTransactionBindingImpl;
import ua.com.welnolor.databinding.ItemMadeUaBindingImpl;
import ua.com.welnolor.databinding.ItemMessangerBindingImpl;
import ua.com.welnolor.databinding.ItemMiniCaskoCatalogBindingImpl;
import ua.com.welnolor.databinding.ItemMiniCaskoCompanyBindingImpl;
import ua.com.welnolor.databinding.ItemMinicaskoManualBindingImpl;
import ua.com.welnolor.databinding.ItemMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemMoneyboxConditionBindingImpl;
import ua.com.welnolor.databinding.ItemMoneyboxSuccessBindingImpl;
import ua.com.welnolor.databinding.ItemMoreLoansArchiveBindingImpl;
import ua.com.welnolor.databinding.ItemMsbCurrencyAccountBindingImpl;
import ua.com.welnolor.databinding.ItemMsbCurrencyRowBindingImpl;

/**
 * This class maps each layout in the 701–750 range to its binding class, and it checks each view's
 * tag before constructing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids in this class run consecutively from 701 to 750, one per imported binding class.
   * They serve as switch labels, so Java requires every value to be a compile-time constant and
   * unique among the cases. A repeated value fails to compile rather than silently shadowing
   * another layout. The values are compared only with internalId, so changing one means changing
   * whatever supplies that id as well.
   */
  private static final int LAYOUT_ITEMFOPVIDEOCALLDOCDESCRIPTION = 701;

  private static final int LAYOUT_ITEMFORCONSUMER = 702;

  private static final int LAYOUT_ITEMFRANCHISECOMPANY = 703;

  private static final int LAYOUT_ITEMFUND = 704;

  private static final int LAYOUT_ITEMFUNDRAISER = 705;

  private static final int LAYOUT_ITEMFUNDRAISEREMOJI = 706;

  private static final int LAYOUT_ITEMFUNDRAISERROWVALUE = 707;

  private static final int LAYOUT_ITEMGREENBUTTON = 708;

  private static final int LAYOUT_ITEMHASHTAGHORIZONTAL = 709;

  private static final int LAYOUT_ITEMHASHTAGHORIZONTALCHECKBOX = 710;

  private static final int LAYOUT_ITEMHOWTOUSE = 711;

  private static final int LAYOUT_ITEMHOWTOUSEHEADER = 712;

  private static final int LAYOUT_ITEMHOWTOUSEHEADERQUICK = 713;

  private static final int LAYOUT_ITEMHOWTOUSEQUICK = 714;

  private static final int LAYOUT_ITEMICONTEXTBUTTON = 715;

  private static final int LAYOUT_ITEMICONTEXTCARBUTTON = 716;

  private static final int LAYOUT_ITEMIMAGE = 717;

  private static final int LAYOUT_ITEMIMAGETEXT = 718;

  private static final int LAYOUT_ITEMIMAGETEXTARROW = 719;

  private static final int LAYOUT_ITEMINFIMINICAKOLABEL = 720;

  private static final int LAYOUT_ITEMINFOPENALTIES = 721;

  private static final int LAYOUT_ITEMINSTALLMENTTRANSACTION = 722;

  private static final int LAYOUT_ITEMINSTALLMENTS = 723;

  private static final int LAYOUT_ITEMINSTANTPAYMENTITN = 724;

  private static final int LAYOUT_ITEMINSTANTPAYMENTLIMIT = 725;

  private static final int LAYOUT_ITEMINSTANTPAYMENTPURPOSE = 726;

  private static final int LAYOUT_ITEMINSTANTPAYMENTREQUISITE = 727;

  private static final int LAYOUT_ITEMINSTANTPAYMENTSUM = 728;

  private static final int LAYOUT_ITEMKIDCARDSETTING = 729;

  private static final int LAYOUT_ITEMKIDSTEP = 730;

  private static final int LAYOUT_ITEMKIDSTEPSUB = 731;

  private static final int LAYOUT_ITEMLABELGROUP = 732;

  private static final int LAYOUT_ITEMLABELNEW = 733;

  private static final int LAYOUT_ITEMLABELVALUENEW = 734;

  private static final int LAYOUT_ITEMLIMITMENU = 735;

  private static final int LAYOUT_ITEMLIMITPROGRESS = 736;

  private static final int LAYOUT_ITEMLIVEDEPARTMENT = 737;

  private static final int LAYOUT_ITEMLOADER = 738;

  private static final int LAYOUT_ITEMLOCKEDTRANSACTION = 739;

  private static final int LAYOUT_ITEMMADEUA = 740;

  private static final int LAYOUT_ITEMMESSANGER = 741;

  private static final int LAYOUT_ITEMMINICASKOCATALOG = 742;

  private static final int LAYOUT_ITEMMINICASKOCOMPANY = 743;

  private static final int LAYOUT_ITEMMINICASKOMANUAL = 744;

  private static final int LAYOUT_ITEMMONEYBOX = 745;

  private static final int LAYOUT_ITEMMONEYBOXCONDITION = 746;

  private static final int LAYOUT_ITEMMONEYBOXSUCCESS = 747;

  private static final int LAYOUT_ITEMMORELOANSARCHIVE = 748;

  private static final int LAYOUT_ITEMMSBCURRENCYACCOUNT = 749;

  /**
   * This is the last and highest id handled here; 750 is where the 701–750 range ends. Any id
   * added past it also needs a case in the switch below, or lookups for it return null.
   */
  private static final int LAYOUT_ITEMMSBCURRENCYROW = 750;

  /**
   * Turns a layout id in 701–750 into its binding after checking that the root view's tag names
   * the same layout. The tag must be "layout/" plus the layout name plus "_0"; for example, id 704
   * needs "layout/item_fund_0". The result is a matching tag giving a new binding, a wrong or null
   * tag giving IllegalArgumentException, and an id outside the range giving null. The component
   * and view are handed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one constant with one tag string and one binding class. All three must name
    // the same layout, because the constant only selects the branch and the tag string alone
    // decides whether the view is accepted.
    switch(internalId) {
      // Every case follows the same shape. It returns a fresh binding when the tag matches and
      // throws when it does not, so no case falls through to the next one.
      case  LAYOUT_ITEMFOPVIDEOCALLDOCDESCRIPTION: {
        // The literal is compared from the left, so a null tag returns false instead of raising
        // NullPointerException. A null tag then gets the IllegalArgumentException below, and its
        // message reads "Received: null". Only the exact "_0" form is accepted, so a root view
        // tagged with any other suffix for the same layout is rejected here too.
        if ("layout/item_fop_video_call_doc_description_0".equals(tag)) {
          return new ItemFopVideoCallDocDescriptionBindingImpl(component, view);
        }
        // A mismatched tag means the view does not belong to the layout the id names. Failing
        // here, with the received tag in the message, surfaces that mismatch at the lookup.
        // Otherwise a binding could be built over a view tree it does not fit.
        throw new IllegalArgumentException("The tag for item_fop_video_call_doc_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORCONSUMER: {
        if ("layout/item_for_consumer_0".equals(tag)) {
          return new ItemForConsumerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_consumer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRANCHISECOMPANY: {
        if ("layout/item_franchise_company_0".equals(tag)) {
          return new ItemFranchiseCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_franchise_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUND: {
        if ("layout/item_fund_0".equals(tag)) {
          return new ItemFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNDRAISER: {
        if ("layout/item_fundraiser_0".equals(tag)) {
          return new ItemFundraiserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fundraiser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNDRAISEREMOJI: {
        if ("layout/item_fundraiser_emoji_0".equals(tag)) {
          return new ItemFundraiserEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fundraiser_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNDRAISERROWVALUE: {
        if ("layout/item_fundraiser_row_value_0".equals(tag)) {
          return new ItemFundraiserRowValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fundraiser_row_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREENBUTTON: {
        if ("layout/item_green_button_0".equals(tag)) {
          return new ItemGreenButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_green_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAGHORIZONTAL: {
        if ("layout/item_hashtag_horizontal_0".equals(tag)) {
          return new ItemHashtagHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAGHORIZONTALCHECKBOX: {
        if ("layout/item_hashtag_horizontal_checkbox_0".equals(tag)) {
          return new ItemHashtagHorizontalCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_horizontal_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOWTOUSE: {
        if ("layout/item_how_to_use_0".equals(tag)) {
          return new ItemHowToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOWTOUSEHEADER: {
        if ("layout/item_how_to_use_header_0".equals(tag)) {
          return new ItemHowToUseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_use_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOWTOUSEHEADERQUICK: {
        if ("layout/item_how_to_use_header_quick_0".equals(tag)) {
          return new ItemHowToUseHeaderQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_use_header_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOWTOUSEQUICK: {
        if ("layout/item_how_to_use_quick_0".equals(tag)) {
          return new ItemHowToUseQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_use_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONTEXTBUTTON: {
        if ("layout/item_icon_text_button_0".equals(tag)) {
          return new ItemIconTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_text_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONTEXTCARBUTTON: {
        if ("layout/item_icon_text_car_button_0".equals(tag)) {
          return new ItemIconTextCarButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_text_car_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETEXT: {
        if ("layout/item_image_text_0".equals(tag)) {
          return new ItemImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETEXTARROW: {
        if ("layout/item_image_text_arrow_0".equals(tag)) {
          return new ItemImageTextArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text_arrow is invalid. Received: " + tag);
      }
      // The spelling "infi_minicako" is part of the tag this case checks for. The literal has to
      // match the layout name exactly, or every view of this layout fails the check.
      case  LAYOUT_ITEMINFIMINICAKOLABEL: {
        if ("layout/item_infi_minicako_label_0".equals(tag)) {
          return new ItemInfiMinicakoLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infi_minicako_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOPENALTIES: {
        if ("layout/item_info_penalties_0".equals(tag)) {
          return new ItemInfoPenaltiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_penalties is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLMENTTRANSACTION: {
        if ("layout/item_installment_transaction_0".equals(tag)) {
          return new ItemInstallmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLMENTS: {
        if ("layout/item_installments_0".equals(tag)) {
          return new ItemInstallmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPAYMENTITN: {
        if ("layout/item_instant_payment_itn_0".equals(tag)) {
          return new ItemInstantPaymentItnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_payment_itn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPAYMENTLIMIT: {
        if ("layout/item_instant_payment_limit_0".equals(tag)) {
          return new ItemInstantPaymentLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_payment_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPAYMENTPURPOSE: {
        if ("layout/item_instant_payment_purpose_0".equals(tag)) {
          return new ItemInstantPaymentPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_payment_purpose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPAYMENTREQUISITE: {
        if ("layout/item_instant_payment_requisite_0".equals(tag)) {
          return new ItemInstantPaymentRequisiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_payment_requisite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPAYMENTSUM: {
        if ("layout/item_instant_payment_sum_0".equals(tag)) {
          return new ItemInstantPaymentSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_payment_sum is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKIDCARDSETTING: {
        if ("layout/item_kid_card_setting_0".equals(tag)) {
          return new ItemKidCardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kid_card_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKIDSTEP: {
        if ("layout/item_kid_step_0".equals(tag)) {
          return new ItemKidStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kid_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKIDSTEPSUB: {
        if ("layout/item_kid_step_sub_0".equals(tag)) {
          return new ItemKidStepSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kid_step_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELGROUP: {
        if ("layout/item_label_group_0".equals(tag)) {
          return new ItemLabelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELNEW: {
        if ("layout/item_label_new_0".equals(tag)) {
          return new ItemLabelNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELVALUENEW: {
        if ("layout/item_label_value_new_0".equals(tag)) {
          return new ItemLabelValueNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_value_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIMITMENU: {
        if ("layout/item_limit_menu_0".equals(tag)) {
          return new ItemLimitMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limit_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIMITPROGRESS: {
        if ("layout/item_limit_progress_0".equals(tag)) {
          return new ItemLimitProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limit_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEDEPARTMENT: {
        if ("layout/item_live_department_0".equals(tag)) {
          return new ItemLiveDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADER: {
        if ("layout/item_loader_0".equals(tag)) {
          return new ItemLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCKEDTRANSACTION: {
        if ("layout/item_locked_transaction_0".equals(tag)) {
          return new ItemLockedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_locked_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMADEUA: {
        if ("layout/item_made_ua_0".equals(tag)) {
          return new ItemMadeUaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_made_ua is invalid. Received: " + tag);
      }
      // "messanger" is spelled this way in the tag this case checks, so the tag string must stay
      // as written to keep matching.
      case  LAYOUT_ITEMMESSANGER: {
        if ("layout/item_messanger_0".equals(tag)) {
          return new ItemMessangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messanger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINICASKOCATALOG: {
        if ("layout/item_mini_casko_catalog_0".equals(tag)) {
          return new ItemMiniCaskoCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_casko_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINICASKOCOMPANY: {
        if ("layout/item_mini_casko_company_0".equals(tag)) {
          return new ItemMiniCaskoCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_casko_company is invalid. Received: " + tag);
      }
      // The constant names here drop the underscores, which hides the difference between
      // "item_minicasko_manual" in this case and "item_mini_casko_catalog" or
      // "item_mini_casko_company" above. The tag string has to match the layout name character for
      // character, so copying a neighbouring case's spelling would reject every view of this
      // layout.
      case  LAYOUT_ITEMMINICASKOMANUAL: {
        if ("layout/item_minicasko_manual_0".equals(tag)) {
          return new ItemMinicaskoManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_minicasko_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYBOX: {
        if ("layout/item_moneybox_0".equals(tag)) {
          return new ItemMoneyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moneybox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYBOXCONDITION: {
        if ("layout/item_moneybox_condition_0".equals(tag)) {
          return new ItemMoneyboxConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moneybox_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYBOXSUCCESS: {
        if ("layout/item_moneybox_success_0".equals(tag)) {
          return new ItemMoneyboxSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moneybox_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORELOANSARCHIVE: {
        if ("layout/item_more_loans_archive_0".equals(tag)) {
          return new ItemMoreLoansArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_loans_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSBCURRENCYACCOUNT: {
        if ("layout/item_msb_currency_account_0".equals(tag)) {
          return new ItemMsbCurrencyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msb_currency_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSBCURRENCYROW: {
        if ("layout/item_msb_currency_row_0".equals(tag)) {
          return new ItemMsbCurrencyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msb_currency_row is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 701–750 falls through the switch and lands here, so null means "not
    // one of this method's layouts" rather than an error. A caller can then try another lookup. A
    // wrong tag on a known id never reaches this line, because each case either returns a binding
    // or throws.
    return null;
  }

}
