package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Typed views for R.layout.fragment_card_reissue_created. There are thirteen final fields, one per
 * id, each set once in the constructor.
 */
public abstract class FragmentCardReissueCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addToGPay;

  @NonNull
  public final CardView cardCont;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView imageViewHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView laterBtn;

  @NonNull
  public final TextView panTv;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  /**
   * The argument order follows the field order, and the caller supplies each view from its slot.
   * _localFieldCount is the number of observable slots ViewDataBinding tracks.
   */
  protected FragmentCardReissueCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addToGPay, CardView cardCont,
      ConstraintLayout constraintLayout13, ImageView imageView59, ImageView imageView64,
      ImageView imageView65, ImageView imageViewHorizontal, AppCompatImageView ivBack,
      TextView laterBtn, TextView panTv, TextView textView130, TextView textView131,
      TextView textView133) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGPay = addToGPay;
    this.cardCont = cardCont;
    this.constraintLayout13 = constraintLayout13;
    this.imageView59 = imageView59;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivBack = ivBack;
    this.laterBtn = laterBtn;
    this.panTv = panTv;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView133 = textView133;
  }

  /**
   * A non-null root supplies layout params for the inflated root. With attachToRoot true, the tree
   * is also added to root.
   */
  @NonNull
  public static FragmentCardReissueCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component is passed through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentCardReissueCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardReissueCreatedBinding>inflateInternal(inflater, R.layout.fragment_card_reissue_created, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. The layout root's params are ignored until the
   * view is added.
   */
  @NonNull
  public static FragmentCardReissueCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardReissueCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardReissueCreatedBinding>inflateInternal(inflater, R.layout.fragment_card_reissue_created, null, false, component);
  }

  /**
   * The view must be the root of fragment_card_reissue_created, or the binding found for its
   * layout id will not be this type.
   */
  public static FragmentCardReissueCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. The shorter overloads supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static FragmentCardReissueCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardReissueCreatedBinding)bind(component, view, R.layout.fragment_card_reissue_created);
  }
}
