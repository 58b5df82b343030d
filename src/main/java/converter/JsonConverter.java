/*
 * Turns an OkHttp ResponseBody into a value of the type described by kType by reading the whole
 * body as text and passing it, with a value derived from kType, to a shared json object configured
 * by JsonConfigurer. The body is closed whether decoding succeeds or throws, and a null body
 * yields null.
 */
package converter;

import kotlin.io.CloseableKt;

import java.io.IOException;

import app.factory.y2_2;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KType;

public final class JsonConverter<E> implements Converter<ResponseBody, E> {

	public static final JsonConverter.Companion Companion= new JsonConverter.Companion(null);
	/**
	 * Built once when the class loads and shared by every converter, so only kType differs between
	 * instances.
	 */
	private static final pr.a_2 json = y2_2.c(JsonConfigurer.INSTANCE);
	private final KType kType;

	public JsonConverter( final KType kType) {
		super();
		Intrinsics.checkNotNullParameter(kType, "kType");
		this.kType = kType;
	}

	public static final class Companion {

		private Companion() {}


		public Companion( final DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
	@Override
	public E convert( ResponseBody response ) throws IOException {
		Object result = null;
		if (response != null) {
			try {
				String string = response.string();
				if (string != null) {
					result = json.a(string, bj.b_2.Q(pr.a_2.d_3.b, kType));
				}
			} catch (Throwable e) {
				// Close the body, attaching any close failure to the original error
				CloseableKt.closeFinally(response, e);
				throw e;
			}
		}
		CloseableKt.closeFinally(response, null);
		// Unchecked cast: if kType and E disagree, the mismatch shows only where the caller uses
		// the result.
		return (E) result;
	}


}
