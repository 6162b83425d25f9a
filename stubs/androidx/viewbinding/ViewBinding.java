// Stand-in for androidx.viewbinding:viewbinding (served only from Google's repository): the one
// interface that the hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
