package app.mapper;

import com.lanvibex.android.data.model.response.OptionalDataResponse;

import java.util.ArrayList;

import app.movie.model.OptionalData;
import app.movie.model.Tvc;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one of the server's player ads (config_data) to an ad break holding that ad: a "pre" ad
 * plays at second 0, any other at its delay; allow is the seconds after which it may be skipped
 * and an "image" type is shown as a picture. (The "pause" ad is EpisodeDetailMapper's.)
 */
public final class OptionalDataMapper implements Mapper {

    @Override
    public Object map(Object obj) {
        OptionalDataResponse dto = (OptionalDataResponse) obj;
        Intrinsics.checkNotNullParameter(dto, "dto");
        Long runtime = dto.getRuntime();
        ArrayList tvc = new ArrayList();
        tvc.add(new Tvc(dto.getAllow(), dto.getPath(), runtime != null ? runtime.longValue() : 0L, dto.getFileType(), "image".equals(dto.getType())));
        Long sec = "pre".equals(dto.getPosition()) ? Long.valueOf(0L) : dto.getDelay();
        return new OptionalData(tvc, null, sec);
    }
}
