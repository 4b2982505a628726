/*
 * Abstract binding holding a toolbar and a web view, set once in that order; it takes no variables
 * and watches no fields, and WebViewFragmentBinding fills it from slots 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public WebViewBaseBinding(Object _bindingComponent, View _root, CalraLixSubToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public final CalraLixSubToolbar toolbar;

    public final WebView webView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
