package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemPowerpankSheduleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView work;

  protected ItemPowerpankSheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView pause,
      androidx.appcompat.widget.AppCompatTextView work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pause = pause;
    this.work = work;
  }

  @NonNull
  public static ItemPowerpankSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_powerpank_shedule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPowerpankSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerpankSheduleBinding>inflateInternal(inflater, R.layout.item_powerpank_shedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerpankSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_powerpank_shedule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPowerpankSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPowerpankSheduleBinding>inflateInternal(inflater, R.layout.item_powerpank_shedule, null, false, component);
  }

  public static ItemPowerpankSheduleBinding bind(@NonNull View view) {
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
  public static ItemPowerpankSheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPowerpankSheduleBinding)bind(component, view, R.layout.item_powerpank_shedule);
  }
}
