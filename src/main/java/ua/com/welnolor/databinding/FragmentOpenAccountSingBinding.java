package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentOpenAccountSingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final View skip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDoc;

  protected FragmentOpenAccountSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextBtn,
      View skip,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvDesc,
      androidx.appcompat.widget.AppCompatTextView tvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.skip = skip;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDoc = tvDoc;
  }

  @NonNull
  public static FragmentOpenAccountSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_account_sing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenAccountSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountSingBinding>inflateInternal(inflater, R.layout.fragment_open_account_sing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenAccountSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_account_sing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenAccountSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountSingBinding>inflateInternal(inflater, R.layout.fragment_open_account_sing, null, false, component);
  }

  public static FragmentOpenAccountSingBinding bind(@NonNull View view) {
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
  public static FragmentOpenAccountSingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenAccountSingBinding)bind(component, view, R.layout.fragment_open_account_sing);
  }
}
