/*
 * Acts as a one-argument function for two unrelated jobs chosen by kind. With kind 0 the argument
 * is a DrawScope and the two Longs are colour bits. It draws a left-pointing tag with rounded
 * right corners in the first colour and a dot near the tip in the second. Any other kind treats
 * the argument as a SQLiteConnection and the Longs as userId and parentPostId. It then returns
 * every matching triers_photo row as a TriersPhotoEntity.
 */
package app.work

import androidx.compose.ui.graphics.drawscope.DrawScope

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset

import androidx.compose.ui.unit.Dp


import androidx.sqlite.SQLiteConnection

import androidx.room.util.getColumnIndexOrThrow

import app.entity.TriersPhotoEntity

/**
 * first and second are packed colour values when drawing and row filter ids when querying; which
 * meaning applies depends only on kind.
 */
class CanvasOrQueryFunction(
    private val first: Long,
    private val second: Long,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(p1 as DrawScope) {
            val canvasWidth = size.width
            val canvasHeight = size.height
            // toPx uses the DrawScope's density, so the corner radius scales with the screen (4 dp
            // at density 2.75 is 11 px), while the 50 and 0 x offsets below stay fixed pixels.
            val radiusPx = Dp(4f).toPx()

            val path = Path()

            // Start on the top edge, 50 px from the left
            path.moveTo(50f, 0f)

            // Top right corner
            path.lineTo(canvasWidth - radiusPx, 0f)
            // The arc's box is the 2r square in the top-right corner, and sweeping 90 degrees
            // clockwise from -90 (top) to 0 (right) rounds the corner; with width 200 and r 11 it
            // runs from (189, 0) to (200, 11).
            path.arcTo(
                rect = Rect(
                    left = canvasWidth - 2 * radiusPx,
                    top = 0f,
                    right = canvasWidth,
                    bottom = 2 * radiusPx,
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Bottom right corner
            path.lineTo(canvasWidth, canvasHeight - radiusPx)
            // From 0 to 90 degrees this arc runs from the right edge to the bottom edge of the
            // lower-right 2r square, ending at (width - r, height).
            path.arcTo(
                rect = Rect(
                    left = canvasWidth - 2 * radiusPx,
                    top = canvasHeight - 2 * radiusPx,
                    right = canvasWidth,
                    bottom = canvasHeight,
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Bottom edge back to 50 px from the left
            path.lineTo(50f, canvasHeight)

            // Point on the left side at half height
            path.lineTo(0f, (canvasHeight / 2))

            // Closing adds the edge from the left-middle point back to (50, 0), which completes
            // the tip that faces left.
            path.close()

            // toULong keeps the Long's bits unchanged, so first must hold a Color's packed value,
            // such as Color.Red.value.toLong().
            drawPath(path, Color(first.toULong()))

            // Draw the dot
            val dotRadius = Dp(4f).toPx()
            // The dot sits 16 dp from the left at half height, so unlike the 50 px tip its
            // position scales with density.
            val dotX = Dp(16f).toPx()
            val dotY = (canvasHeight / 2)
            drawCircle(
                Color(second.toULong()),
                dotRadius,
                Offset(dotX, dotY),
            )
            Unit
        }
        else -> {
            val statement = (p1 as SQLiteConnection).prepare(
                "SELECT * FROM triers_photo WHERE userId = ? AND parentPostId = ?",
            )
            val result = ArrayList<TriersPhotoEntity>()
            // The finally closes the statement whether binding, a column lookup or a row read
            // throws; the exception then propagates and no partial list is returned.
            try {
                // Bind indices are 1-based and follow the order of the ? placeholders: userId
                // first, then parentPostId.
                statement.bindLong(1, first)
                statement.bindLong(2, second)
                // Each column index is looked up once by name before the loop, and
                // getColumnIndexOrThrow throws if the result lacks that column.
                val column_id = getColumnIndexOrThrow(statement, "id")
                val columnUserId = getColumnIndexOrThrow(statement, "userId")
                val columnSourceMedium = getColumnIndexOrThrow(
                    statement, "sourceMedium")
                val columnSource = getColumnIndexOrThrow(statement, "source")
                val columnAuthorName = getColumnIndexOrThrow(statement, "authorName")
                val columnAuthorAvatar = getColumnIndexOrThrow(
                    statement, "authorAvatar")
                val columnAuthorUserName = getColumnIndexOrThrow(
                    statement, "authorUserName")
                val columnContent = getColumnIndexOrThrow(statement, "content")
                val columnParentPostId = getColumnIndexOrThrow(
                    statement, "parentPostId")
                val columnActivityId = getColumnIndexOrThrow(statement,
                    "activityId")
                val columnLikeable = getColumnIndexOrThrow(statement, "likeable")
                val columnCommentable = getColumnIndexOrThrow(
                    statement, "commentable")
                val columnDateHumanDiff = getColumnIndexOrThrow(
                    statement, "dateHumanDiff")
                // step returns true for each row, so with no matching rows the loop never runs and
                // an empty list is returned.
                while (statement.step()) {
                    val _item: TriersPhotoEntity
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits; for example, 4294967297 becomes 1.
                    _tmpId = statement.getLong(column_id).toInt()
                    val _tmpUserId: Int
                    _tmpUserId = statement.getLong(columnUserId).toInt()
                    // Each nullable text column is checked with isNull first so that SQL NULL
                    // becomes Kotlin null.
                    val _tmpSourceMedium: String?
                    if (statement.isNull(columnSourceMedium)) {
                        _tmpSourceMedium = null
                    } else {
                        _tmpSourceMedium = statement.getText(columnSourceMedium)
                    }
                    val _tmpSource: String?
                    if (statement.isNull(columnSource)) {
                        _tmpSource = null
                    } else {
                        _tmpSource = statement.getText(columnSource)
                    }
                    val _tmpAuthorName: String?
                    if (statement.isNull(columnAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = statement.getText(columnAuthorName)
                    }
                    val _tmpAuthorAvatar: String?
                    if (statement.isNull(columnAuthorAvatar)) {
                        _tmpAuthorAvatar = null
                    } else {
                        _tmpAuthorAvatar = statement.getText(columnAuthorAvatar)
                    }
                    val _tmpAuthorUserName: String?
                    if (statement.isNull(columnAuthorUserName)) {
                        _tmpAuthorUserName = null
                    } else {
                        _tmpAuthorUserName = statement.getText(columnAuthorUserName)
                    }
                    val _tmpContent: String?
                    if (statement.isNull(columnContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = statement.getText(columnContent)
                    }
                    val _tmpParentPostId: Int
                    _tmpParentPostId = statement.getLong(columnParentPostId).toInt()
                    val _tmpActivityId: Int
                    _tmpActivityId = statement.getLong(columnActivityId).toInt()
                    // likeable has three states: NULL gives null, 0 gives false, and any other
                    // integer, such as 1 or -1, gives true.
                    val _tmpLikeable: Boolean?
                    val _tmp: Int?
                    if (statement.isNull(columnLikeable)) {
                        _tmp = null
                    } else {
                        _tmp = statement.getLong(columnLikeable).toInt()
                    }
                    if (_tmp == null) {
                        _tmpLikeable = null
                    } else {
                        _tmpLikeable = _tmp != 0
                    }
                    // commentable uses the same NULL, zero and non-zero mapping as likeable.
                    val _tmpCommentable: Boolean?
                    val _tmp_1: Int?
                    if (statement.isNull(columnCommentable)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = statement.getLong(columnCommentable).toInt()
                    }
                    if (_tmp_1 == null) {
                        _tmpCommentable = null
                    } else {
                        _tmpCommentable = _tmp_1 != 0
                    }
                    val _tmpDateHumanDiff: String?
                    if (statement.isNull(columnDateHumanDiff)) {
                        _tmpDateHumanDiff = null
                    } else {
                        _tmpDateHumanDiff = statement.getText(columnDateHumanDiff)
                    }
                    // The arguments are positional, so their order must match the
                    // TriersPhotoEntity constructor.
                    _item = TriersPhotoEntity(_tmpId,
                        _tmpUserId,
                        _tmpSourceMedium,
                        _tmpSource,
                        _tmpAuthorName,
                        _tmpAuthorAvatar,
                        _tmpAuthorUserName,
                        _tmpContent,
                        _tmpParentPostId,
                        _tmpActivityId,
                        _tmpLikeable,
                        _tmpCommentable,
                        _tmpDateHumanDiff,
                    )
                    result.add(_item)
                }
            } finally {
                statement.close()
            }
            // Rows come back in whatever order SQLite yields them, because the query has no ORDER
            // BY.
            result
        }
    }
}
