package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.motion.widget.MotionLayout;
import ua.com.welnolor.R;

public abstract class ViewNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView counterTv;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final View inflate;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final MotionLayout mlNextButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnNext;

  protected ViewNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView counterTv,
      AppCompatEditText etComment,
      View inflate,
      AppCompatImageView ivComment,
      MotionLayout mlNextButton,
      androidx.appcompat.widget.AppCompatTextView tvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTv = counterTv;
    this.etComment = etComment;
    this.inflate = inflate;
    this.ivComment = ivComment;
    this.mlNextButton = mlNextButton;
    this.tvBtnNext = tvBtnNext;
  }

  @NonNull
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_next_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNextButtonBinding>inflateInternal(inflater, R.layout.view_next_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_next_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNextButtonBinding>inflateInternal(inflater, R.layout.view_next_button, null, false, component);
  }

  public static ViewNextButtonBinding bind(@NonNull View view) {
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
  public static ViewNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNextButtonBinding)bind(component, view, R.layout.view_next_button);
  }
}
