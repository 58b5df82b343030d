/*
 * Declares reads of single values, each found by a descriptor and an element index. It has
 * primitive, string and nested reads, plus two generic reads that take a deserializer and a
 * previous value.
 */
package nr;

import mr.e_2;

import or.i1_2;

public interface a_2 {
    boolean u(e_2 descriptor, int index);

    byte z(i1_2 descriptor, int index);

    short e(i1_2 descriptor, int index);

    char t(i1_2 descriptor, int index);

    int f(e_2 descriptor, int index);

    long m(e_2 descriptor, int index);

    float w(e_2 descriptor, int index);

    double B(i1_2 descriptor, int index);

    String D(e_2 descriptor, int index);

    <T> T g(e_2 descriptor, int index, kr.b_2<T> deserializer, T old);

    <T> T r(e_2 descriptor, int index, kr.b_2<T> deserializer, T old);

    c v(i1_2 descriptor, int index);

    int C(e_2 descriptor);

    void b(e_2 descriptor);

    rr.b_2 a();
}
