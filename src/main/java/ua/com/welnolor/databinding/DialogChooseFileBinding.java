package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binding for R.layout.dialog_choose_file. The three TextViews act as the cancel, gallery and
 * camera choices, and all are non-null once bound.
 */
public abstract class DialogChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView gallereyBtn;

  @NonNull
  public final TextView takePhotoBtn;

  /**
   * Views arrive in this fixed order. All three are TextViews, so a reordering compiles but wires
   * the wrong action.
   */
  protected DialogChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView gallereyBtn, TextView takePhotoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.gallereyBtn = gallereyBtn;
    this.takePhotoBtn = takePhotoBtn;
  }

  /**
   * With root null, the layout params of the XML root are not applied. attachToRoot true adds the
   * tree to root.
   */
  @NonNull
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseFileBinding>inflateInternal(inflater, R.layout.dialog_choose_file, root, attachToRoot, component);
  }

  /**
   * Same as a null root and attachToRoot false; the caller attaches the view.
   */
  @NonNull
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseFileBinding>inflateInternal(inflater, R.layout.dialog_choose_file, null, false, component);
  }

  /**
   * The view must be the root of dialog_choose_file.
   */
  public static DialogChooseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogChooseFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseFileBinding)bind(component, view, R.layout.dialog_choose_file);
  }
}
