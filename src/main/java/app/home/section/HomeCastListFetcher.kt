package app.home.section

import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.CastResponse

/** The actors of the home screen's cast row, as cached in Room. */
class HomeCastListFetcher(private val repository: HomeRepository) {
    suspend operator fun invoke(): Resource<List<CastResponse>> =
        ResourceSuccess(repository.database.castDao().getAll().map {
            CastResponse(it.id, it.name, it.slug, it.originalName, it.knownForDepartment, it.profileUrl,
                it.profileUrl, it.gender, it.biography, it.birthday, it.deathday)
        })
}
