/*
 * Decodes a Retrofit response body into T. The whole body is read once as a string and first
 * parsed as an ApiResponse envelope. The same text is then re-encoded with the Content-Type
 * charset, or UTF-8 if none is given, and read by the type adapter. The body is closed after the
 * adapter read, whether or not it succeeds.
 */
package app.net.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import app.net.response.ApiResponse;

import okhttp3.MediaType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<okhttp3.ResponseBody, T> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        // A fresh default Gson is built here rather than the factory's, so the envelope parse and
        // the JsonReader use default settings.
        this.gson = new Gson();
        this.adapter = adapter;
    }

    @Override
    public T convert(okhttp3.ResponseBody value) throws IOException {
        // string() consumes the body stream, so the text is held in memory and reused for both the
        // envelope parse and the adapter read.
        String response = value.string();
        // The response envelope is parsed first; its code is read but not acted on here.
        ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
        apiResponse.getCode();

        MediaType contentType = value.contentType();
        Charset charset = contentType != null ? contentType.charset(UTF_8)
                : UTF_8;

        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }

}
