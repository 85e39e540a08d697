// Stand-in for com.leo.simplearcloader.SimpleArcDialog (the SimpleArcLoader library), which no
// Maven registry serves. Written from its callers: new SimpleArcDialog(context), setConfiguration,
// and the Dialog methods setCancelable, show, isShowing and dismiss.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A progress dialog: a spinning loader with an optional message under it, both taken from the
 * ArcConfiguration last set.
 */
public class SimpleArcDialog extends Dialog {

    private final SimpleArcLoader loader;
    private final TextView message;

    public SimpleArcDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        loader = new SimpleArcLoader(context);
        layout.addView(loader);

        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setVisibility(View.GONE);
        layout.addView(message);

        setContentView(layout);
    }

    public void setConfiguration(ArcConfiguration configuration) {
        loader.setColors(configuration.getColors());
        String text = configuration.getText();
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
