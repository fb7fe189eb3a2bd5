package calendar

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.sequences.generateSequence

/**
 * Pages hold 30 consecutive days counted from initialDate. Key 0 starts at initialDate, key n at
 * initialDate plus n*30 days, and negative keys go earlier.
 */
class DatePagingSource(
    private val startDate: LocalDate,
    val endDate: LocalDate,
    private val initialDate: LocalDate
) : PagingSource<Int, LocalDate>() {
    private var scrollToDate: LocalDate? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocalDate> {
        // Any exception becomes LoadResult.Error instead of escaping the pager.
        return try {
            val page = params.key ?: scrollToDate?.let { target ->
                Math.floorDiv(ChronoUnit.DAYS.between(initialDate, target), PAGE_SIZE.toLong()).toInt()
            } ?: 0
            val initialOrTargetDate =
                if (params.key == null) {
                    // Align the scroll target to the first day of its page
                    scrollToDate?.let { target ->
                        val daysSinceInitial = ChronoUnit.DAYS.between(initialDate, target)
                        val targetPage = daysSinceInitial / PAGE_SIZE
                        // Example: a target 45 days after initialDate gives 45 % 30 = 15, so the
                        // page starts 30 days after initialDate.
                        target.minusDays(Math.floorMod(daysSinceInitial, PAGE_SIZE.toLong()))
                    } ?: initialDate
                } else {
                    initialDate.plusDays(page * PAGE_SIZE.toLong())
                }

            // Days of this page, ending at the page size or the end date
            val pageDays = generateSequence(initialOrTargetDate) { date ->
                date.plusDays(1).takeIf {
                    // Stops after 30 days or after endDate, whichever comes first. The first day
                    // is always included.
                    ChronoUnit.DAYS.between(initialOrTargetDate, it) < PAGE_SIZE && it <= endDate
                }
            }.toList()

            // Reset scroll target after initial load
            scrollToDate = null

            // prevKey is null once the page starts on or before startDate. nextKey is null when
            // the day after the last one falls past endDate.
            LoadResult.Page(
                data = pageDays,
                prevKey = if (initialOrTargetDate <= startDate) null else page - 1,
                nextKey = if ((pageDays.lastOrNull()?.plusDays(1) ?: endDate) <= endDate) page + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LocalDate>): Int? {
        // If refreshing to a specific date, recalculate the key
        val target = scrollToDate
        if (target != null) {
            val daysSinceInitial = ChronoUnit.DAYS.between(initialDate, target)
            // Example: 45 days after initialDate gives key 1, and -15 days gives key -1.
            return Math.floorDiv(daysSinceInitial, PAGE_SIZE.toLong()).toInt()

        }
        // Default refresh logic
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    // Method to set the scroll target and refresh
    fun scrollToDate(date: LocalDate) {
        // Set before invalidate because getRefreshKey reads it during the refresh.
        scrollToDate = date
        invalidate()
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
