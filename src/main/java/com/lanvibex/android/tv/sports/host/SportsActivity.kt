/*
 * Hosts the sports section: a side rail, app-bar buttons and a NavHostFragment whose destinations
 * are tied to rail items through one map. setupViews wires navigation and listeners. loadData
 * reacts to the user, message and match flows of the shared SportsViewModel. onStart and onStop
 * register and remove a receiver for clock ticks and time or time-zone changes. A match with one
 * room opens WatchActivity directly; any other room count opens a room-picker dialog.
 */
package com.lanvibex.android.tv.sports.host

import activitycallbacks.BackPressedCallback
import activitycallbacks.InjectListener
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import baseui.BaseActivity
import baseui.ResourceMessage
import callbacks.SportsCallback
import clicks.ViewClickListener
import com.google.android.gms.internal.measurement.o4_2
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.sports.watch.WatchActivity
import databinding.SActivitySportsBinding
import kg.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import matchdialog.MatchRoomsDialog
import matchmodel.Match
import overlay.OverlayManager
import railmodel.RailItem
import railui.MapItemSelectedListener
import sportshost.BindingClickListener
import sportshost.RailButtonClickListener
import sportshost.RailDestinationListener
import sportshost.ShowRailRunnable
import sportshost.SportsClickListener
import sportshost.SportsViewModel
import sportshost.TimeReceiver
import utils.KeyEventHandler
import utils.TimeFormat

class SportsActivity : BaseActivity(), b_2 {

  var analytics: o4_2? = null

  /**
   * Volatile so that the double-checked creation in getComponentManager makes the instance visible
   * to other threads.
   */
  @Volatile
  private var componentManager: ig.b_2? = null

  lateinit var navController: NavController

  private var timeReceiver: TimeReceiver? = null

  var keyEventHandler: KeyEventHandler? = null

  private val lock = Any()

  var injected = false

  init {
    // Registered in init so the listener is in place before the context becomes available, which
    // happens before onCreate.
    addOnContextAvailableListener(InjectListener(this, 5))
  }

  override val layoutId: Int = R.layout.s_activity_sports

  val viewModel by viewModels<SportsViewModel>()

