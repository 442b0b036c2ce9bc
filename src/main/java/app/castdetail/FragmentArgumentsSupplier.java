/*
 * Supplies a value chosen by kind. Kinds 0 to 3 return a Bundle field of a CastDetailFragment,
 * ManageProfileFragment, TopicFragment or UpdateFragment, and throw IllegalStateException when it
 * is null. Kind 4 builds a result from a message naming a type parameter together with that
 * parameter's upper bounds. Kind 5 gathers two lookups per type parameter into one set, and any
 * other kind returns the owner itself as a List.
 */
package app.castdetail;

import android.os.Bundle;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;
import com.lanvibex.android.tv.screen.topic.TopicFragment;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FragmentArgumentsSupplier implements f7.a_2 {
    public final int kind;
    public final Object owner;

    public FragmentArgumentsSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                {
                    e0.y_2 fragment = (CastDetailFragment) this.owner;
                    // The four fragment cases read the same field and differ only in the cast. A
                    // null value throws, with a message that includes the fragment's toString().
                    Bundle bundle = fragment.D_2;
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 1:
                {
                    e0.y_2 fragment = (ManageProfileFragment) this.owner;
                    Bundle bundle = fragment.D_2;
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 2:
                {
                    e0.y_2 fragment = (TopicFragment) this.owner;
                    Bundle bundle = fragment.D_2;
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 3:
                {
                    e0.y_2 fragment = (UpdateFragment) this.owner;
                    Bundle bundle = fragment.D_2;
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 4:
                {
                    P8.k_2 param = (P8.k_2) this.owner;
                    return m3.f_2.f("Scope for type parameter " + ((U7.f_2) param.z).b(), ((y7.g) param.A).getUpperBounds());
                }
            case 5:
                {
                    y7.o_2 owner = (y7.o_2) this.owner;
                    // A HashSet drops duplicates, so an entry returned by both lookups, or for
                    // several type parameters, appears once in the result.
                    Collection collection = new HashSet<>();
                    for (U7.f_2 typeParam : (Set<U7.f_2>) owner.e.G.e()) {
                        if (typeParam == null) {
                            y7.o_2.h(5);
                            throw null;
                        }
                        collection.addAll((Collection) owner.b.a(typeParam));
                        collection.addAll((Collection) owner.c.a(typeParam));
                    }
                    return collection;
                }
            default:
                // The default case treats owner as a List, so any other type fails here with
                // ClassCastException.
                return (List) this.owner;
        }
    }
}
