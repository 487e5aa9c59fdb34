package d.i.n;

/** Stand-in for the download library: one download request and its listeners. */
public class a {
    /** url, dirPath, fileName */
    public final String b, c, d_4;
    /** sequence number, id */
    public int e, o;
    public d.i.d_2 k;
    public d.i.b_2 l;
    public d.i.e_2 m;
    public d.i.c_2 n;
    public d.i.h_2 q;

    public a(d_2 builder) {
        b = builder.a;
        c = builder.b;
        d_4 = builder.c;
    }
}
