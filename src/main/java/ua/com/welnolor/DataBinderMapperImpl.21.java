package ua.com.welnolor;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import ua.com.welnolor.databinding.ButtonBackViewBindingImpl;
import ua.com.welnolor.databinding.ToolbarBindingImpl;
import ua.com.welnolor.databinding.ToolbarBindingSw600dpImpl;
import ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBindingImpl;
import ua.com.welnolor.databinding.ViewMapButtonsBindingImpl;
import ua.com.welnolor.databinding.ViewMapButtonsNewBindingImpl;
import ua.com.welnolor.databinding.ViewMapCitySelectorBindingImpl;
import ua.com.welnolor.databinding.ViewNewLayoutTransferBindingImpl;
import ua.com.welnolor.databinding.ViewNextButtonBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingCommunalRegularPayemntBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingFastCashBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingHelpArmyBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingInstalmentLoansBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingLimitsPromo12BindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingLoyaltyProgramBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingNewLimitsBindingImpl;
import ua.com.welnolor.databinding.ViewOnboardingPartPaymentsBindingImpl;
import ua.com.welnolor.databinding.ViewPremiumServiceInfoItemBindingImpl;
import ua.com.welnolor.databinding.ViewSelectedAccountBindingImpl;
import ua.com.welnolor.databinding.ViewSelectedCardBindingImpl;
import ua.com.welnolor.databinding.ViewShareQrBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(916);

  /**
   * Handles local ids 901 to 950, but only 901 to 916 exist. Any other id in this range falls
   * through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding18(DataBindingComponent component, View view,
                                                             int internalId, Object tag) {
    switch(internalId) {
          case  901: {
        // The tag "layout/<name>_0" identifies which layout the root view came from. A tag that is
        // present but doesn't match the id is an error, not a null result.
        if ("layout/view_map_buttons_new_0".equals(tag)) {
          // Bindings 901 and 902 take a View array, the same constructor the array overload calls,
          // so the single root view is wrapped in a one-element array.
          return new ViewMapButtonsNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_map_buttons_new is invalid. Received: " + tag);
      }
          case  902: {
        if ("layout/view_map_city_selector_0".equals(tag)) {
          return new ViewMapCitySelectorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_map_city_selector is invalid. Received: " + tag);
      }
          case  903: {
        if ("layout/view_new_layout_transfer_0".equals(tag)) {
          return new ViewNewLayoutTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_layout_transfer is invalid. Received: " + tag);
      }
          case  904: {
        if ("layout/view_next_button_0".equals(tag)) {
          return new ViewNextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_next_button is invalid. Received: " + tag);
      }
          case  905: {
        if ("layout/view_onboarding_communal_regular_payemnt_0".equals(tag)) {
          return new ViewOnboardingCommunalRegularPayemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_communal_regular_payemnt is invalid. Received: " + tag);
      }
          case  906: {
        if ("layout/view_onboarding_fast_cash_0".equals(tag)) {
          return new ViewOnboardingFastCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_fast_cash is invalid. Received: " + tag);
      }
          case  907: {
        if ("layout/view_onboarding_help_army_0".equals(tag)) {
          return new ViewOnboardingHelpArmyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_help_army is invalid. Received: " + tag);
      }
          case  908: {
        if ("layout/view_onboarding_instalment_loans_0".equals(tag)) {
          return new ViewOnboardingInstalmentLoansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_instalment_loans is invalid. Received: " + tag);
      }
          case  909: {
        if ("layout/view_onboarding_limits_promo_12_0".equals(tag)) {
          return new ViewOnboardingLimitsPromo12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_limits_promo_12 is invalid. Received: " + tag);
      }
          case  910: {
        if ("layout/view_onboarding_loyalty_program_0".equals(tag)) {
          return new ViewOnboardingLoyaltyProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_loyalty_program is invalid. Received: " + tag);
      }
          case  911: {
        if ("layout/view_onboarding_new_limits_0".equals(tag)) {
          return new ViewOnboardingNewLimitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_new_limits is invalid. Received: " + tag);
      }
          case  912: {
        if ("layout/view_onboarding_part_payments_0".equals(tag)) {
          return new ViewOnboardingPartPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_part_payments is invalid. Received: " + tag);
      }
          case  913: {
        if ("layout/view_premium_service_info_item_0".equals(tag)) {
          return new ViewPremiumServiceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_premium_service_info_item is invalid. Received: " + tag);
      }
          case  914: {
        if ("layout/view_selected_account_0".equals(tag)) {
          return new ViewSelectedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selected_account is invalid. Received: " + tag);
      }
          case  915: {
        if ("layout/view_selected_card_0".equals(tag)) {
          return new ViewSelectedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selected_card is invalid. Received: " + tag);
      }
          case  916: {
        if ("layout/view_share_qr_0".equals(tag)) {
          return new ViewShareQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_qr is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 917 to 950, which this group doesn't define.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup returns 0 for a layout id it doesn't hold, so only positive values are local ids.
    // Unknown layouts return null here without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a RuntimeException, not the IllegalArgumentException used for a tag
        // that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched to helper methods in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Local ids start at 1, hence the minus one. Id 50 gives 49 / 50 = 0; id 901 gives 900 /
        // 50 = 18.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return internalGetViewDataBinding17(component, view, localizedLayoutId, tag);
        }
        case 18: {
          return internalGetViewDataBinding18(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the lookup. With local ids capped at 916 the switch
    // covers every group, so a known id never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose binding takes several root views are listed here. Every other known id
      // falls through to null, even with a valid tag.
      switch(localizedLayoutId) {
        case  54: {
          if ("layout/button_back_view_0".equals(tag)) {
            return new ButtonBackViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_back_view is invalid. Received: " + tag);
        }
        case  885: {
          // The sw600dp variant is tested before the default variant. Each variant has its own
          // binding class, so a toolbar tag matching neither variant throws.
          if ("layout-sw600dp/toolbar_0".equals(tag)) {
            return new ToolbarBindingSw600dpImpl(component, views);
          }
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  898: {
          if ("layout/view_hidden_credit_part_payment_header_0".equals(tag)) {
            return new ViewHiddenCreditPartPaymentHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hidden_credit_part_payment_header is invalid. Received: " + tag);
        }
        case  900: {
          if ("layout/view_map_buttons_0".equals(tag)) {
            return new ViewMapButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_map_buttons is invalid. Received: " + tag);
        }
        case  901: {
          if ("layout/view_map_buttons_new_0".equals(tag)) {
            return new ViewMapButtonsNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_map_buttons_new is invalid. Received: " + tag);
        }
        case  902: {
          if ("layout/view_map_city_selector_0".equals(tag)) {
            return new ViewMapCitySelectorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_map_city_selector is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown layout" value the lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing returns 0 for an unknown tag instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that isn't in the map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. The data binding library consults the returned
    // mappers for layouts this one doesn't resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
