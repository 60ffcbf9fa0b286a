package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.core.modules.cardOrder.signForm.FingerDrawView;
import ua.com.welnolor.R;

public abstract class FragmentSignFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlat;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView btnUnderstand;

  @NonNull
  public final FingerDrawView fingerDraw;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvApplicationForm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPageName;

  protected FragmentSignFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlat,
      androidx.compose.ui.platform.ComposeView btnUnderstand,
      FingerDrawView fingerDraw,
      AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatTextView tvApplicationForm,
      androidx.appcompat.widget.AppCompatTextView tvPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlat = btnFlat;
    this.btnUnderstand = btnUnderstand;
    this.fingerDraw = fingerDraw;
    this.ivBack = ivBack;
    this.tvApplicationForm = tvApplicationForm;
    this.tvPageName = tvPageName;
  }

  @NonNull
  public static FragmentSignFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sign_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignFormBinding>inflateInternal(inflater, R.layout.fragment_sign_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sign_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignFormBinding>inflateInternal(inflater, R.layout.fragment_sign_form, null, false, component);
  }

  public static FragmentSignFormBinding bind(@NonNull View view) {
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
  public static FragmentSignFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignFormBinding)bind(component, view, R.layout.fragment_sign_form);
  }
}
