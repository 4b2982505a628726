/*
 * A deferred image request chosen by kind. Kind 0 uses Glide, under the owner fragment's context,
 * to load a tile's drawable into a dim tile binding's second main image. Other kinds do nothing.
 */
package app.walkthrough;

import android.content.Context;

import app.databinding.TileDimBindingBase;

public final class RequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object response;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AvatarWalkthroughFragment owner = (AvatarWalkthroughFragment) this.target;
                // Despite their names, callback holds the tile data and response holds the binding
                // that receives the image.
                AvatarWalkthroughFragment.TileData tile = (AvatarWalkthroughFragment.TileData) this.callback;
                TileDimBindingBase tileBinding = (TileDimBindingBase) this.response;
                Context context = owner.requireContext();
                com.bumptech.glide.Glide.with(context).load(tile.getDrawable()).into(tileBinding.ivMain2);
                return;
            }

            default:
                break;
        }
    }

    public RequestRunnable(Object target, Object callback, Object response, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.response = response;
    }
}
