package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class CashbackMadeUaInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View topImageView;

  @NonNull
  public final AppCompatTextView tvAmountSubtitle;

  @NonNull
  public final FrameLayout webView;

  protected CashbackMadeUaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      AppCompatImageView ivBack,
      View topImageView,
      AppCompatTextView tvAmountSubtitle,
      FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.topImageView = topImageView;
    this.tvAmountSubtitle = tvAmountSubtitle;
    this.webView = webView;
  }

  @NonNull
  public static CashbackMadeUaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cashback_made_ua_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CashbackMadeUaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashbackMadeUaInfoBinding>inflateInternal(inflater, R.layout.cashback_made_ua_info, root, attachToRoot, component);
  }

  @NonNull
  public static CashbackMadeUaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cashback_made_ua_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CashbackMadeUaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashbackMadeUaInfoBinding>inflateInternal(inflater, R.layout.cashback_made_ua_info, null, false, component);
  }

  public static CashbackMadeUaInfoBinding bind(@NonNull View view) {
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
  public static CashbackMadeUaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashbackMadeUaInfoBinding)bind(component, view, R.layout.cashback_made_ua_info);
  }
}
