package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBaseBinding extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LogoBaseBinding(Object component, View root) {
        super(component, root, 0);
    }

}
