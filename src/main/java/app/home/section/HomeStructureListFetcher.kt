package app.home.section

import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.HomeStructureResponse

/** The home rows cached in Room (name, id, type, whether they need a login), without their items. */
class HomeStructureListFetcher(private val repository: HomeRepository) {
    suspend operator fun invoke(): Resource<List<HomeStructureResponse>> =
        ResourceSuccess(repository.database.homeStructureDao().getAll().map {
            HomeStructureResponse(it.listName, it.listId, it.listType, it.requiredAuth, null, null, null, null)
        })
}
