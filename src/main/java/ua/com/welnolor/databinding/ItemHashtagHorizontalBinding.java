/*
 * Binds item_hashtag_horizontal, exposing its outer ConstraintLayout, a MaterialCardView and a
 * title TextView. It creates that binding from a fresh inflation or from an existing view. The
 * overloads without a component fetch DataBindingUtil's default and delegate. Those with a
 * component pass the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemHashtagHorizontalBinding extends ViewDataBinding {
  /**
   * Root view of the layout, the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * Card inside the container; the subclass reaches it and tvTitle through their ids.
   */
  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in the order actionContainer, mcvButton, tvTitle, the same order in which the
   * subclass reads them from its bindings array.
   */
  protected ItemHashtagHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionContainer, MaterialCardView mcvButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.mcvButton = mcvButton;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent lends its layout params, and attachToRoot decides whether the new view is added to
   * it at once.
   */
  @NonNull
  public static ItemHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHashtagHorizontalBinding>inflateInternal(inflater, R.layout.item_hashtag_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHashtagHorizontalBinding>inflateInternal(inflater, R.layout.item_hashtag_horizontal, null, false, component);
  }

  /**
   * Expects a view inflated from item_hashtag_horizontal.
   */
  public static ItemHashtagHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemHashtagHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHashtagHorizontalBinding)bind(component, view, R.layout.item_hashtag_horizontal);
  }
}