  /**
   * Registered as a property initializer, which meets the rule that result launchers are
   * registered before the activity is started.
   */
  private val matchLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SportsCallback(17, this))

  private val backCallback = BackPressedCallback(this, 4)

  /**
   * showRail does nothing once this is false.
   */
  var firstLoad = true

  override fun a(): Any = getComponentManager().a()

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // The handler sees every key event first, but its result is ignored and the event always
    // continues to normal dispatch.
    keyEventHandler?.handle(event)
    return super.dispatchKeyEvent(event)
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = k9.b_2.j(this, super.defaultViewModelProviderFactory)

  override fun setupViews() {
    onBackPressedDispatcher.addCallback(this, backCallback)
    val binding = binding as SActivitySportsBinding
    binding.appbarMenu.setOnClickListener(SportsClickListener(this, 0))
    binding.sportsRoot.setOnShowRailListener(SportsCallback(16, binding))
    val rail = binding.navRail
    rail.setNavIcon(binding.navIcon)
    // The cast throws if the sportsContainer fragment is not a NavHostFragment.
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.sportsContainer) as NavHostFragment
    val controller = navHostFragment.navController
    navController = controller
    val rankButton = binding.buttonSportsRank
    val reWatchButton = binding.buttonSportsReWatch
    val destinations = mapOf(
      RailItem.LIVE to R.id.sportsHome,
      RailItem.FOOTBALL to R.id.football,
      RailItem.BASKETBALL to R.id.basketball,
      RailItem.VOLLEYBALL to R.id.volleyball,
      RailItem.TENNIS to R.id.tennis,
      RailItem.FOLLOW to R.id.follow,
      RailItem.RANK to R.id.sportsRank,
      RailItem.REWATCH to R.id.sportsReWatch,
      RailItem.ACCOUNT to R.id.account,
      RailItem.SETTINGS to R.id.settings
    )
    // Reverse lookup from destination id to rail item
    val items = destinations.entries.associate { it.value to it.key }
    // The rail selection and both buttons navigate through the same map. The destination listener
    // gets the reverse map, the rail and both buttons, so each new destination can be traced back
    // to its rail item.
    rail.setOnItemSelectedListener(MapItemSelectedListener(9, destinations, this))
    rankButton.setOnClickListener(RailButtonClickListener(destinations, this, 0))
    reWatchButton.setOnClickListener(RailButtonClickListener(destinations, this, 1))
    controller.addOnDestinationChangedListener(
      RailDestinationListener(items, rail, rankButton, reWatchButton, this)
    )
    binding.appbarSearch.setOnClickListener(SportsClickListener(this, 1))
    binding.appbarExit.setOnClickListener(SportsClickListener(this, 2))
    binding.appbarLogin.setOnClickListener(BindingClickListener(binding, this, 0))
    binding.appbarAvatar.setOnClickListener(BindingClickListener(binding, this, 1))
    binding.appbarNotification.setOnClickListener(ViewClickListener(12, binding))
  }

  override suspend fun CoroutineScope.loadData() {
    launch {
      // A change of user only invalidates the rail so that it redraws.
      viewModel.currentUser.collectLatest {
        (binding as SActivitySportsBinding).navRail.invalidate()
      }
    }
    launch {
      viewModel.messages.collectLatest {
        showMessage(it)
      }
    }
    launch {
      viewModel.matchEvents.collectLatest {
        openMatch(it)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val holder = getComponentManager().d()
    analytics = holder
    // f receives the default creation extras only when d() returns true.
    if (holder.d()) {
      holder.f(defaultViewModelCreationExtras)
    }
  }

  override fun onStart() {
    super.onStart()
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_TIME_TICK)
    filter.addAction(Intent.ACTION_TIME_CHANGED)
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
    // A new receiver is made on each start. The date and time are set at once because
    // ACTION_TIME_TICK first fires only at the next minute boundary.
    timeReceiver = TimeReceiver(0, this)
    (binding as SActivitySportsBinding).appbarDate.text = TimeFormat.currentDate()
    (binding as SActivitySportsBinding).appbarTime.text = TimeFormat.currentTime()

    registerReceiver(timeReceiver, filter)
  }

  override fun onStop() {
    // Clearing the field after unregistering stops a later onStop from unregistering the same
    // receiver twice.
    timeReceiver?.let { unregisterReceiver(it) }
    timeReceiver = null
    super.onStop()
  }

  fun getComponentManager(): ig.b_2 {
    // The outer check skips locking once the instance exists. The inner check, taken under the
    // lock, stops two threads from both creating one.
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = ig.b_2(this)
        }
      }
    }
    return componentManager!!
  }

  /**
   * The overlay comes from a manager obtained with the application context, so its view is
   * detached here so that it does not stay attached to this activity's view tree.
   */
  override fun onDestroy() {
    // Detach the overlay view from its current parent
    OverlayManager.getInstance(applicationContext).overlay.view?.let {
      (it.parent as? ViewGroup)?.removeView(it)
    }
    // destroyComponent is where super.onDestroy actually runs.
    destroyComponent()
  }

  fun destroyComponent() {
    super.onDestroy()
    // Runs after the framework's onDestroy has completed.
    analytics?.c = null
  }

  fun openMatch(match: Match) {
    val rooms = match.rooms
    // For example, one room launches WatchActivity with that room's id and the sport's ordinal.
    // Zero rooms, or two or more, take the dialog branch.
    if (rooms.size == 1) {
      rooms.firstOrNull()?.let {
        val intent = Intent(this, WatchActivity::class.java).apply {
          putExtra("EXTRA_ROOM_ID", it.id)
          putExtra("EXTRA_TYPE_ORDINAL", match.sportType.ordinal)
        }
        matchLauncher.launch(intent)
      }
    } else {
      // The match is stored on the shared view model before the dialog is shown.
      viewModel.selectedMatch = match
      // The tag check stops a second dialog from stacking when match events arrive quickly.
      if (supportFragmentManager.findFragmentByTag(MatchRoomsDialog.TAG) == null) {
        MatchRoomsDialog().show(supportFragmentManager, MatchRoomsDialog.TAG)
      }
    }
  }

  fun showRail() {
    if (firstLoad) {
      val binding = binding as SActivitySportsBinding
      val container = binding.sportsRoot
      val layout = binding.loadingLayout
      // This acts only while the loading layout is still a child of the root. The runnable is
      // queued to run later on the UI thread, not inline.
      if (container.indexOfChild(layout) != -1) {
        try {
          container.post(ShowRailRunnable(binding, this, 0))
        } catch (e: Exception) {
        }
      }
    }
  }

  companion object {
    const val NO_FLAGS = 0

    @JvmStatic
    fun navigateTo(activity: SportsActivity, destinationId: Int) {
      // The follow destination needs a current user. With no user, follow shows the login message,
      // while football or any other destination still navigates.
      if (activity.viewModel.currentUser.value != null || destinationId != R.id.follow) {
        val currentId = activity.navController.currentDestination?.id
        val startDestinationId = activity.navController.graph.startDestinationId
        // Navigation is skipped when the target is already the current destination.
        if (currentId == null || currentId != destinationId) {
          // Pops back to the start destination, keeping it and saving the popped stack. Single-top
          // and restore-state then let each rail tab return to its saved stack without duplicate
          // entries.
          val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(startDestinationId, false, true)
            .build()
          activity.navController.navigate(destinationId, null, options)
        }
        return
      }
      activity.showMessage(ResourceMessage(R.string.message_require_login, 0, null, 10))
    }
  }
}
