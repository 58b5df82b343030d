/*
 * Declares reads of single values with no index, plus c, which returns an a_2 for a descriptor.
 */
package nr;

import mr.e_2;

public interface c {
    boolean A();

    boolean q();

    byte E();

    char s();

    short n();

    int i();

    long l();

    float o();

    double p();

    String x();

    c j(e_2 descriptor);

    <T> T k(kr.b_2<T> deserializer);

    int y(e_2 enumDescriptor);

    a_2 c(e_2 descriptor);

    rr.b_2 a();
}
