/*
 * Declares the data-binding type for layout no_token_fragment_reissue, exposing sixteen views: a
 * ConstraintLayout, a CardView, a MaterialCardView, six ImageViews, six TextViews and one
 * AppCompatTextView. The abstract class only stores views handed to its protected constructor.
 * NoTokenFragmentReissueBindingImpl is the subclass that finds those views and passes them in.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.no_token_fragment_reissue. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class NoTokenFragmentReissueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final CardView cvSmallCardContainer;

  @NonNull
  public final MaterialCardView designLay;

  @NonNull
  public final ImageView imageView591;

  @NonNull
  public final ImageView imageView592;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final TextView panTvTxt;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final AppCompatTextView tvMainScreen1;

  @NonNull
  public final TextView tvUnik;

  /**
   * The parameter order fixes which view lands in which field; the subclass must pass its casts in
   * exactly this order, since several neighbours share a type and a swap would compile without
   * error.
   */
  protected NoTokenFragmentReissueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout13, CardView cvSmallCardContainer,
      MaterialCardView designLay, ImageView imageView591, ImageView imageView592,
      ImageView imageView63, ImageView imageView76, ImageView imageView78, ImageView imageView79,
      TextView panTvTxt, TextView textView130, TextView textView131, TextView textView133,
      TextView tvItem, AppCompatTextView tvMainScreen1, TextView tvUnik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.cvSmallCardContainer = cvSmallCardContainer;
    this.designLay = designLay;
    this.imageView591 = imageView591;
    this.imageView592 = imageView592;
    this.imageView63 = imageView63;
    this.imageView76 = imageView76;
    this.imageView78 = imageView78;
    this.imageView79 = imageView79;
    this.panTvTxt = panTvTxt;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.tvItem = tvItem;
    this.tvMainScreen1 = tvMainScreen1;
    this.tvUnik = tvUnik;
  }

  @NonNull
  public static NoTokenFragmentReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and resolves to the four-argument overload that forwards to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoTokenFragmentReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library attaches the new view to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<NoTokenFragmentReissueBinding>inflateInternal(inflater, R.layout.no_token_fragment_reissue, root, attachToRoot, component);
  }

  @NonNull
  public static NoTokenFragmentReissueBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component; the call resolves to the two-argument overload below, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoTokenFragmentReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is left detached.
    return ViewDataBinding.<NoTokenFragmentReissueBinding>inflateInternal(inflater, R.layout.no_token_fragment_reissue, null, false, component);
  }

  @NonNull
  public static NoTokenFragmentReissueBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoTokenFragmentReissueBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's ID and narrows the resulting
    // ViewDataBinding to this type.
    return (NoTokenFragmentReissueBinding)bind(component, view, R.layout.no_token_fragment_reissue);
  }
}
