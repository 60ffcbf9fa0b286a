package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class DialogBaseEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final MaterialCardView mcvEnterEmail;

  @NonNull
  public final View rlRoot;

  @NonNull
  public final AppCompatTextView tiEmail;

  protected DialogBaseEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend,
      AppCompatEditText etEmail,
      MaterialCardView mcvEnterEmail,
      View rlRoot,
      AppCompatTextView tiEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.mcvEnterEmail = mcvEnterEmail;
    this.rlRoot = rlRoot;
    this.tiEmail = tiEmail;
  }

  @NonNull
  public static DialogBaseEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_enter_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseEnterEmailBinding>inflateInternal(inflater, R.layout.dialog_base_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_enter_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseEnterEmailBinding>inflateInternal(inflater, R.layout.dialog_base_enter_email, null, false, component);
  }

  public static DialogBaseEnterEmailBinding bind(@NonNull View view) {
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
  public static DialogBaseEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBaseEnterEmailBinding)bind(component, view, R.layout.dialog_base_enter_email);
  }
}
