/*
 * Holds one choice inside a filter: a value, a label and a selection flag. Any of the three may be
 * null, and equals and hashCode treat null consistently, so options compare purely by content.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOption {

    public final String value;

    public final String label;

    /**
     * A boxed Boolean, so it may be null as well as true or false. It is the only field that can
     * change after construction. Because it takes part in equals and hashCode, changing it while
     * the option sits in a hash set or map makes it unfindable there.
     */
    public Boolean isSelected;

    public FilterOption(String value, String label, Boolean isSelected) {
        this.value = value;
        this.label = label;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterOption)) {
            return false;
        }
        FilterOption filterOption = (FilterOption) obj;
        if (!Intrinsics.areEqual(this.value, filterOption.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, filterOption.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelected, filterOption.isSelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String value = this.value;
        int selectedHash = 0;
        // Each null field adds 0 before the next multiply by 31. Example: value null, label null
        // and isSelected TRUE give (0*31 + 0)*31 + 1231 = 1231.
        int hashCode = (value == null ? 0 : value.hashCode()) * 31;
        String label = this.label;
        int hashCode2 = (hashCode + (label == null ? 0 : label.hashCode())) * 31;
        Boolean selected = this.isSelected;
        if (selected != null) {
            selectedHash = selected.hashCode();
        }
        return hashCode2 + selectedHash;
    }

    public final String toString() {
        String value = this.value;
        String label = this.label;
        Boolean selected = this.isSelected;
        return "FilterOption(value=" + value + ", label=" + label + ", isSelected=" + selected + ")";
    }
}
