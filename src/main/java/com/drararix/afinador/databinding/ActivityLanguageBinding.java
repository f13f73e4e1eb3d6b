/*
 * Binds the language screen's layout. inflate creates the tree from R.layout.activity_language,
 * and bind finds the button, back image and spinner by id. bind returns a binding only when all
 * three exist; otherwise it throws with the missing view's resource name. The binding holds the
 * view references and no other state.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.activity_language, under a LinearLayout root. Instances come only
 * from bind, so no public field is null.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApplyLanguage;

  @NonNull
  public final ImageView imageBackLanguage;

  @NonNull
  public final Spinner spinnerLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApplyLanguage, @NonNull ImageView imageBackLanguage,
      @NonNull Spinner spinnerLanguage) {
    this.rootView = rootView;
    this.buttonApplyLanguage = buttonApplyLanguage;
    this.imageBackLanguage = imageBackLanguage;
    this.spinnerLanguage = spinnerLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no LayoutParams for the root, so the root's
    // layout_ attributes are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // failed.
      id = R.id.buttonApplyLanguage;
      Button buttonApplyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyLanguage == null) {
        break missingId;
      }

      id = R.id.imageBackLanguage;
      ImageView imageBackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null, which is what lets the fields carry
      // @NonNull.
      return new ActivityLanguageBinding((LinearLayout) rootView, buttonApplyLanguage,
          imageBackLanguage, spinnerLanguage);
    }
    // getResourceName yields the package:type/entry form, so a missing spinner gives a message
    // ending in com.drararix.afinador:id/spinnerLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
