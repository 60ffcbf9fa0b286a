/*
 * Binds item_hashtag_horizontal_checkbox, exposing its root ConstraintLayout, a
 * LinearLayoutCompat, a MaterialCardView, a title TextView and a check box. It creates that
 * binding by inflating the layout or by wrapping an existing view from it. Overloads without a
 * component fetch DataBindingUtil's default and delegate to the ones that take it. Those pass the
 * layout id to ViewDataBinding to get the concrete subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemHashtagHorizontalCheckboxBinding extends ViewDataBinding {
  /**
   * Root of the layout, the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * The binding declares no variables, so the check box state is not driven by the binding and
   * must be set in code.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * The subclass finds it through R.id.mcConteiner and puts it in slot 1.
   */
  @NonNull
  public final LinearLayoutCompat mcConteiner;

  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, which is alphabetical here, not layout order, so the subclass
   * passes slot 4 as cbSelect before slots 1 to 3.
   */
  protected ItemHashtagHorizontalCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionContainer, AppCompatCheckBox cbSelect,
      LinearLayoutCompat mcConteiner, MaterialCardView mcvButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cbSelect = cbSelect;
    this.mcConteiner = mcConteiner;
    this.mcvButton = mcvButton;
    this.tvTitle = tvTitle;
  }

  /**
   * A parent supplies layout params, and attachToRoot says whether the new view is added to it.
   */
  @NonNull
  public static ItemHashtagHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemHashtagHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHashtagHorizontalCheckboxBinding>inflateInternal(inflater, R.layout.item_hashtag_horizontal_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashtagHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemHashtagHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHashtagHorizontalCheckboxBinding>inflateInternal(inflater, R.layout.item_hashtag_horizontal_checkbox, null, false, component);
  }

  /**
   * Expects a view inflated from item_hashtag_horizontal_checkbox.
   */
  public static ItemHashtagHorizontalCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemHashtagHorizontalCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHashtagHorizontalCheckboxBinding)bind(component, view, R.layout.item_hashtag_horizontal_checkbox);
  }
}
