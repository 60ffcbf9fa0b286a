/*
 * Holds direct references to the views of the fragment_communal_payment_details layout, together
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. The class is abstract: inflate and bind hand the layout id to the data binding library,
 * which creates the concrete subclass and passes every view into the protected constructor.
 * Callers then reach views through the public fields instead of looking them up by id. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Extends ViewDataBinding, so each instance belongs to one root view and carries the library's
 * rebinding machinery. The views are found once, at construction, and kept in the fields below.
 */
public abstract class FragmentCommunalPaymentDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it points at the same view
   * object for the whole life of the binding. Inflating the layout again yields a new binding with
   * new views.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ImageView debitAlternativeCardIv;

  @NonNull
  public final ImageView debitCardIv;

  @NonNull
  public final ConstraintLayout deleteLay;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView81d;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ImageView imageView91d;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentInfoLay;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  @NonNull
  public final ConstraintLayout statementLay;

  @NonNull
  public final ConstraintLayout templateInfo;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView181d;

  @NonNull
  public final TextView textView182;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar, so code that casts it or sets
   * menus and listeners on it must use the AppCompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCompanySubName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPaymentTxt;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  /**
   * The parameters after the first three follow the field order, which is alphabetical by field
   * name. A subclass must pass the views in exactly this order. Neighbouring parameters of the
   * same type, such as the run of ImageViews, would be silently swapped if they were misordered.
   */
  protected FragmentCommunalPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, ConstraintLayout constraintLayout26,
      ImageView debitAlternativeCardIv, ImageView debitCardIv, ConstraintLayout deleteLay,
      ImageView iconIv, ImageView imageView14, ImageView imageView8, ImageView imageView81,
      ImageView imageView81d, ImageView imageView9, ImageView imageView91, ImageView imageView91d,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack, AppCompatImageView ivEnd,
      ImageView ivError, ImageView ivInfo, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      ConstraintLayout paymentInfo, ConstraintLayout paymentInfoLay, TextView regularityDateTv,
      ConstraintLayout regularityLv, TextView regularityTv, ConstraintLayout statementLay,
      ConstraintLayout templateInfo, TextView textView181, TextView textView181d,
      TextView textView182, Toolbar toolbar, AppCompatTextView tvCompanyName,
      AppCompatTextView tvCompanySubName, AppCompatTextView tvLabel,
      AppCompatTextView tvPaymentTxt, AppCompatTextView tvSubtitle, AppCompatTextView tvTimeTxt) {
    // The base class stores the component and the root. It uses _localFieldCount to size its
    // tracking of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.constraintLayout26 = constraintLayout26;
    this.debitAlternativeCardIv = debitAlternativeCardIv;
    this.debitCardIv = debitCardIv;
    this.deleteLay = deleteLay;
    this.iconIv = iconIv;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.imageView81 = imageView81;
    this.imageView81d = imageView81d;
    this.imageView9 = imageView9;
    this.imageView91 = imageView91;
    this.imageView91d = imageView91d;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivError = ivError;
    this.ivInfo = ivInfo;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.paymentInfo = paymentInfo;
    this.paymentInfoLay = paymentInfoLay;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.statementLay = statementLay;
    this.templateInfo = templateInfo;
    this.textView181 = textView181;
    this.textView181d = textView181d;
    this.textView182 = textView182;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySubName = tvCompanySubName;
    this.tvLabel = tvLabel;
    this.tvPaymentTxt = tvPaymentTxt;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeTxt = tvTimeTxt;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is true the new view is added to root; when
   * it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommunalPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the other inflateInternal call. The fixed layout id decides
    // which layout is inflated, and the result is returned typed as this binding.
    return ViewDataBinding.<FragmentCommunalPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_communal_payment_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentCommunalPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    // The null root and false flag create the view detached from any parent.
    return ViewDataBinding.<FragmentCommunalPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_communal_payment_details, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one returned by a
   * fragment's own inflation, to get its binding with the default component.
   */
  @NonNull
  public static FragmentCommunalPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalPaymentDetailsBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The view is expected to be the
    // root of fragment_communal_payment_details, because the result is cast to this type.
    return (FragmentCommunalPaymentDetailsBinding)bind(component, view, R.layout.fragment_communal_payment_details);
  }
}
