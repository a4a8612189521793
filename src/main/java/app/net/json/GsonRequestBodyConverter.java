package app.net.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import f.G;
import f.P;

import g.g_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, P> {

    public static final G MEDIA_TYPE = G.parse("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public P convert(T value) throws IOException {
        g_2 buffer = new g_2();
        // Always encodes as UTF-8 to match the charset declared in MEDIA_TYPE. Change both
        // together.
        Writer writer = new OutputStreamWriter(buffer.vb(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer. Reading the bytes earlier can give a
        // truncated body.
        jsonWriter.close();
        return P.create(MEDIA_TYPE, buffer.readByteString());
    }

}
