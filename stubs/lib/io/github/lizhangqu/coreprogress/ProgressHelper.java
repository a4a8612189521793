// Stand-in for CoreProgress 1.x ProgressHelper (io.github.lizhangqu:coreprogress is not served by
// Maven): wraps an okhttp RequestBody so that the bytes written are reported to a listener.
package io.github.lizhangqu.coreprogress;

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

    public static RequestBody withProgress(RequestBody body, ProgressUIListener listener) {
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
                long startTime = System.currentTimeMillis();
                listener.start(total);
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                        float percent = total > 0 ? (float) written / total : 0f;
                        listener.changed(written, total, percent, (float) written / elapsed);
                    }
                });
                body.writeTo(counting);
                counting.flush();
                listener.finish();
            }
        };
    }
}
