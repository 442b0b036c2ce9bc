package app.update2

import com.lanvibex.android.tv.screen.update.UpdateFragment
import j0.Q_2
import j0.o_2

class LaunchUpdateObserver(val fragment: UpdateFragment) {
    suspend operator fun invoke() {
        Q_2.h(fragment, o_2.CREATED, UpdateLaunchCollector(fragment))
    }
}
