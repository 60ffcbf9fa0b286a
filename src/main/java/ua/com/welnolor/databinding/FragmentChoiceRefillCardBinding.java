package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.R;

public abstract class FragmentChoiceRefillCardBinding extends ViewDataBinding {
  @NonNull
  public final SelectedCardView cardView;

  @NonNull
  public final RecyclerView rvTemplates;

  protected FragmentChoiceRefillCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedCardView cardView,
      RecyclerView rvTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rvTemplates = rvTemplates;
  }

  @NonNull
  public static FragmentChoiceRefillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choice_refill_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChoiceRefillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChoiceRefillCardBinding>inflateInternal(inflater, R.layout.fragment_choice_refill_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoiceRefillCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choice_refill_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChoiceRefillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoiceRefillCardBinding>inflateInternal(inflater, R.layout.fragment_choice_refill_card, null, false, component);
  }

  public static FragmentChoiceRefillCardBinding bind(@NonNull View view) {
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
  public static FragmentChoiceRefillCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChoiceRefillCardBinding)bind(component, view, R.layout.fragment_choice_refill_card);
  }
}
