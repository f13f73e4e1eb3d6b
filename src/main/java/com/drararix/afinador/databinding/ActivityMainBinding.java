/*
 * inflate creates the main layout's tree and hands its root to bind. bind looks up the two ad
 * views, the navigation bar and the container by id, in declared order. It returns the binding
 * only when all four exist; otherwise it throws NullPointerException naming the first absent id.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.activity_main, under a LinearLayout root: the two banner views,
 * the fragment container and the bottom bar. Instances come only from bind, so no public field
 * is null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * adView1 and adView2 share a type, so exchanging them in this list or in bind's call compiles
   * and silently swaps the banners.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView1,
      @NonNull AdView adView2, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; parent, when given,
    // only shapes the root's LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      // The first lookup: a layout with no adView1 stops here, and the message names adView1 even
      // if later views are missing too.
      id = R.id.adView1;
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The fragments are placed in this container by id, not through this field.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Cast only after all lookups succeed, so a root that is not a LinearLayout ends in
      // ClassCastException, not the missing-ID message.
      return new ActivityMainBinding((LinearLayout) rootView, adView1, adView2,
          bottomNavigationView, frameLayout);
    }
    // For example, a missing bottom bar gives a message ending in
    // com.drararix.afinador:id/bottomNavigationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
