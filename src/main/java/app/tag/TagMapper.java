package app.tag;

import app.mapper.Mapper;
import app.movie.model.EpisodeType;
import app.movie.model.Network;

import com.lanvibex.android.data.model.response.EpisodeTypeResponse;
import com.lanvibex.android.data.model.response.NetworkResponse;

/**
 * The movie's tag mappers in one class (as R8 merged them), picked by kind: 4 maps an
 * EpisodeTypeResponse to an EpisodeType, 5 a NetworkResponse to a Network. Missing strings become
 * "", a missing type or current episode 0; nothing starts selected.
 */
public final class TagMapper implements Mapper {

    public final int kind;

    public TagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        if (kind == 4) {
            EpisodeTypeResponse dto = (EpisodeTypeResponse) obj;
            Integer type = dto.getType();
            Float currentEpisode = dto.getCurrentEpisode();
            return new EpisodeType(orEmpty(dto.getCode()), orEmpty(dto.getTitle()), type != null ? type : 0,
                    currentEpisode != null ? currentEpisode : 0f, false);
        }
        NetworkResponse dto = (NetworkResponse) obj;
        return new Network(orEmpty(dto.getId()), orEmpty(dto.getSlug()), orEmpty(dto.getName()),
                orEmpty(dto.getLogoPath()), orEmpty(dto.getOriginCountry()));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
