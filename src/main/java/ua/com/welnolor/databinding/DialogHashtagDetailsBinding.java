package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class DialogHashtagDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogHashtagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hashtag_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHashtagDetailsBinding>inflateInternal(inflater, R.layout.dialog_hashtag_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hashtag_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHashtagDetailsBinding>inflateInternal(inflater, R.layout.dialog_hashtag_details, null, false, component);
  }

  public static DialogHashtagDetailsBinding bind(@NonNull View view) {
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
  public static DialogHashtagDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHashtagDetailsBinding)bind(component, view, R.layout.dialog_hashtag_details);
  }
}
