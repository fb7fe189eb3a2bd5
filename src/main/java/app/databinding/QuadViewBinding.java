/*
 * Abstract data-binding base holding four plain View handles that a subclass passes in; the
 * constructor forwards component, root and localFieldCount to ViewDataBinding and stores the views
 * in the order given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;



    public QuadViewBinding(Object component, View root, int
            localFieldCount,View firstView,View secondView,View thirdView, View fourthView){
        super(component, root, localFieldCount);
        this.firstView = firstView;
        this.secondView=secondView;
        this.thirdView=thirdView;
        this.fourthView = fourthView;
    }
}
