package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentCardBlockedNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentCardBlockedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons,
      androidx.appcompat.widget.AppCompatTextView tvBody,
      androidx.appcompat.widget.AppCompatTextView tvDetails,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.tvBody = tvBody;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCardBlockedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_blocked_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardBlockedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBlockedNewBinding>inflateInternal(inflater, R.layout.fragment_card_blocked_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBlockedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_blocked_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardBlockedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBlockedNewBinding>inflateInternal(inflater, R.layout.fragment_card_blocked_new, null, false, component);
  }

  public static FragmentCardBlockedNewBinding bind(@NonNull View view) {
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
  public static FragmentCardBlockedNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardBlockedNewBinding)bind(component, view, R.layout.fragment_card_blocked_new);
  }
}
