/*
 * Click listener whose kind field picks how target and position are used. Kind 0 treats target as
 * a position adapter and forwards the position to its onItemClick. Every other kind treats target
 * as a plain function and calls it with the position boxed as an Integer.
 */
package app.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class ClickHandler implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int kind;
    public final Object target;
    /**
     * Fixed when the listener is created, so a reused view must get a new handler to report a
     * different position.
     */
    public final int position;

    public ClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        int index;
        switch (this.kind) {
            case 0:
                PositionAdapter adapter = (PositionAdapter) this.target;
                int selected = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.invoke(selected);
                return;
            default:
                function1 = (Function1) this.target;
                index = this.position;
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                function1.invoke(Integer.valueOf(index));
                return;
        }
    }
}
