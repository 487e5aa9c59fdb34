package d.q.a;

import com.squareup.picasso.Picasso;

/** Stand-in for the image loader's shared instance: hands each request on to Picasso. */
public class v {
    private static final v SHARED = new v();

    public static v d() {
        return SHARED;
    }

    public z e(String url) {
        return new z(Picasso.get().load(url));
    }
}
