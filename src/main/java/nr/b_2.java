/*
 * Declares writes of single values, each addressed by a descriptor and an element index.
 * Primitives and strings are passed directly, while the two generic writes take a serializer that
 * accepts any supertype of the value's type.
 */
package nr;

import kr.g_2;

import mr.e_2;

import or.i1_2;

public interface b_2 {
    void m(e_2 descriptor, int index, boolean value);

    void v(i1_2 descriptor, int index, byte value);

    void q(i1_2 descriptor, int index, short value);

    void s(e_2 descriptor, int index, long value);

    void G(e_2 descriptor, int index, float value);

    void k(i1_2 descriptor, int index, double value);

    void y(i1_2 descriptor, int index, char value);

    void t(e_2 descriptor, int index, String value);

    d I(i1_2 descriptor, int index);

    <T> void A(e_2 descriptor, int index, g_2<? super T> serializer, T value);

    <T> void K(e_2 descriptor, int index, g_2<? super T> serializer, T value);

    void p(int index, int size, e_2 descriptor);

    boolean i(e_2 descriptor, int index);

    void b(e_2 descriptor);
}
