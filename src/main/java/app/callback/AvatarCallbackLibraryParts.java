package app.callback;

/*
 * The library branches of AvatarCallback, moved here unchanged: datatransport's critical section,
 * Room's execSQL function and TedImagePicker's start after its permission check. The real
 * libraries hold them; this file is not compiled.
 */

import android.content.Context;
import android.content.Intent;

import app.avatar.billing.PurchaseResponseListener;
import app.di.ScreenObserver;

import gun0912.tedimagepicker.TedImagePickerActivity;

final class AvatarCallbackLibraryParts implements p.a_2, o6.a_2.a_3, ae.b_2 {
    public final Object first = null;
    public final Object second = null;

    @Override // o6.a_2.a_3
    public final Object a() {
        m6.m_2 owner = (m6.m_2) this.first;
        g6.q_2 request = (g6.q_2) this.second;
        return owner.c.L(request);
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        String sql = (String) this.first;
        Object[] bindArgs = (Object[]) this.second;
        ((s1.b_2) obj).e0(sql, bindArgs);
        return null;
    }

    @Override // ae.b_2
    public final void d(Object obj) {
        qd.c_2 builder = (qd.c_2) this.first;
        Context context = (Context) this.second;
        ad.i_2 result = (ad.i_2) obj;
        // The picker starts only when result.a is true. Otherwise the result is dropped and
        // nothing is shown.
        if (result.a) {
            TedImagePickerActivity.a_2 companion = TedImagePickerActivity.a0;
            Intent intent = new Intent(context, TedImagePickerActivity.class);
            // The same builder is put into the intent under "EXTRA_BUILDER" and is also given to
            // both listeners on the launch result.
            intent.putExtra("EXTRA_BUILDER", builder);
            new ed.a_2(context).a(intent).i(new ee.d_2<>(new ScreenObserver(builder, 3), new PurchaseResponseListener(builder)));
        }
    }
}
