/*
 * Abstract data-binding holder for the item_our_charity layout, exposing a MaterialCardView, a
 * logo ImageView and two text views. Inflate and bind calls that take no component use
 * DataBindingUtil's default one and forward to the overloads that take it. Those hand the
 * item_our_charity layout id to ViewDataBinding, which inflates or binds the tree and builds the
 * subclass that fills these fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemOurCharityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView tvSentToFundTitle;

  protected ItemOurCharityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvHelp, ImageView logoIv, TextView name,
      AppCompatTextView tvSentToFundTitle) {
    // The base constructor must run first, with the root view and the count of observable fields
    // this binding watches; the four view references are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelp = cvHelp;
    this.logoIv = logoIv;
    this.name = name;
    this.tvSentToFundTitle = tvSentToFundTitle;
  }

  @NonNull
  public static ItemOurCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_our_charity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOurCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemOurCharityBinding>inflateInternal(inflater, R.layout.item_our_charity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOurCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_our_charity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOurCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOurCharityBinding>inflateInternal(inflater, R.layout.item_our_charity, null, false, component);
  }

  @NonNull
  public static ItemOurCharityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemOurCharityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the view must come from the item_our_charity
    // layout for the cast to hold.
    return (ItemOurCharityBinding)bind(component, view, R.layout.item_our_charity);
  }
}
