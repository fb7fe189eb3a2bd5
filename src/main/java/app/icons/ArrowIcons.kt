/*
 * Builds the auto-mirrored back-arrow vector icon on first access and caches it in a file-private
 * field, so later reads return the same ImageVector.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.AutoMirrored.Filled.ArrowBack: ImageVector
    get() {
        if (_arrowBack != null) return _arrowBack!!
        // autoMirror lets Compose flip the icon horizontally in right-to-left layouts. The 24 dp
        // size matches the 24-unit viewport, so one unit is one dp.
        _arrowBack = ImageVector.Builder(name = "AutoMirrored.Filled.ArrowBack", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = true).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                // Relative steps are offsets from the current point, so this lands at (13.42,
                // 5.41). Later, lineToRelative(-8, 8) from (12, 4) reaches the arrow tip at (4,
                // 12).
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }.build()
        return _arrowBack!!
    }

private var _arrowBack: ImageVector? = null
