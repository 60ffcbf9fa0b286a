/*
 * Holds typed references to the four views of the fragment_bottom_moneygram layout. It gives
 * static ways to inflate that layout or to wrap a view already inflated from it. Overloads without
 * a component argument pass the default data-binding component to their deprecated twins, which
 * name the layout id. A subclass fills the fields through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentBottomMoneygramBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView titleSystem;

  @NonNull
  public final TextView txtMain;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to the parent as the
   * number of observable fields to track.
   */
  protected FragmentBottomMoneygramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSend, ImageView imageView53, TextView titleSystem, TextView txtMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.imageView53 = imageView53;
    this.titleSystem = titleSystem;
    this.txtMain = txtMain;
  }

  @NonNull
  public static FragmentBottomMoneygramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMoneygramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentBottomMoneygramBinding>inflateInternal(inflater, R.layout.fragment_bottom_moneygram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMoneygramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMoneygramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentBottomMoneygramBinding>inflateInternal(inflater, R.layout.fragment_bottom_moneygram, null, false, component);
  }

  public static FragmentBottomMoneygramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomMoneygramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bottom_moneygram for the cast to this type to hold.
    return (FragmentBottomMoneygramBinding)bind(component, view, R.layout.fragment_bottom_moneygram);
  }
}
