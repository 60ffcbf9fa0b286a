/*
 * Finds the RecyclerView of the fragment_penalties_dialog layout through the AndroidX ViewBinding
 * interface, without data binding. inflate creates the view tree and passes it to bind, which
 * looks up the RecyclerView by id and builds an instance around the root ConstraintLayout. If the
 * RecyclerView is missing, bind throws a NullPointerException that names the missing id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class FragmentPenaltiesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Private, so instances come only from bind, which has already found every required view.
   */
  private FragmentPenaltiesDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, typed as ConstraintLayout because bind casts the view it is given
    // to that type.
    return rootView;
  }

  @NonNull
  public static FragmentPenaltiesDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenaltiesDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters, and
    // then adds the view itself; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_penalties_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenaltiesDialogBinding bind(@NonNull final View rootView) {
    int id;
    // Breaking out of this labeled block skips the normal return and reaches the error path below
    // with id still set to the missing view's id.
    missingId: {
      id = R.id.rvItems;
      // findChildViewById searches the views under rootView, so a root that is itself the
      // RecyclerView does not count as a match.
      final RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new FragmentPenaltiesDialogBinding((ConstraintLayout) rootView, rvItems);
    }
    // getResourceName gives the full id name in package:type/entry form, which makes the error
    // message readable, for example ending in id/rvItems.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
