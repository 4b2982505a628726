/*
 * Gives typed access to the thirteen views of the painting layout, found once when the binding is
 * made. It declares no variables and observes no fields, so its rebind cycle only moves
 * dirtyFlags: invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;
import com.selvirix.aivi.util.view.DragZoomImageView;
import com.selvirix.aivi.util.view.drawing.DrawingView;

/**
 * Binding of activity_painting: the picture, the drawing overlay and the painting tools.
 */
public final class ActivityPaintingBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the bindings array, 1 through 13; slot 0 is the root, which
     * has no id here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.zoom_image, 2);
        viewIds.put(R.id.drawing_view, 3);
        viewIds.put(R.id.iv_preview, 4);
        viewIds.put(R.id.btn_save, 5);
        viewIds.put(R.id.btn_brush, 6);
        viewIds.put(R.id.btn_eraser, 7);
        viewIds.put(R.id.btn_guide, 8);
        viewIds.put(R.id.btn_color, 9);
        viewIds.put(R.id.btn_size, 10);
        viewIds.put(R.id.btn_clear, 11);
        viewIds.put(R.id.sb_brush_width, 12);
        viewIds.put(R.id.view_brush_preview, 13);
    }

    public final CalraLixSubToolbar toolbar;
    public final DragZoomImageView zoomImage;
    public final DrawingView drawingView;
    public final ImageView previewImage;
    public final TextView saveButton;
    public final TextView brushButton;
    public final TextView eraserButton;
    public final TextView guideButton;
    public final TextView undoButton;
    public final TextView redoButton;
    public final TextView clearButton;
    public final SeekBar brushWidthBar;
    public final View brushPreview;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityPaintingBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ActivityPaintingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.toolbar = (CalraLixSubToolbar) bindings[1];
        this.zoomImage = (DragZoomImageView) bindings[2];
        this.drawingView = (DrawingView) bindings[3];
        this.previewImage = (ImageView) bindings[4];
        this.saveButton = (TextView) bindings[5];
        this.brushButton = (TextView) bindings[6];
        this.eraserButton = (TextView) bindings[7];
        this.guideButton = (TextView) bindings[8];
        this.undoButton = (TextView) bindings[9];
        this.redoButton = (TextView) bindings[10];
        this.clearButton = (TextView) bindings[11];
        this.brushWidthBar = (SeekBar) bindings[12];
        this.brushPreview = (View) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks for an existing binding of a view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locked on this like invalidateAll and hasPendingBindings, so a clear here and a set
        // there don't interleave.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
