/*
 * Holds the views of the activity_md5 layout: two buttons, an input field, a result text and a
 * nested holder for an included title bar. Both inflate overloads create the tree and delegate to
 * bind. bind resolves each id in turn and throws a NullPointerException naming the first one that
 * is not found. The included title view is found like the others and then wrapped by
 * TitleBarToolBinding.bind, so its inner views are checked before the result view is looked up.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class ActivityMd5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final EditText inputText;

  /**
   * Holds a second holder rather than a plain view, so the title bar's children are reached
   * through it.
   */
  @NonNull
  public final TitleBarToolBinding titleInclude;

  @NonNull
  public final TextView resultText;

  private ActivityMd5Binding(@NonNull ConstraintLayout rootView, @NonNull Button startButton,
      @NonNull Button clearButton, @NonNull EditText inputText,
      @NonNull TitleBarToolBinding titleInclude, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.clearButton = clearButton;
    this.inputText = inputText;
    this.titleInclude = titleInclude;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so that the returned view is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_md5, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because only its presence is checked here; the nested holder then
      // does its own typed lookups inside it.
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBarToolBinding binding_titleInclude = TitleBarToolBinding.bind(titleInclude);

      id = R.id.result;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all lookups succeed.
      return new ActivityMd5Binding((ConstraintLayout) rootView, startButton, clearButton,
          inputText, binding_titleInclude, resultText);
    }
    // id still holds the value assigned just before the failed lookup, which identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
