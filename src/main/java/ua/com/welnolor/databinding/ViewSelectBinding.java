/*
 * Binds the five views of the view_select layout by id so callers reach them as typed final
 * fields. inflate adds the layout's views directly into a required parent and then binds that
 * parent, so the parent itself becomes the root. bind alone can wrap a view tree built elsewhere,
 * and it fails as soon as any expected child is absent.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ViewSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout selectView;

  @NonNull
  public final TextView tvSelectedContent;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectBinding(@NonNull View rootView, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView imageView12, @NonNull ConstraintLayout selectView,
      @NonNull TextView tvSelectedContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageView12 = imageView12;
    this.selectView = selectView;
    this.tvSelectedContent = tvSelectedContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected up front, because the layout is inflated into the parent and the
    // parent is then searched, so there is no separate root to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the tree passed to bind is parent
    // rather than a fresh top view.
    inflater.inflate(R.layout.view_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup breaks out of this labeled block, id
    // still names the child that was not found. Checks run in field order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.selectView;
      ConstraintLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tvSelectedContent;
      TextView tvSelectedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ViewSelectBinding(rootView, clContainer, imageView12, selectView,
          tvSelectedContent, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
