// Stand-in for the old CoreProgress ProgressHelper (source-only library, nothing on Maven): wraps an
// okhttp RequestBody so that the bytes written are reported to a ProgressRequestListener.
package app.progress;

import app.net.progress.ProgressRequestListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传进度
 */
public class ProgressHelper {

    public static RequestBody withProgress(RequestBody body, ProgressRequestListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        listener.onRequestProgress(written, total, written == total);
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
