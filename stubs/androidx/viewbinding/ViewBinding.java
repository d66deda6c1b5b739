// Stand-in for androidx.viewbinding, which no reachable registry serves: only what
// TitleEditorBinding calls.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; its root is the layout's top view. */
public interface ViewBinding {
  View getRoot();
}
