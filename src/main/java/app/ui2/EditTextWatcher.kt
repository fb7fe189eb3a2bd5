package app.ui2

import android.text.TextWatcher

/**
 * A text watcher added to an EditText; it is taken off again with removeTextChangedListener.
 */
interface EditTextWatcher : TextWatcher
