/*
 * Lets callers reach an object's ZoomController without knowing its concrete type.
 */
package app.zoom;

public interface HasController {
    gesture.ZoomController getController();
}
