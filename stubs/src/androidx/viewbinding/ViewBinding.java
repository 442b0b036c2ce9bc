// Stand-in for androidx.viewbinding.ViewBinding (viewbinding library, not served by the registry):
// the one-method interface every binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
