package d.i.m;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the download library: downloads one request with an HTTP GET into dirPath +
 * fileName, takes it off the queue and calls its completion or error listener on the main thread.
 */
public class c_2 implements Runnable {
    private final d.i.n.a request;

    public c_2(d.i.n.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        IOException error = null;
        try (InputStream in = new URL(request.b).openStream();
             OutputStream out = new FileOutputStream(request.c + request.d_4)) {
            in.transferTo(out);
        } catch (IOException e) {
            error = e;
        }
        b_2.a().a.remove(request.o);
        final IOException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                request.l.a();
            } else {
                request.k.a(failure);
            }
        });
    }
}
