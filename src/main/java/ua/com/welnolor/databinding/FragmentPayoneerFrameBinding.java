/*
 * Holds four views of the fragment_payoneer_frame layout and offers static inflate and bind
 * methods that produce the binding. Each method ends in ViewDataBinding.inflateInternal or the
 * static bind, always with this layout's ID. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The class is
 * abstract, so the instance returned is the concrete type the data binding library builds for this
 * layout ID.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPayoneerFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final FrameLayout frameLayout16;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout wvTariff;

  /**
   * A subclass passes each view after finding it, and each is stored once in a final field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentPayoneerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, FrameLayout frameLayout16, AppCompatImageView ivBack,
      FrameLayout wvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.frameLayout16 = frameLayout16;
    this.ivBack = ivBack;
    this.wvTariff = wvTariff;
  }

  @NonNull
  public static FragmentPayoneerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set app-wide through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoneerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself adds the new
    // view to root.
    return ViewDataBinding.<FragmentPayoneerFrameBinding>inflateInternal(inflater, R.layout.fragment_payoneer_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoneerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoneerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentPayoneerFrameBinding>inflateInternal(inflater, R.layout.fragment_payoneer_frame, null, false, component);
  }

  @NonNull
  public static FragmentPayoneerFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoneerFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating one. The layout ID tells the
    // library which binding to build, and the result is cast back to this type.
    return (FragmentPayoneerFrameBinding)bind(component, view, R.layout.fragment_payoneer_frame);
  }
}
