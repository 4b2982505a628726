/*
 * Loads a drawable resource. It tries the themed path first, wrapping the resource context with
 * the theme when one is given. If that path is disabled or fails, it falls back to the platform
 * Resources, using the resource context's own theme when none was passed.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import compat.ResourceLoader;
import content.ContextResources;
import themes.ThemedDrawables;
import wrappers.ThemedContext;

public final class DrawableLoader {
    /**
     * This flag is shared by all callers. Once a NoClassDefFoundError shows the themed path is
     * missing, it stays off for every later call.
     */
    public static volatile boolean nativeLoadingEnabled = true;

    public static Drawable loadDrawable(Context context, Context resourceContext, int resourceId,
                                        Resources.Theme theme) {
        try {
            if (nativeLoadingEnabled) {
                return ThemedDrawables.getDrawable(
                        theme != null ? new ThemedContext(resourceContext, theme) : resourceContext,
                        resourceId);
            }
        } catch (NoClassDefFoundError e) {
            nativeLoadingEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts come from the same package, the IllegalStateException is
            // rethrown. For a context from another package, the drawable is loaded through
            // ContextResources instead.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextResources.Impl.getDrawable(resourceContext, resourceId);
        } catch (Resources.NotFoundException e) {
            // Fall through.
        }
        // Reached when the themed path is off, lacks its classes, or cannot find the resource.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        Resources resources = resourceContext.getResources();
        return ResourceLoader.Impl.getDrawable(resources, resourceId, theme);
    }
}
