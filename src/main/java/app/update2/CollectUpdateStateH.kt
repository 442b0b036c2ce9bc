package app.update2

import B8.N_2
import B8.U_2
import com.lanvibex.android.tv.screen.update.UpdateFragment

class CollectUpdateStateH(val fragment: UpdateFragment) {
    suspend operator fun invoke() {
        U_2.g(N_2(fragment.downloadViewModel.latestVersion), UpdateVersionCollector(fragment))
    }
}
