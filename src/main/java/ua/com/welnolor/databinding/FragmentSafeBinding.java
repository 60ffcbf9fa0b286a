/*
 * Gives typed access to four views of the safe layout, two TextViews, a RecyclerView and a
 * ComposeView, and offers static ways to inflate that layout or bind to a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and then delegate
 * to ViewDataBinding, which returns the concrete binding. The constructor only stores the
 * references it is given.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView devicesTitle;

  /**
   * No adapter is set here; only the RecyclerView reference is held.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * The four views are stored in parameter order, so a subclass must pass bottomText,
   * devicesTitle, rvButtons and viewBottom in exactly that sequence.
   */
  protected FragmentSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView devicesTitle, RecyclerView rvButtons, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.devicesTitle = devicesTitle;
    this.rvButtons = rvButtons;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @Deprecated
  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeBinding>inflateInternal(inflater, R.layout.fragment_safe, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent.
   */
  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeBinding>inflateInternal(inflater, R.layout.fragment_safe, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_safe instead of inflating again.
   */
  public static FragmentSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_safe.
    return (FragmentSafeBinding)bind(component, view, R.layout.fragment_safe);
  }
}
