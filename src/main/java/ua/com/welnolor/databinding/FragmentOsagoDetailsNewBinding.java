/*
 * Exposes the twenty-two views of the fragment_osago_details_new layout as public final fields and
 * provides static factories that inflate this layout or attach to a view already inflated from it.
 * The class is abstract, so a subclass must locate the views and pass them to the protected
 * constructor. Plain factories supply DataBindingUtil's default component and forward to
 * deprecated overloads, which give this layout's resource id to ViewDataBinding. Unlike
 * FragmentOsagoDetailsBinding, its toolbar is the motion ToolbarView and it adds company logo,
 * cover sum and condition views.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentOsagoDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brandTitle;

  @NonNull
  public final AppCompatTextView brandTv;

  @NonNull
  public final AppCompatTextView carNumberTv;

  @NonNull
  public final AppCompatTextView carTitle;

  @NonNull
  public final MaterialCardView cardLogoContainer;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final AppCompatTextView conditionTitle;

  @NonNull
  public final AppCompatTextView conditionTv;

  @NonNull
  public final AppCompatTextView coverSumTitle;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final AppCompatTextView dateTV;

  /**
   * A Guideline only serves as an anchor for constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final AppCompatImageView iconCompanyLogo;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView osagoDateTitle;

  @NonNull
  public final AppCompatTextView policeNumber;

  @NonNull
  public final AppCompatTextView policeNumberTitle;

  /**
   * A RecyclerView, so its content comes from whatever adapter the caller sets, not from this
   * binding.
   */
  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final AppCompatTextView sumCoverTv;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvFullPriceCompany;

  /**
   * Each view is stored once in a final field. Fourteen parameters share the AppCompatTextView
   * type and three share TextView, so a subclass that passes them out of this order still compiles
   * but binds text to the wrong views.
   */
  protected FragmentOsagoDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView brandTitle, AppCompatTextView brandTv,
      AppCompatTextView carNumberTv, AppCompatTextView carTitle,
      MaterialCardView cardLogoContainer, TextView companyTitle, TextView companyTv,
      AppCompatTextView conditionTitle, AppCompatTextView conditionTv,
      AppCompatTextView coverSumTitle, LinearLayout dataContainer, AppCompatTextView dateTV,
      Guideline guideLineCompany, AppCompatImageView iconCompanyLogo,
      LinearLayoutCompat llContainer, AppCompatTextView osagoDateTitle,
      AppCompatTextView policeNumber, AppCompatTextView policeNumberTitle,
      RecyclerView rvButton, AppCompatTextView sumCoverTv, ToolbarView toolbarView,
      TextView tvFullPriceCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTitle = brandTitle;
    this.brandTv = brandTv;
    this.carNumberTv = carNumberTv;
    this.carTitle = carTitle;
    this.cardLogoContainer = cardLogoContainer;
    this.companyTitle = companyTitle;
    this.companyTv = companyTv;
    this.conditionTitle = conditionTitle;
    this.conditionTv = conditionTv;
    this.coverSumTitle = coverSumTitle;
    this.dataContainer = dataContainer;
    this.dateTV = dateTV;
    this.guideLineCompany = guideLineCompany;
    this.iconCompanyLogo = iconCompanyLogo;
    this.llContainer = llContainer;
    this.osagoDateTitle = osagoDateTitle;
    this.policeNumber = policeNumber;
    this.policeNumberTitle = policeNumberTitle;
    this.rvButton = rvButton;
    this.sumCoverTv = sumCoverTv;
    this.toolbarView = toolbarView;
    this.tvFullPriceCompany = tvFullPriceCompany;
  }

  /**
   * With attachToRoot true root becomes the parent; with false it only provides layout parameters.
   */
  @NonNull
  public static FragmentOsagoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentOsagoDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_osago_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOsagoDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same route as the parentless overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOsagoDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_osago_details_new, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one.
   */
  public static FragmentOsagoDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOsagoDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general ViewDataBinding returned by the library is cast, which holds only for a view
    // inflated from fragment_osago_details_new.
    return (FragmentOsagoDetailsNewBinding)bind(component, view, R.layout.fragment_osago_details_new);
  }
}
