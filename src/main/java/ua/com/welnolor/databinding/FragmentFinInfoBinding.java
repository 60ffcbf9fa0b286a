package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class FragmentFinInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFirstInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSecondInfo;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView topImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountantTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInfoTop;

  protected FragmentFinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView bottomButton,
      androidx.appcompat.widget.AppCompatTextView firstInfo,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvFirstInfo,
      androidx.recyclerview.widget.RecyclerView rvSecondInfo,
      ConstraintLayout secondContainer,
      androidx.appcompat.widget.AppCompatTextView secondInfo,
      androidx.appcompat.widget.AppCompatImageView topImage,
      androidx.appcompat.widget.AppCompatTextView tvAccountantTitle,
      androidx.appcompat.widget.AppCompatTextView tvInfoTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.firstInfo = firstInfo;
    this.ivBack = ivBack;
    this.rvFirstInfo = rvFirstInfo;
    this.rvSecondInfo = rvSecondInfo;
    this.secondContainer = secondContainer;
    this.secondInfo = secondInfo;
    this.topImage = topImage;
    this.tvAccountantTitle = tvAccountantTitle;
    this.tvInfoTop = tvInfoTop;
  }

  @NonNull
  public static FragmentFinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fin_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinInfoBinding>inflateInternal(inflater, R.layout.fragment_fin_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fin_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinInfoBinding>inflateInternal(inflater, R.layout.fragment_fin_info, null, false, component);
  }

  public static FragmentFinInfoBinding bind(@NonNull View view) {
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
  public static FragmentFinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinInfoBinding)bind(component, view, R.layout.fragment_fin_info);
  }
}
