/*
 * Gives typed access to the item_profile_settings views: an icon, its description text, a title
 * and a SwitchCompat. The static inflate overloads create the views from the layout id, and the
 * bind overloads wrap views that are already inflated. Overloads without a component argument
 * forward DataBindingUtil's default component to their deprecated twins, which pass the layout id
 * to ViewDataBinding so that it builds the subclass that fills these fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * No listener is attached here, so a caller reads the checked state or listens for changes
   * itself.
   */
  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvIconDescription;

  /**
   * Stores the views exactly as passed in. _localFieldCount tells ViewDataBinding how many
   * observed fields the subclass tracks.
   */
  protected ItemProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, SwitchCompat mSwitch, AppCompatTextView title,
      AppCompatTextView tvIconDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mSwitch = mSwitch;
    this.title = title;
    this.tvIconDescription = tvIconDescription;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only.
   */
  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingsBinding>inflateInternal(inflater, R.layout.item_profile_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingsBinding>inflateInternal(inflater, R.layout.item_profile_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_profile_settings, without inflating it again.
   */
  public static ItemProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding creates, and the cast narrows its result to
    // this type.
    return (ItemProfileSettingsBinding)bind(component, view, R.layout.item_profile_settings);
  }
}
