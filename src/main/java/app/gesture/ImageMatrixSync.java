/*
 * Keeps the matrix that a GestureImageView draws in step with gesture state. Both callbacks pass
 * the view's matrix field A to state.c and then apply that same matrix to the view.
 */
package app.gesture;

import com.alexvasilkov.gestures.views.GestureImageView;

import f3.d_2;

public final class ImageMatrixSync implements f3.a_2.c_2 {
    public final GestureImageView imageView;

    @Override // f3.a_2.c_2
    public final void a(d_2 state) {
        GestureImageView gestureImageView = this.imageView;
        state.c(gestureImageView.A);
        // Runs after c, so the view draws the matrix in the state that c leaves it.
        gestureImageView.setImageMatrix(gestureImageView.A);
    }

    @Override // f3.a_2.c_2
    public final void b(d_2 state) {
        GestureImageView gestureImageView = this.imageView;
        state.c(gestureImageView.A);
        gestureImageView.setImageMatrix(gestureImageView.A);
    }

    public ImageMatrixSync(GestureImageView view) {
        this.imageView = view;
    }
}
