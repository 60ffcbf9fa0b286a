package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CommunicationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView header;

  @NonNull
  public final AppCompatImageView ivImageStatements;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected CommunicationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView header,
      AppCompatImageView ivImageStatements,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.ivImageStatements = ivImageStatements;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static CommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communication_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicationListItemBinding>inflateInternal(inflater, R.layout.communication_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communication_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicationListItemBinding>inflateInternal(inflater, R.layout.communication_list_item, null, false, component);
  }

  public static CommunicationListItemBinding bind(@NonNull View view) {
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
  public static CommunicationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunicationListItemBinding)bind(component, view, R.layout.communication_list_item);
  }
}
