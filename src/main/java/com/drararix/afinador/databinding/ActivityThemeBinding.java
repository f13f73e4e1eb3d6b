/*
 * Wraps the theme screen layout in a holder of typed view references: inflate builds the tree from
 * R.layout.activity_theme and passes it to bind, which finds each required child by id and fills
 * final public fields. The root is also exposed as constraintTheme, so the two names refer to one
 * ConstraintLayout. Lookups run in a fixed order and stop at the first id that is absent; that
 * id's resource name goes into the thrown NullPointerException.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApplyTheme;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraintTheme;

  @NonNull
  public final ImageView imageBackTheme;

  @NonNull
  public final Spinner spinnerTheme;

  @NonNull
  public final TextView textView6;

  /**
   * This is private, so bind is the only way to create a binding, and bind reaches it only after
   * every lookup returned non-null.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApplyTheme, @NonNull ConstraintLayout constraintTheme,
      @NonNull ImageView imageBackTheme, @NonNull Spinner spinnerTheme,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonApplyTheme = buttonApplyTheme;
    this.constraintTheme = constraintTheme;
    this.imageBackTheme = imageBackTheme;
    this.spinnerTheme = spinnerTheme;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach=false so the parent's layout params still apply, then adds the root
   * itself when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks are made in the order button, image, spinner, text, so a layout missing both the image
   * and the spinner reports the image id. The root cast runs only after the button is found.
   */
  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      id = R.id.buttonApplyTheme;
      Button buttonApplyTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyTheme == null) {
        break missingId;
      }

      ConstraintLayout constraintTheme = (ConstraintLayout) rootView;

      id = R.id.imageBackTheme;
      ImageView imageBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageBackTheme == null) {
        break missingId;
      }

      id = R.id.spinnerTheme;
      Spinner spinnerTheme = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTheme == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityThemeBinding((ConstraintLayout) rootView, buttonApplyTheme,
          constraintTheme, imageBackTheme, spinnerTheme, textView6);
    }
    // This is reached only through break, and id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
