/*
 * Keeps a reference to a tabbed card UI and implements the height-calculator interfaces for
 * counting tabs and measuring tab heights.
 */
package ui.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

@SuppressWarnings("unused")
public final class TabHeightCalculator implements HeightCalculatorFactory.GetTabCountFn, HeightCalculatorFactory.MeasureTabHeightFn {
    public final BaseDivTabbedCardUi tabbedCardUi;

    public TabHeightCalculator(BaseDivTabbedCardUi baseDivTabbedCardUi) {
        tabbedCardUi = baseDivTabbedCardUi;
    }
}
