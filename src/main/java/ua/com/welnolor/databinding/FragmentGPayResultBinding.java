package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class FragmentGPayResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCont;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView63;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView78;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewHorizontal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout designLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView panTvTxt;

  protected FragmentGPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCont,
      androidx.appcompat.widget.AppCompatImageView imageView63,
      androidx.appcompat.widget.AppCompatImageView imageView78,
      androidx.appcompat.widget.AppCompatImageView imageViewHorizontal,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.constraintlayout.widget.ConstraintLayout designLay,
      androidx.appcompat.widget.AppCompatTextView panTvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCont = cardCont;
    this.imageView63 = imageView63;
    this.imageView78 = imageView78;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivBack = ivBack;
    this.designLay = designLay;
    this.panTvTxt = panTvTxt;
  }

  @NonNull
  public static FragmentGPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_g_pay_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGPayResultBinding>inflateInternal(inflater, R.layout.fragment_g_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_g_pay_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGPayResultBinding>inflateInternal(inflater, R.layout.fragment_g_pay_result, null, false, component);
  }

  public static FragmentGPayResultBinding bind(@NonNull View view) {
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
  public static FragmentGPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGPayResultBinding)bind(component, view, R.layout.fragment_g_pay_result);
  }
}
