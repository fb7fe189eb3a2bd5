package com.braderel.android.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.databinding.MainActivityBinding
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkParser
import app.deeplink.ExternalBrowser
import app.deeplink.PelviRel
import app.deeplink.PelviRelFollowing
import app.download.state.AppUpdateManager2
import app.injection.InjectedActivity
import app.injection.NavDestinationListener
import app.localization.LocalizationManager
import app.messaging.MessagingUtil
import app.shortcuts.ShortcutManager
import com.braderel.android.R
import com.braderel.android.utils.nytadmanager.NytAdManager
import javax.inject.Inject

/**
 * The launcher: hosts the navigation graph under a bottom bar with five tabs. On the first run the
 * graph starts at onboarding, otherwise at home. Deep links come from the launch intent (app
 * links, web links and shortcuts) and from the view model.
 */
class MainActivity : InjectedActivity() {

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var shortcutProvider: ShortcutManager

    @Inject
    lateinit var updateManager: AppUpdateManager2

    @Inject
    lateinit var nytAdManager: NytAdManager

    @Inject
    lateinit var messagingUtils: MessagingUtil

    override val viewModel: MainViewModel by viewModels()

    /**
     * Hint of the home search field, restored by the search screen when its field loses focus.
     */
    var searchHint: String? = null

    private val mainBinding: MainActivityBinding
        get() = binding as MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding.setViewModel(viewModel)

        val navHostFragment = supportFragmentManager
            .findFragmentById(mainBinding.navHostFragment.id) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.xml.nav_graph)
        if (!viewModel.isOnBoardShown()) {
            graph.setStartDestination(R.id.onBoardingFragment)
        }
        navController.graph = graph

        initBottomNavigation()
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        observeViewModel()
        viewModel.fetchLocalizations()
        messagingUtils.getFirebaseToken()
        inAppMessagingUtil.initialize()

        if (savedInstanceState == null) {
            handleIntent(intent, launched = true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        updateManager.resumeUpdates()
    }

    override fun onDestroy() {
        updateManager.cleanup()
        super.onDestroy()
    }

    private fun initBottomNavigation() {
        val menu = mainBinding.bottomNavigation.menu
        menu.add(Menu.NONE, R.id.navHome, 0, LocalizationManager.getLocalize("MainTabBar.home"))
            .setIcon(R.drawable.ic_tab_anasayfa)
        menu.add(Menu.NONE, R.id.navBooks, 1, LocalizationManager.getLocalize("MainTabBar.books"))
            .setIcon(R.drawable.ic_tab_tarifdefteri)
        menu.add(Menu.NONE, R.id.navMyRecipes, 2, LocalizationManager.getLocalize("MainTabBar.myRecipes"))
            .setIcon(R.drawable.ic_tab_tarifgonder)
        menu.add(Menu.NONE, R.id.navNotifications, 3, LocalizationManager.getLocalize("MainTabBar.notifications"))
            .setIcon(R.drawable.ic_tab_notify)
        menu.add(Menu.NONE, R.id.navMenu, 4, LocalizationManager.getLocalize("MainTabBar.menu"))
            .setIcon(R.drawable.ic_social_account)
        mainBinding.bottomNavigation.setOnItemSelectedListener { item ->
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
                .build()
            navController.navigate(item.itemId, null, options)
            true
        }
    }

    private fun observeViewModel() {
        viewModel.notificationCount.observe(this) { count ->
            if (count > 0) {
                mainBinding.bottomNavigation.getOrCreateBadge(R.id.navNotifications).number = count
            } else {
                removeNotificationBadge()
            }
        }
        viewModel.localizationsLoaded.observe(this) { loaded ->
            if (loaded) {
                setTabLabel(R.id.navHome, "MainTabBar.home")
                setTabLabel(R.id.navBooks, "MainTabBar.books")
                setTabLabel(R.id.navMyRecipes, "MainTabBar.myRecipes")
                setTabLabel(R.id.navNotifications, "MainTabBar.notifications")
                setTabLabel(R.id.navMenu, "MainTabBar.menu")
            }
        }
        viewModel.deeplink.observe(this) { deeplink ->
            if (deeplink != null) {
                handleDeeplink(deeplink)
                viewModel.setDeeplinkNavigationCompleted()
            }
        }
    }

    /**
     * A shortcut carries its deep link as an extra; an app link opens directly, and a web link is
     * first resolved to an app deep link by the API.
     */
    private fun handleIntent(intent: Intent?, launched: Boolean = false) {
        // Setting the graph lets the navigation library open a launch link that the graph holds; for a
        // NEW_TASK intent it restarts the task with that link, and this activity finishes.
        val opened = launched && intent?.data?.let { canHandleDeeplink(it.toString()) } == true
        if (opened && isFinishing) return
        // A tapped push carries its id: the API is told that it was opened.
        intent?.getIntExtra(NYT_PUSH_ID, 0)?.takeIf { it != 0 }?.let { viewModel.pushOpened(it) }
        val shortcutDeeplink = intent?.getStringExtra(NYT_SHORTCUT_DATA)
        if (shortcutDeeplink != null) {
            handleDeeplink(shortcutDeeplink)
            return
        }
        val data = intent?.data ?: return
        when (data.scheme) {
            "http", "https" -> viewModel.handleUrl(data.toString())
            else -> if (!opened) handleDeeplink(data.toString())
        }
    }

    fun removeNotificationBadge() {
        mainBinding.bottomNavigation.removeBadge(R.id.navNotifications)
    }

    /**
     * The bottom bar shows on the start screens of the five tabs only.
     */
    fun shouldBottomBarVisible(id: Int): Boolean {
        return when (id) {
            R.id.homeFragment,
            R.id.pelviRelHostFragment,
            R.id.navigation_my_recipes,
            R.id.notificationsFragment,
            R.id.menuFragment -> true
            else -> false
        }
    }

    fun setTabLabel(id: Int, key: String) {
        mainBinding.bottomNavigation.menu.findItem(id)?.title = LocalizationManager.getLocalize(key)
    }

    /**
     * Opens the create-book sheet once the user who asked for it has signed in.
     */
    fun addNewRecipeBook(recipeBookImageUrl: String) {
        navController.navigate(R.id.toCreateRecipeBookDialog, bundleOf("recipeBookImageUrl" to recipeBookImageUrl))
    }

    fun canHandleDeeplink(deeplink: String): Boolean {
        val request = NavDeepLinkRequest(Uri.parse(deeplink), null, null)
        return navController.graph.matchDeepLink(request) != null
    }

    fun handleDeeplink(deeplink: String) {
        val deeplinkType = DeeplinkParser.parse(deeplink)
        deeplinkHandler.handleDeeplink(deeplinkType, navController) { type ->
            when (type) {
                is ExternalBrowser -> {
                    val path = Uri.parse(type.deeplink).path
                    if (path != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path.removePrefix("/"))))
                    }
                }
                is PelviRel, is PelviRelFollowing -> handleDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                else -> canHandleDeeplink(deeplink)
            }
        }
    }

    companion object {
        private const val NYT_SHORTCUT_DATA = "nyt_shorcut_data"

        /** The id of the push whose notification opened the app (PushPayload's nyt_push_id). */
        const val NYT_PUSH_ID = "nyt_push_id"
    }
}
