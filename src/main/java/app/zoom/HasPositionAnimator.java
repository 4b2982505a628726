/*
 * Lets callers reach an object's PositionAnimator without knowing its concrete type.
 */
package app.zoom;

public interface HasPositionAnimator {
    animation.PositionAnimator getPositionAnimator();
}
