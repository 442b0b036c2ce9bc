/*
 * Pairs a param string with a list of options and compares and hashes by both fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterGroup {
    public final String param;
    public final List options;

    public FilterGroup(String param, List options) {
        this.param = param;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGroup)) {
            return false;
        }
        FilterGroup filterGroup = (FilterGroup) obj;
        if (!Intrinsics.areEqual(this.param, filterGroup.param)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, filterGroup.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // param is hashed directly, while options may be null and then adds 0. For example, a null
        // options list leaves the result at param.hashCode() * 31.
        int hashCode = this.param.hashCode() * 31;
        List list = this.options;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "FilterGroup(param=" + this.param + ", options=" + this.options + ")";
    }
}
