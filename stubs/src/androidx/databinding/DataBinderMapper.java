// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by the registry):
// maps an inflated layout id to its binding class. The DataBindingComponent parameter of the
// library's getDataBinder is left out, as the project's shrunk mapper has no use for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
