/*
 * Discards a response body by closing it and always returns null; a null body is skipped.
 */
package converter;

import okhttp3.ResponseBody;

public final class VoidResponseConverter implements Converter<ResponseBody, Void> {

	@Override public Void convert( ResponseBody value ) {
		if (value != null) {
			value.close();
		}
		return null;
	}


}
