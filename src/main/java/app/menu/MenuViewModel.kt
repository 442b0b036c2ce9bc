package app.menu

import app.ui.base.BaseViewModel
import app.usecase.GetCurrentUserUseCase

/**
 * The view model Hilt keys between the home and login view models; the graph builds it with the
 * current-user use case, and no screen in the tree reads a member of it.
 */
class MenuViewModel(
    val getLocalUserUseCase: GetCurrentUserUseCase,
) : BaseViewModel()
