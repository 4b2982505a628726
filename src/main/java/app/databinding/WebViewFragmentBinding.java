/*
 * Binds a layout with a toolbar and a web view to WebViewBaseBinding, registers itself on the root
 * view, and tracks only whether a rebind is pending. Reads and writes of the flag lock on the
 * instance, so calls from different threads see a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class WebViewFragmentBinding extends WebViewBaseBinding {

    /**
     * Toolbar at slot 1, web view at slot 2 and the root at slot 0 make three slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.webview, 2);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor, toolbar first and then web view; a
        // view of another type at either id makes its cast throw.
        super(bindingComponent, root,

                (CalraLixSubToolbar) bindings[1],
                (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {    synchronized (this) {mDirtyFlags = 0;}    }

    @Override
    public final boolean hasPendingBindings() {    synchronized (this) {  return mDirtyFlags != 0;}      }

    @Override
    public final void invalidateAll() {        synchronized(this) {mDirtyFlags = 1;}        requestRebind();    }

}
