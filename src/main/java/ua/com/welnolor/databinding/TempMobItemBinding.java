/*
 * Gives typed access to the two TextViews of the temp_mob_item layout, currencyTmp and sumTmpMob,
 * and offers static ways to inflate that layout or wrap an existing view of it. The inflate
 * overloads end in inflateInternal with R.layout.temp_mob_item, and the bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class TempMobItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyTmp;

  @NonNull
  public final TextView sumTmpMob;

  /**
   * Both views are set once here, so a subclass must supply them in this order.
   */
  protected TempMobItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyTmp, TextView sumTmpMob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyTmp = currencyTmp;
    this.sumTmpMob = sumTmpMob;
  }

  @NonNull
  public static TempMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempMobItemBinding>inflateInternal(inflater, R.layout.temp_mob_item, root, attachToRoot, component);
  }

  @NonNull
  public static TempMobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempMobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so nothing is attached and the caller places the returned root itself.
    return ViewDataBinding.<TempMobItemBinding>inflateInternal(inflater, R.layout.temp_mob_item, null, false, component);
  }

  public static TempMobItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempMobItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that bind builds, which is why this cast holds.
    return (TempMobItemBinding)bind(component, view, R.layout.temp_mob_item);
  }
}
