package app.avatar.billing;

/*
 * Library code that the shrinker had merged into PurchaseResponseListener: transport-runtime's
 * uploader resetting its client metrics inside a critical section, and an Rx consumer of
 * TedImagePicker's builder. The real artifacts have it; this file stays out of the build.
 */
final class PurchaseResponseListenerLibraryParts
        implements o6.a_2.a_3, ae.b_2 {
    public final Object owner;

    PurchaseResponseListenerLibraryParts(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ((m6.m_2)this.owner).i.h();
        return null;
    }

    @Override
    public final void d(final Object o) {
        final qd.c_2 host = (qd.c_2)this.owner;
        f4.h_2.k((Object)host, "this$0");
    }
}
