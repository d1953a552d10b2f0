/*
 * Stand-in for androidx.viewbinding.ViewBinding from androidx.databinding:viewbinding, which no
 * registry here serves. Only what the generated bindings and colorpickerview use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
