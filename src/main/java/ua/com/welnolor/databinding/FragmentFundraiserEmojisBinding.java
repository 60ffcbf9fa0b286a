/*
 * Gives a typed reference to the single RecyclerView in the fragment_fundraiser_emojis layout. An
 * inflate overload loads that layout, and bind attaches to an already inflated view. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which pass the layout id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFundraiserEmojisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * rvEmoji is the only view reference and is set once here; the other arguments go straight to
   * ViewDataBinding.
   */
  protected FragmentFundraiserEmojisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoji = rvEmoji;
  }

  @NonNull
  public static FragmentFundraiserEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserEmojisBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_emojis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<FragmentFundraiserEmojisBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_emojis, null, false, component);
  }

  public static FragmentFundraiserEmojisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundraiserEmojisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce, and its result is cast to
    // this type.
    return (FragmentFundraiserEmojisBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_fundraiser_emojis);
  }
}
