package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Final, non-null references to the views of fragment_atb_one_million, each assigned once in the
 * constructor.
 */
public abstract class FragmentAtbOneMillionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLinkContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImageUrl;

  @NonNull
  public final AppCompatImageView ivResultCountShadow;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final AppCompatTextView tvBtnDeepLink;

  @NonNull
  public final AppCompatTextView tvBtnLink;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView tvResultCount;

  @NonNull
  public final AppCompatTextView tvResultText;

  /**
   * Arguments must follow the field order. There are three AppCompatImageView parameters and five
   * AppCompatTextView parameters, so swapping two of the same type compiles but mislabels views.
   */
  protected FragmentAtbOneMillionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLinkContainer, AppCompatImageView ivBack, AppCompatImageView ivImageUrl,
      AppCompatImageView ivResultCountShadow, NestedScrollView nsvContainer,
      AppCompatTextView tvBtnDeepLink, AppCompatTextView tvBtnLink, AppCompatTextView tvHeaderText,
      AppCompatTextView tvResultCount, AppCompatTextView tvResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLinkContainer = flLinkContainer;
    this.ivBack = ivBack;
    this.ivImageUrl = ivImageUrl;
    this.ivResultCountShadow = ivResultCountShadow;
    this.nsvContainer = nsvContainer;
    this.tvBtnDeepLink = tvBtnDeepLink;
    this.tvBtnLink = tvBtnLink;
    this.tvHeaderText = tvHeaderText;
    this.tvResultCount = tvResultCount;
    this.tvResultText = tvResultText;
  }

  /**
   * Fills in DataBindingUtil's default component for the caller.
   */
  @NonNull
  public static FragmentAtbOneMillionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAtbOneMillionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_atb_one_million by layout id. The result is cast to this binding type.
    return ViewDataBinding.<FragmentAtbOneMillionBinding>inflateInternal(inflater, R.layout.fragment_atb_one_million, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtbOneMillionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout parameters of the root are not
    // resolved until it joins a container.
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
  public static FragmentAtbOneMillionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAtbOneMillionBinding>inflateInternal(inflater, R.layout.fragment_atb_one_million, null, false, component);
  }

  /**
   * The view must be the root of fragment_atb_one_million, or the cast below will not hold.
   */
  public static FragmentAtbOneMillionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @Deprecated
  public static FragmentAtbOneMillionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtbOneMillionBinding)bind(component, view, R.layout.fragment_atb_one_million);
  }
}
