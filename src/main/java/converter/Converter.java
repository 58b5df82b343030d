/*
 * Generic one-way conversion from In to Out that may throw IOException.
 */
package converter;

import java.io.IOException;

public interface Converter<In, Out> {

	Out convert( In value ) throws IOException ;
}
