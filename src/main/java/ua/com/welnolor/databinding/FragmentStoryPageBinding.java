/*
 * Gives typed references to the seven views of the fragment_story_page layout, plus static
 * factories that produce them. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated root with bind. Both routes end in ViewDataBinding helpers, which
 * choose the concrete subclass for this layout id. The view fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class FragmentStoryPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final StyledPlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStory;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final View vClickContainer;

  /**
   * The subclass looks up the views and passes them in this exact parameter order.
   * _localFieldCount goes to the base class as the number of observed fields. Each view is stored
   * as received.
   */
  protected FragmentStoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, StyledPlayerView exoPlayer, AppCompatImageView ivClose,
      AppCompatImageView ivStory, LinearLayout llProgressContainer,
      ShimmerFrameLayout shimmerView, View vClickContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.exoPlayer = exoPlayer;
    this.ivClose = ivClose;
    this.ivStory = ivStory;
    this.llProgressContainer = llProgressContainer;
    this.shimmerView = shimmerView;
    this.vClickContainer = vClickContainer;
  }

  @NonNull
  public static FragmentStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was set, so most
    // calls pass null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryPageBinding>inflateInternal(inflater, R.layout.fragment_story_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params. The
    // caller must add it to a container.
    return ViewDataBinding.<FragmentStoryPageBinding>inflateInternal(inflater, R.layout.fragment_story_page, null, false, component);
  }

  @NonNull
  public static FragmentStoryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_story_page layout, because the base bind resolves
    // the binding by that layout id before the cast.
    return (FragmentStoryPageBinding)bind(component, view, R.layout.fragment_story_page);
  }
}
