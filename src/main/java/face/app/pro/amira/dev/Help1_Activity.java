/*
 * A dialog with no title bar whose only content is the help1 layout; it requests the feature
 * before setContentView, as windows require.
 */
package face.app.pro.amira.dev;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Short help on using the editor, which EditPhoto shows on its first two openings.
 */
public class Help1_Activity extends Dialog {

	public Help1_Activity(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help1);
	}
}
