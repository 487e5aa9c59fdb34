package d.q.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** Stand-in for the image loader's request, handed on to Picasso's RequestCreator. */
public class z {
    private final RequestCreator request;
    /** No fade-in when set. */
    public boolean c;

    z(RequestCreator request) {
        this.request = request;
    }

    /** Placeholder drawable. */
    public z e(int resId) {
        request.placeholder(resId);
        return this;
    }

    /** Fits the image to the view. */
    public z a() {
        request.fit();
        return this;
    }

    public void d(ImageView view, Callback callback) {
        if (c) {
            request.noFade();
        }
        request.into(view, callback);
    }
}
