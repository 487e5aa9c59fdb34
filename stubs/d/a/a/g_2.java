package d.a.a;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the message dialog library: a title, a text and a button that closes it. */
public class g_2 {
    private final AlertDialog dialog;

    public g_2(a builder) {
        dialog = new AlertDialog.Builder(builder.a)
                .setTitle(builder.b)
                .setMessage(builder.k)
                .setPositiveButton(builder.m, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class a {
        public final Context a;
        /** title, content, positive button text */
        public String b, k, m;

        public a(Context context) {
            a = context;
        }
    }
}
