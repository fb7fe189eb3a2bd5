package scroll

import com.braderel.android.view.ObservableScrollView

/** Receives the scroll position changes of an ObservableScrollView (the profile header's scroll handler). */
interface NavigationEvent : ObservableScrollView.OnScrollChangeListener
