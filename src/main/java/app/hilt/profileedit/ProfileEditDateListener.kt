/*
 * Takes the date chosen in a DatePickerDialog, writes it into the form's day, month and year
 * fields, and stores it in the fragment's profileRequest. The month is shown as a short name in
 * the fragment's locale.
 */
package app.hilt.profileedit

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.databinding.EditFormBindingBase
import com.braderel.android.ui.profileedit.ProfileEditFragment
import java.util.Calendar

class ProfileEditDateListener(
    val fragment: ProfileEditFragment,
    val binding: EditFormBindingBase
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(fragment.locale.value)
        calendar.set(year, month, dayOfMonth)
        // If getDisplayName returns null, the month field is set to empty text.
        val monthText = calendar.getDisplayName(
            Calendar.MONTH,
            Calendar.SHORT,
            fragment.locale.value
        ) ?: ""

        binding.textViewMonth.setText(monthText)
        binding.textViewYear.setText(year.toString())
        binding.textViewDay.setText(dayOfMonth.toString())

        // The picker's month starts at zero, so March arrives as 2 and is stored as 3.
        fragment.profileRequest = fragment.profileRequest.copy(
            day = dayOfMonth,
            month = month + 1,
            year = year
        )
    }
}
