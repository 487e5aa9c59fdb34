package d.k.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for the dialog library: a dialog a_4 with a title, a description and the buttons b and
 * c with the view f between them. A click on b runs g, one on c runs h; i says whether c shows.
 */
public class e_2 {
    public final Dialog a_4;
    public final Button b, c;
    public final View f;
    public f_2 g, h;
    public boolean i;

    public e_2(Context context, String title, String desc, boolean cancelable, Object unused, boolean unusedFlag) {
        LinearLayout buttons = new LinearLayout(context);
        b = new Button(context);
        f = new View(context);
        c = new Button(context);
        buttons.addView(b);
        buttons.addView(f, new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(c);
        b.setOnClickListener(v -> g.a(this));
        c.setOnClickListener(v -> h.a(this));
        a_4 = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setView(buttons)
                .setCancelable(cancelable)
                .create();
    }
}
