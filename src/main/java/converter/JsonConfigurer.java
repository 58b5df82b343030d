/*
 * Function object that sets fields c, a and e of the given d to true and b to false; one shared
 * INSTANCE serves every caller.
 */
package converter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import pr.d;

/**
 * Builder block applied when creating the shared Json instance of {@link JsonConverter}.
 */
final class JsonConfigurer extends Lambda implements Function1 {

	public static final JsonConfigurer INSTANCE = new JsonConfigurer();
	public JsonConfigurer() {
		super( 1 );
	}


	@Override
	public Object invoke( final Object p1 ) {
		// The generic entry point casts its argument to d, so any other type throws
		// ClassCastException.
		this.invoke((d) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(final d data) {
		Intrinsics.checkNotNullParameter(data, "$this$Json");
		data.c = true;
		data.a = true;
		data.b = false;
		data.e = true;
	}
}
