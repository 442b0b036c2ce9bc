package app.tv.profile

import androidx.lifecycle.ViewModel
import com.lanvibex.android.tv.screen.manageProfile.ProfileTab

/**
 * The manage-profile screen's view model: it keeps the selected tab across the fragment's
 * re-creation. ManageProfileFragment sets it from its navigation arguments on create and on each
 * tab switch, and re-selects it when its views are built again.
 */
class ProfileViewModel : ViewModel() {
    var selectedTab: ProfileTab = ProfileTab.FAVORITE
}
