package app.mapper;

import com.lanvibex.android.data.model.response.CastResponse;
import com.lanvibex.android.domain.model.Cast;

public final class CastMapper implements Mapper {
    public static Cast toDomain(CastResponse dto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
        String id = dto.getId();
        if (id == null) {
            id = "";
        }
        String name = dto.getName();
        if (name == null) {
            name = "";
        }
        String slug = dto.getSlug();
        if (slug == null) {
            slug = "";
        }
        String originalName = dto.getOriginalName();
        if (originalName == null) {
            originalName = "";
        }
        String department = dto.getKnownForDepartment();
        if (department == null) {
            department = "";
        }
        String profileUrl = dto.getProfileUrl();
        // Falls back from the profile URL to the profile path, and to an empty string only when
        // both are null.
        if (profileUrl == null && (profileUrl = dto.getProfilePath()) == null) {
            profileUrl = "";
        }
        String biography = dto.getBiography();
        String birthday = dto.getBirthday();
        String deathday = dto.getDeathday();
        // The literal "{width}" placeholder is replaced with 300, case-sensitively; for example
        // "/p/{width}/a.jpg" becomes "/p/300/a.jpg".
        return new Cast(id, name, slug, originalName, department, kotlin.text.StringsKt.replace(profileUrl, "{width}", "300", false), dto.getGender(), biography == null ? "" : biography, birthday == null ? "" : birthday, deathday == null ? "" : deathday);
    }

    @Override
    public final Object map(Object obj) {
        return toDomain((CastResponse) obj);
    }
}
