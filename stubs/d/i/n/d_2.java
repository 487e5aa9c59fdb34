package d.i.n;

/** Stand-in for the download library: the request builder. */
public class d_2 {
    public final String a, b, c;
    public d.i.f_2 d_4;

    public d_2(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
