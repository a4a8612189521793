package app.net.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {

	/**
	 * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
	 * decoding from JSON (when no charset is specified by a header) will use UTF-8.
	 */
	public static GsonConverterFactory create() {
		return create(new Gson());
	}

	/**
	 * Create an instance using {@code gson} for conversion. Encoding to JSON and
	 * decoding from JSON (when no charset is specified by a header) will use UTF-8.
	 */
	public static GsonConverterFactory create(Gson gson) {
		return new GsonConverterFactory(gson);
	}

	public final Gson gson;

	public GsonConverterFactory(Gson gson) {
		// Fails at construction rather than at the first conversion.
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type,
															Annotation[] annotations,
															Retrofit retrofit) {
		// The adapter comes from this gson, but GsonResponseBodyConverter parses the envelope with
		// its own default Gson. Custom settings therefore reach only the typed body.
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonResponseBodyConverter<>(adapter);
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type,
															Annotation[] parameterAnnotations,
															Annotation[] methodAnnotations,
															Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		// The request side also needs gson, because gson creates the JsonWriter with its writer
		// settings.
		return new GsonRequestBodyConverter<>(gson, adapter);
	}
}
