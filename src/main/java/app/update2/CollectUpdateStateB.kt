package app.update2

import B8.M_2
import B8.U_2
import com.lanvibex.android.tv.screen.update.UpdateFragment

class CollectUpdateStateB(val fragment: UpdateFragment) {
    suspend operator fun invoke() {
        U_2.g(M_2(fragment.downloadViewModel.events), UpdateEventCollector(fragment))
    }
}
