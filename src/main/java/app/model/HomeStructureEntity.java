/*
 * Immutable four-field record keyed by a required listId, with value equality, a 31-based hash
 * over the same fields and a field-by-field toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class HomeStructureEntity {

    /**
     * Required: the constructor rejects null, which is why hashCode calls listId.hashCode()
     * without a guard.
     */
    public final String listId;

    public final String listName;

    /**
     * Boxed Integer whose hash is its own int value, so a listType of 2 adds 2 at its step of the
     * fold.
     */
    public final Integer listType;

    /**
     * Nullable Boolean; Boolean.equals compares values, so two separate boxes holding true still
     * count as equal.
     */
    public final Boolean requiredAuth;

    public HomeStructureEntity(String listId, String listName, Integer listType, Boolean requiredAuth) {
        Intrinsics.checkNotNullParameter(listId, "listId");
        this.listId = listId;
        this.listName = listName;
        this.listType = listType;
        this.requiredAuth = requiredAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeStructureEntity)) {
            return false;
        }
        HomeStructureEntity homeStructureEntity = (HomeStructureEntity) obj;
        // All four fields must match, so two entries with the same listId but different names are
        // distinct keys in sets and maps.
        return Intrinsics.areEqual(this.listId, homeStructureEntity.listId) && Intrinsics.areEqual(this.listName, homeStructureEntity.listName) && Intrinsics.areEqual(this.listType, homeStructureEntity.listType) && Intrinsics.areEqual(this.requiredAuth, homeStructureEntity.requiredAuth);
    }

    @Override
    public final int hashCode() {
        int withListId = this.listId.hashCode() * 31;
        String listName = this.listName;
        int withListName = (withListId + (listName == null ? 0 : listName.hashCode())) * 31;
        Integer listType = this.listType;
        // Example: listId "a", listName null, listType 2 and requiredAuth null give
        // ((97*31+0)*31+2)*31+0 = 2889789.
        int withListType = (withListName + (listType == null ? 0 : listType.hashCode())) * 31;
        Boolean requiredAuth = this.requiredAuth;
        return withListType + (requiredAuth != null ? requiredAuth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String listId = this.listId;
        String listName = this.listName;
        Integer listType = this.listType;
        Boolean requiredAuth = this.requiredAuth;
        StringBuilder builder = new StringBuilder("HomeStructureEntity(listId=").append(listId).append(", listName=").append(listName).append(", listType=");
        builder.append(listType);
        builder.append(", requiredAuth=");
        builder.append(requiredAuth);
        builder.append(")");
        return builder.toString();
    }
}
