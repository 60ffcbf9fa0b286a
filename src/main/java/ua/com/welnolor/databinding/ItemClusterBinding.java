package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

/**
 * A view binding class for the layout file {@code R.layout.item_cluster}.
 */
public final class ItemClusterBinding implements ViewBinding {
  /**
   * The root view of this binding, the {@link FrameLayout} defined in
   * {@code item_cluster.xml}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A reference to the view in the {@code item_cluster.xml} layout file associated with this binding.
   */
  @NonNull
  public final TextView amuText;

  private ItemClusterBinding(@NonNull FrameLayout rootView, @NonNull TextView amuText) {
    this.rootView = rootView;
    this.amuText = amuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached so that the layout's own root is returned; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_cluster, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClusterBinding bind(@NonNull View rootView) {
    TextView amuText = ViewBindings.findChildViewById(rootView, R.id.amu_text);
    // amu_text is required, and the exception names the missing resource id.
    if (amuText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.amu_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new ItemClusterBinding((FrameLayout) rootView, amuText);
  }
}
