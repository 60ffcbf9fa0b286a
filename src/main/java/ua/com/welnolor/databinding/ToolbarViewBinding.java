/*
 * Wraps the toolbar_view layout, whose root LinearLayout is itself the toolbar, together with its
 * back icon and label. inflate builds the view tree and hands it to bind. bind finds the two
 * children by id and throws if either is missing, so every instance has all four views. This class
 * keeps no binding state and only offers getRoot.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ToolbarViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind always receives the layout's
    // own root. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root doubles as the toolbar field, so this cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ToolbarViewBinding((LinearLayout) rootView, ivBack, toolbar, tvLabel);
    }
    // For example, if tvLabel is absent, id is R.id.tvLabel and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
