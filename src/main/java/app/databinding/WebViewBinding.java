/*
 * Abstract data-binding base exposing two MaterialButtons and a WebView, handed in by a subclass
 * alongside the component, root and localFieldCount that go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * The fields are declared secondary first, but the constructor takes primaryButton as the
     * first of the two buttons.
     */
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;
    public final WebView webView;



    public WebViewBinding(Object component, View root, int
            localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, LinearLayoutCompat progressBar,
                          WebView webView){
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.webView = webView;


    }
}
