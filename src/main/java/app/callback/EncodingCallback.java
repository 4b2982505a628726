/*
 * Maps one object to another according to kind. Kind 0 returns the result of X() on its argument.
 * Any other kind takes an eb.a0_2 and returns its UTF-8 bytes.
 */
package app.callback;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.Charset;

public final class EncodingCallback implements p.a_2, TextInputLayout.f_2, d6.e_2 {
    public final int kind;
    /**
     * Both shared instances have nonzero kinds, so both take the byte-encoding branch.
     */
    public static final EncodingCallback BYTES_ENCODER = new EncodingCallback(1);
    public static final EncodingCallback BYTES_ENCODER_2 = new EncodingCallback(2);

    public EncodingCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                return ((s1.b_2) obj).X();
            default:
                // Serialize the value and encode it as UTF-8 bytes
                eb.a0_2 value = (eb.a0_2) obj;
                return ib.a_2.b.h(value).getBytes(Charset.forName("UTF-8"));
        }
    }
}
