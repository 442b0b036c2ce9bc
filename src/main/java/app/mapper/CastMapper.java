package app.mapper;

import com.lanvibex.android.data.model.response.CastResponse;
import com.lanvibex.android.domain.model.Cast;

public final class CastMapper implements Mapper {
    /**
     * Every missing string becomes "", but gender is passed through and may be null.
     */
    public static Cast toDomain(CastResponse dto) {
        g7.i_2.f(dto, "dto");
        String id = dto.id;
        if (id == null) {
            id = "";
        }
        String name = dto.name;
        if (name == null) {
            name = "";
        }
        String slug = dto.slug;
        if (slug == null) {
            slug = "";
        }
        String originalName = dto.originalName;
        if (originalName == null) {
            originalName = "";
        }
        String department = dto.knownForDepartment;
        if (department == null) {
            department = "";
        }
        String profileUrl = dto.profileUrl;
        // profileUrl falls back to profilePath, then to "" when both are null.
        if (profileUrl == null && (profileUrl = dto.profilePath) == null) {
            profileUrl = "";
        }
        String biography = dto.biography;
        String birthday = dto.birthday;
        String deathday = dto.deathday;
        return new Cast(id, name, slug, originalName, department, w8.p_2.l0(profileUrl, "{width}", "300"), dto.gender, biography == null ? "" : biography, birthday == null ? "" : birthday, deathday == null ? "" : deathday);
    }

    @Override
    public final Object map(Object obj) {
        return toDomain((CastResponse) obj);
    }
}
