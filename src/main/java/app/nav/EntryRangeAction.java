/*
 * For each entry passed to a, sets navigated.y to true and hands controller.a the entry's
 * destination, the stored args, the entry itself and the slice of entries since the previous call.
 */
package app.nav;

import B1.l_2;
import B1.z_2;

import E1.j_2;

import Q6.o_2;

import R6.u_2;

import android.os.Bundle;

import g7.p_2;
import g7.r_2;

import java.util.ArrayList;
import java.util.List;

public final class EntryRangeAction implements f7.b_2 {
    public final p_2 navigated;
    public final ArrayList entries;
    public final r_2 lastNavigatedIndex;
    public final j_2 controller;
    public final Bundle args;

    public EntryRangeAction(p_2 navigated, ArrayList entries, r_2 lastNavigatedIndex, j_2 controller, Bundle args) {
        this.navigated = navigated;
        this.entries = entries;
        this.lastNavigatedIndex = lastNavigatedIndex;
        this.controller = controller;
        this.args = args;
    }

    @Override
    public final Object a(Object obj) {
        l_2 entry = (l_2) obj;
        g7.i_2.f(entry, "entry");
        this.navigated.y = true;
        ArrayList arrayList = this.entries;
        int indexOf = arrayList.indexOf(entry);
        List restoredEntries;
        // With lastNavigatedIndex.y at 0 and the entry at index 2, the slice is entries 0 to 2 and
        // the mark moves to 3; entries must arrive in increasing order, since an earlier index
        // would make subList throw.
        if (indexOf != -1) {
            r_2 lastIndex = this.lastNavigatedIndex;
            int next = indexOf + 1;
            restoredEntries = arrayList.subList(lastIndex.y, next);
            lastIndex.y = next;
        } else {
            restoredEntries = u_2.y;
        }
        z_2 destination = entry.z;
        this.controller.a(destination, this.args, entry, restoredEntries);
        return o_2.a;
    }
}
