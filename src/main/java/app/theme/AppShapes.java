/*
 * Builds one shared Material 3 Shapes value when the class loads. Its rounded corners grow from 4
 * dp through the Dimensions sizes of 8, 12, 16 and 18 dp.
 */
package app.theme;

import androidx.compose.material3.Shapes;

import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {
    public static final Shapes shapes;

    static {
        Dimensions dimensions = Dimensions.INSTANCE;
        // Shapes takes its sizes in the order extra small, small, medium, large and extra large.
        // Only the first radius is a literal rather than a Dimensions value.
        shapes = new Shapes(androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dimensions.getSmall_D9Ej5fM()),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dimensions.getMedium_D9Ej5fM()),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dimensions.getLarge_D9Ej5fM()),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dimensions.getXL_D9Ej5fM()));
    }

    public static final Shapes getNYTShapes() {
        return shapes;
    }
}
