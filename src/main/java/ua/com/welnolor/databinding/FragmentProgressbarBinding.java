/*
 * Binds the fragment_progressbar layout with plain view binding: views are looked up once in bind
 * and are never observed or rebound. Both inflate methods end in bind. bind finds the loader
 * animation by id under the root and throws if it is absent, rather than returning a partial
 * binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public final class FragmentProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loaderView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the binding can be built first; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_progressbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loaderView;
      // Searches only the root's descendants, never the root view itself.
      LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentProgressbarBinding((ConstraintLayout) rootView, loaderView, root);
    }
    // Reached only by the break above. The message names the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
