package app.avatar.billing;

import android.widget.CompoundButton;

import app.databinding.BaseCheckBoxBinding;

public final class CheckChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final BaseCheckBoxBinding binding;
    public final hf.l_2 callback;
    public final int position;

    public CheckChangeListener(final BaseCheckBoxBinding binding, final hf.l_2 callback, final int position) {
        this.binding = binding;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final BaseCheckBoxBinding binding = this.binding;
        final hf.l_2 function1 = this.callback;
        final int position = this.position;
        f4.h_2.k((Object)function1, "$onClick");
        // isChecked() already holds the new state here, so this runs only when the box has just
        // been unchecked. The row is deselected to match.
        if (!binding.checkBox.isChecked()) {
            binding.rowLayout.setSelected(b);
            function1.k((Object)position);
        }
    }
}
