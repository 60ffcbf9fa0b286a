/*
 * Declares the SEPA screen layout's views as final fields filled through one positional
 * constructor, and static factories that inflate fragment_sepa or bind an existing view to it. The
 * factories that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. The subclass
 * decides which view fills each field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

/**
 * The 29 view fields below match the 29 mapped slots a subclass receives, besides the root.
 */
public abstract class FragmentSepaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accHolderName;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView bank;

  @NonNull
  public final AppCompatTextView bankAddress;

  @NonNull
  public final AppCompatTextView bic;

  /**
   * Typed as the app's own CardFromNew view, not a platform widget, so a subclass must cast its
   * slot to that class.
   */
  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final AppCompatTextView ibanTv;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBankAddressCopy;

  @NonNull
  public final AppCompatImageView ivBankCopy;

  @NonNull
  public final AppCompatImageView ivBicCopy;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivIbanCopy;

  @NonNull
  public final AppCompatImageView ivNameCopy;

  /**
   * The only field typed as a plain TextView rather than AppCompatTextView; the subclass cast must
   * match.
   */
  @NonNull
  public final TextView noCardInfo;

  @NonNull
  public final AppCompatTextView sendReq;

  @NonNull
  public final AppCompatTextView tvConvert;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvpopular;

  /**
   * Parameters are positional and alphabetical by field name; a subclass passing views in a
   * different order would fill the wrong fields with no compile error when the types agree.
   */
  protected FragmentSepaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accHolderName, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView bank, AppCompatTextView bankAddress, AppCompatTextView bic,
      CardFromNew cardFromView, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout20,
      AppCompatTextView ibanTv, ImageView imageView67, ImageView imageView69,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivBankAddressCopy, AppCompatImageView ivBankCopy,
      AppCompatImageView ivBicCopy, AppCompatImageView ivEnd, AppCompatImageView ivIbanCopy,
      AppCompatImageView ivNameCopy, TextView noCardInfo, AppCompatTextView sendReq,
      AppCompatTextView tvConvert, AppCompatTextView tvLabel, AppCompatTextView tvpopular) {
    // The base class needs the root and the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accHolderName = accHolderName;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.bank = bank;
    this.bankAddress = bankAddress;
    this.bic = bic;
    this.cardFromView = cardFromView;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout20 = constraintLayout20;
    this.ibanTv = ibanTv;
    this.imageView67 = imageView67;
    this.imageView69 = imageView69;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivBankAddressCopy = ivBankAddressCopy;
    this.ivBankCopy = ivBankCopy;
    this.ivBicCopy = ivBicCopy;
    this.ivEnd = ivEnd;
    this.ivIbanCopy = ivIbanCopy;
    this.ivNameCopy = ivNameCopy;
    this.noCardInfo = noCardInfo;
    this.sendReq = sendReq;
    this.tvConvert = tvConvert;
    this.tvLabel = tvLabel;
    this.tvpopular = tvpopular;
  }

  /**
   * Uses the default component; with attachToRoot true the result's root is added to root.
   */
  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create, and the result is returned as
    // this type.
    return ViewDataBinding.<FragmentSepaBinding>inflateInternal(inflater, R.layout.fragment_sepa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is returned detached.
    return ViewDataBinding.<FragmentSepaBinding>inflateInternal(inflater, R.layout.fragment_sepa, null, false, component);
  }

  /**
   * Expects the root view of fragment_sepa.
   */
  public static FragmentSepaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSepaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to fragment_sepa.
    return (FragmentSepaBinding)bind(component, view, R.layout.fragment_sepa);
  }
}
