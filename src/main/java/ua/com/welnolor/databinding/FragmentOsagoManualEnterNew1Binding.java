/*
 * Declares the view fields of the manual-entry OSAGO layout and the static ways to get a binding
 * for it. The inflate overloads inflate R.layout.fragment_osago_manual_enter_new1 through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * return a concrete subclass such as FragmentOsagoManualEnterNew1BindingImpl or
 * FragmentOsagoManualEnterNew1BindingSw600dpImpl. The subclass maps the view tree into an array
 * and passes the views to the protected constructor, which only stores them. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

/**
 * Holds only views, with no layout variables; each field is final and set once in the constructor.
 */
public abstract class FragmentOsagoManualEnterNew1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnOwnerCity;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialCardView container;

  /**
   * A nested binding for the picker item rather than a view. Subclasses pass null when their
   * mapped slot is empty, so the value depends on the layout that was inflated.
   */
  @NonNull
  public final ItemOsagoPickViewBinding etCarCity;

  @NonNull
  public final TextInputEditText etNumberCar;

  @NonNull
  public final ConstraintLayout frameLay;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Null in FragmentOsagoManualEnterNew1BindingImpl, which always passes null here; set from slot
   * 24 in the Sw600dp variant, so check it before use.
   */
  @Nullable
  public final AppCompatImageView ivBackLoanV3;

  /**
   * The mirror of ivBackLoanV3: set from slot 24 in FragmentOsagoManualEnterNew1BindingImpl and
   * always null in the Sw600dp variant.
   */
  @Nullable
  public final AppCompatImageView ivBackOsago;

  @NonNull
  public final AppCompatImageView ivInfoV3;

  @NonNull
  public final LinearLayout llAddNewPolicy;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final LinearLayoutCompat techPassportLabelContainer;

  @NonNull
  public final TextInputLayoutCursorGreen tlNumberCar;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvCreditDebtLabelV3;

  @NonNull
  public final AppCompatTextView tvNumberCarLabel;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvTechPassportLabel;

  @NonNull
  public final AppCompatTextView tvTitleNumberAuto;

  @NonNull
  public final AppCompatTextView tvToolbarTitleLoanV3;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * The parameter order is the contract with subclasses, which pass their casted array slots in
   * exactly this sequence; reordering parameters here requires the same change in every subclass
   * call. _localFieldCount goes to ViewDataBinding, and both subclasses pass 0.
   */
  protected FragmentOsagoManualEnterNew1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView btnOwnerCity,
      ConstraintLayout clCredit, CollapsingToolbarLayout collapsingToolbarLayout,
      MaterialCardView container, ItemOsagoPickViewBinding etCarCity, TextInputEditText etNumberCar,
      ConstraintLayout frameLay, ImageView ivAdd, AppCompatImageView ivBackLoanV3,
      AppCompatImageView ivBackOsago, AppCompatImageView ivInfoV3, LinearLayout llAddNewPolicy,
      ConstraintLayout mainContent, AppCompatTextView nextButton,
      LinearLayoutCompat techPassportLabelContainer, TextInputLayoutCursorGreen tlNumberCar,
      LargeToolbar toolbarView, TextView tvAddAddress, AppCompatTextView tvCreditDebtLabelV3,
      AppCompatTextView tvNumberCarLabel, AppCompatTextView tvOr,
      AppCompatTextView tvTechPassportLabel, AppCompatTextView tvTitleNumberAuto,
      AppCompatTextView tvToolbarTitleLoanV3, AppCompatImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnOwnerCity = btnOwnerCity;
    this.clCredit = clCredit;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.etCarCity = etCarCity;
    this.etNumberCar = etNumberCar;
    this.frameLay = frameLay;
    this.ivAdd = ivAdd;
    this.ivBackLoanV3 = ivBackLoanV3;
    this.ivBackOsago = ivBackOsago;
    this.ivInfoV3 = ivInfoV3;
    this.llAddNewPolicy = llAddNewPolicy;
    this.mainContent = mainContent;
    this.nextButton = nextButton;
    this.techPassportLabelContainer = techPassportLabelContainer;
    this.tlNumberCar = tlNumberCar;
    this.toolbarView = toolbarView;
    this.tvAddAddress = tvAddAddress;
    this.tvCreditDebtLabelV3 = tvCreditDebtLabelV3;
    this.tvNumberCarLabel = tvNumberCarLabel;
    this.tvOr = tvOr;
    this.tvTechPassportLabel = tvTechPassportLabel;
    this.tvTitleNumberAuto = tvTitleNumberAuto;
    this.tvToolbarTitleLoanV3 = tvToolbarTitleLoanV3;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentOsagoManualEnterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOsagoManualEnterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentOsagoManualEnterNew1Binding>inflateInternal(inflater, R.layout.fragment_osago_manual_enter_new1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOsagoManualEnterNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOsagoManualEnterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentOsagoManualEnterNew1Binding>inflateInternal(inflater, R.layout.fragment_osago_manual_enter_new1, null, false, component);
  }

  public static FragmentOsagoManualEnterNew1Binding bind(@NonNull View view) {
    // view should be the root of this layout, since the result is read as this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOsagoManualEnterNew1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class, so views
    // from a different layout do not fit this path.
    return (FragmentOsagoManualEnterNew1Binding)bind(component, view, R.layout.fragment_osago_manual_enter_new1);
  }
}
