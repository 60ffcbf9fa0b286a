/*
 * Holds typed references to the icon, switch, root container, subtitle and title views of the
 * item_kid_card_setting layout, and the static factories that yield them. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. Any overload without a component argument fills it from
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemKidCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SwitchCompat mSwitch;

  /**
   * In the concrete subclass this comes from slot 0 of the mapped views, which is the root passed
   * to the constructor.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views arrive in the order icon, switch, root, subtitle, title, and a subclass must follow that
   * order.
   */
  protected ItemKidCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, SwitchCompat mSwitch, ConstraintLayout rootContainer,
      TextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mSwitch = mSwitch;
    this.rootContainer = rootContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Root provides layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static ItemKidCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKidCardSettingBinding>inflateInternal(inflater, R.layout.item_kid_card_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemKidCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKidCardSettingBinding>inflateInternal(inflater, R.layout.item_kid_card_setting, null, false, component);
  }

  /**
   * The cast assumes the view is the root of item_kid_card_setting.
   */
  public static ItemKidCardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKidCardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKidCardSettingBinding)bind(component, view, R.layout.item_kid_card_setting);
  }
}
