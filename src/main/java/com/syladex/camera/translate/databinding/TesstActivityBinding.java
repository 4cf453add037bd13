/*
 * Gives typed access to the button and text view of the tesst_activity layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind requires both views and
 * throws NullPointerException naming the first missing ID.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class TesstActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final TextView txtSpeechInput;

  private TesstActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSpeak,
      @NonNull TextView txtSpeechInput) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.txtSpeechInput = txtSpeechInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the returned view. addView below does the
    // attaching only when asked.
    View root = inflater.inflate(R.layout.tesst_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesstActivityBinding bind(@NonNull View rootView) {
    int id;
    // btnSpeak is looked up before txtSpeechInput, so if both are absent the message names
    // btnSpeak.
    missingId: {
      id = R.id.btnSpeak;
      Button btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      TextView txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      // Constructs only after both lookups succeeded. The root must be a RelativeLayout.
      return new TesstActivityBinding((RelativeLayout) rootView, btnSpeak, txtSpeechInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
