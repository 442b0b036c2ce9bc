/*
 * Keeps the episode selector showing only the episodes that have at least one version of the
 * chosen type. Kind 0 receives a clicked version: it stores the type on the panel, passes it to
 * the selector adapter, and filters the panel's selected season. Every other kind receives a fresh
 * episode list and filters it by the type already stored. Both branches submit the result to the
 * panel's selector adapter.
 */
package app.movie.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.movie.model.Episode;
import app.movie.model.EpisodeType;
import app.movie.model.Season;
import app.movie.model.VersionEpisode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterListAction implements Function1 {
	public final int kind;
	public final SeasonPanelViewHolder owner;

	// kind=0 -> version button click, kind=1 -> episode list refilter
	public FilterListAction(SeasonPanelViewHolder seasonPanelViewHolder, int kind) {
		this.kind = kind;
		this.owner = seasonPanelViewHolder;
	}

	@Override
	public final Object invoke(Object param) {
		switch (kind) {
			case 0: {
				EpisodeType episodeType = (EpisodeType) param;
				Intrinsics.checkNotNullParameter(episodeType, "version");
				int type = episodeType.type;
				SeasonPanelViewHolder seasonPanel = owner;
				seasonPanel.selectedVersion = type;
				EpisodeAdapter adapter = seasonPanel.getSelectorAdapter();
				adapter.selectedVersionType = seasonPanel.selectedVersion;
				EpisodeAdapter episodeAdapter = seasonPanel.getSelectorAdapter();
				Season season = seasonPanel.selectedSeason;
				// With no selected season, or a season whose episodes are null, filtered stays
				// null and null is submitted.
				ArrayList filtered = null;
				Iterable seasonEpisodes = season == null ? null : season.episodes;
				if (seasonEpisodes != null) {
					filtered = new ArrayList();
					for (Object obj : seasonEpisodes) {
						List versions = ((Episode) obj).versions;
						// Episodes with null or empty versions are never kept.
						if (versions == null || versions.isEmpty()) {
							continue;
						}
						Iterator iterator = versions.iterator();
						while (true) {
							if (iterator.hasNext()) {
								// The loop stops at the first matching version, so an episode is
								// added once even if several versions match.
								if (((VersionEpisode) iterator.next()).type == type) {
									filtered.add(obj);
									break;
								}
							} else {
								break;
							}
						}
					}
				}
				episodeAdapter.submitList(filtered);
				break;
			}
			default: {
				Iterable seasonEpisodes = (List) param;
				Intrinsics.checkNotNullParameter(seasonEpisodes, "it");
				SeasonPanelViewHolder seasonPanel = owner;
				EpisodeAdapter adapter = seasonPanel.getSelectorAdapter();
				ArrayList filtered = new ArrayList();
				for (Object obj : seasonEpisodes) {
					List versions = ((Episode) obj).versions;
					if (versions == null || versions.isEmpty()) {
						continue;
					}
					Iterator iterator = versions.iterator();
					while (true) {
						if (iterator.hasNext()) {
							int type = ((VersionEpisode) iterator.next()).type;
							// While no version has been chosen (null), nothing matches and an
							// empty list is submitted.
							Integer version = seasonPanel.selectedVersion;
							if (version != null && type == version.intValue()) {
								filtered.add(obj);
								break;
							}
						} else {
							break;
						}
					}
				}
				adapter.submitList(filtered);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
