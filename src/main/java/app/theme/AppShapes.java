package app.theme;

import U.J_2;

import e1.j_2;

public abstract class AppShapes {
    public static final J_2 shapes;

    static {
        Dimensions dimensions = Dimensions.INSTANCE;
        // Slot order matters: 4, then small 8, medium 12, large 16, xl 18. Reading
        // Dimensions.INSTANCE first runs its static initializer.
        shapes = new J_2(L.i_2.RoundedCornerShape_0680j_4(j_2.constructor_impl(4)),
                L.i_2.RoundedCornerShape_0680j_4(dimensions.getSmall_D9Ej5fM()),
                L.i_2.RoundedCornerShape_0680j_4(dimensions.getMedium_D9Ej5fM()),
                L.i_2.RoundedCornerShape_0680j_4(dimensions.getLarge_D9Ej5fM()),
                L.i_2.RoundedCornerShape_0680j_4(dimensions.getXL_D9Ej5fM()));
    }

    public static final J_2 getNYTShapes() {
        return shapes;
    }
}
