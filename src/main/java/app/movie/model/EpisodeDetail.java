/*
 * Bundles what playback of one episode draws on: a list of source stream data, headers, an options
 * list and an optional config. equals and hashCode span all four fields, and config is the only
 * one that hashCode allows to be null.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EpisodeDetail {

    public final ArrayList sourceStreamData;

    /**
     * Declared as Object, but it is only ever assigned from the constructor's Map parameter.
     */
    public final Object headers;

    public final List optionalList;

    public final OptionalConfig config;

    public EpisodeDetail(ArrayList sourceStreamData, Map headers, List optionalList, OptionalConfig config) {
        Intrinsics.checkNotNullParameter(optionalList, "optionalList");
        this.sourceStreamData = sourceStreamData;
        this.headers = headers;
        this.optionalList = optionalList;
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeDetail)) {
            return false;
        }
        EpisodeDetail episodeDetail = (EpisodeDetail) obj;
        return this.sourceStreamData.equals(episodeDetail.sourceStreamData) && this.headers.equals(episodeDetail.headers) && Intrinsics.areEqual(this.optionalList, episodeDetail.optionalList) && Intrinsics.areEqual(this.config, episodeDetail.config);
    }

    public final int hashCode() {
        // Uses the same fold by 31 as the other models, in the order sourceStreamData, headers,
        // optionalList, config. A null config adds 0.
        int hashCode = (this.optionalList.hashCode() + ((this.headers.hashCode() + (this.sourceStreamData.hashCode() * 31)) * 31)) * 31;
        OptionalConfig optionalConfig = this.config;
        return hashCode + (optionalConfig == null ? 0 : optionalConfig.hashCode());
    }

    public final String toString() {
        return "EpisodeDetail(sourceStreamData=" + this.sourceStreamData + ", headers=" + this.headers + ", optionalList=" + this.optionalList + ", config=" + this.config + ")";
    }
}
