package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Holds direct references to the views of fragment_alias_settings_new. Each field is set once in
 * the constructor and never reassigned, so callers can use them without repeated lookups.
 */
public abstract class FragmentAliasSettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final SelectedCardView cardView;

  @NonNull
  public final LinearLayout cvCardContainer;

  @NonNull
  public final LinearLayout cvCardsAdditionalContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swAliasSettings;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAliasDescription;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Subclasses must pass the views in the declared field order. Swapping two arguments of the same
   * type, such as the two LinearLayout or AppCompatTextView values, still compiles but binds the
   * wrong view.
   */
  protected FragmentAliasSettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedCardView cardView, LinearLayout cvCardContainer, LinearLayout cvCardsAdditionalContainer,
      AppCompatImageView ivIcon, RecyclerView rvItems, NestedScrollView scrollView,
      SwitchCompat swAliasSettings, ToolbarView toolbarView, AppCompatTextView tvAliasDescription,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cvCardContainer = cvCardContainer;
    this.cvCardsAdditionalContainer = cvCardsAdditionalContainer;
    this.ivIcon = ivIcon;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.swAliasSettings = swAliasSettings;
    this.toolbarView = toolbarView;
    this.tvAliasDescription = tvAliasDescription;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentAliasSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAliasSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_alias_settings_new. The cast to this type only
    // holds for that layout.
    return ViewDataBinding.<FragmentAliasSettingsNewBinding>inflateInternal(inflater, R.layout.fragment_alias_settings_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAliasSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's layout parameters are therefore
    // not resolved against a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAliasSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAliasSettingsNewBinding>inflateInternal(inflater, R.layout.fragment_alias_settings_new, null, false, component);
  }

  /**
   * The view must be the root of fragment_alias_settings_new. The cast in the overload below
   * assumes that layout.
   */
  public static FragmentAliasSettingsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @Deprecated
  public static FragmentAliasSettingsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAliasSettingsNewBinding)bind(component, view, R.layout.fragment_alias_settings_new);
  }
}
