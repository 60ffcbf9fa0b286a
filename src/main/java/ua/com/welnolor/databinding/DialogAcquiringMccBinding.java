package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class DialogAcquiringMccBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final MaterialCardView cvMcc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatEditText searchLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ComposeView viewBottom;

  protected DialogAcquiringMccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNext,
      MaterialCardView cvMcc,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      RecyclerView rvItems,
      AppCompatEditText searchLayout,
      AppCompatTextView tvTitle,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNext = clNext;
    this.cvMcc = cvMcc;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.rvItems = rvItems;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static DialogAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_mcc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringMccBinding>inflateInternal(inflater, R.layout.dialog_acquiring_mcc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcquiringMccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_mcc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringMccBinding>inflateInternal(inflater, R.layout.dialog_acquiring_mcc, null, false, component);
  }

  public static DialogAcquiringMccBinding bind(@NonNull View view) {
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
  public static DialogAcquiringMccBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAcquiringMccBinding)bind(component, view, R.layout.dialog_acquiring_mcc);
  }
}
