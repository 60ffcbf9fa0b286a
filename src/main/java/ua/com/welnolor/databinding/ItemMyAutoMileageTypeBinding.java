package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class ItemMyAutoMileageTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvType;

  protected ItemMyAutoMileageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etValue,
      RecyclerView rvTypes,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.rvTypes = rvTypes;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMyAutoMileageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_auto_mileage_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyAutoMileageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAutoMileageTypeBinding>inflateInternal(inflater, R.layout.item_my_auto_mileage_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAutoMileageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_auto_mileage_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyAutoMileageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyAutoMileageTypeBinding>inflateInternal(inflater, R.layout.item_my_auto_mileage_type, null, false, component);
  }

  public static ItemMyAutoMileageTypeBinding bind(@NonNull View view) {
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
  public static ItemMyAutoMileageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAutoMileageTypeBinding)bind(component, view, R.layout.item_my_auto_mileage_type);
  }
}
