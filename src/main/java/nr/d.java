/*
 * Declares writes of single values with no index. c and o return a b_2 for indexed writes, and o
 * also takes a collection size.
 */
package nr;

import kr.g_2;

import mr.e_2;

public interface d {
    void E();

    void u();

    void x(boolean value);

    void h(byte value);

    void w(short value);

    void H(int value);

    void r(long value);

    void C(float value);

    void g(double value);

    void D(char value);

    void L(String value);

    void j(e_2 enumDescriptor, int index);

    d l(e_2 descriptor);

    <T> void n(g_2<? super T> serializer, T value);

    rr.b_2 a();

    b_2 c(e_2 descriptor);

    b_2 o(e_2 descriptor, int collectionSize);

    public final static class a_2 {
        public static <T> void a(d encoder, g_2<? super T> serializer, T value) {
            // When the descriptor's b() is true, the value, null included, goes straight to n with
            // no marker call.
            if (serializer.getDescriptor().b()) {
                encoder.n(serializer, value);
                return;
            }
            // Otherwise a null value gets only u(), and a present value gets E() first and then n.
            if (value == null) {
                encoder.u();
            } else {
                encoder.E();
                encoder.n(serializer, value);
            }
        }
    }
}
