package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class FragmentAuthPhoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPhoneCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivCountryIcon;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView viewBottom;

  protected FragmentAuthPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etPhoneCode,
      androidx.appcompat.widget.AppCompatEditText etPhoneNumber,
      AppCompatImageView ivCountryIcon,
      LinearLayout llPhoneCode,
      AppCompatTextView tvTerms,
      androidx.compose.ui.platform.ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryIcon = ivCountryIcon;
    this.llPhoneCode = llPhoneCode;
    this.tvTerms = tvTerms;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_phone, null, false, component);
  }

  public static FragmentAuthPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAuthPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthPhoneBinding)bind(component, view, R.layout.fragment_auth_phone);
  }
}
