/*
 * Reuses GalleryCapAdapter entirely and changes only the list of drawables it is built with.
 */
package face.app.pro.amira.dev;

import android.content.Context;

/**
 * Supplies mouth thumbnails to their gallery in EditPhoto, in the order of EditPhoto.mouths.
 */
public class GalleryMouthsAdapter extends GalleryCapAdapter {

	public GalleryMouthsAdapter(Context c) {
		// The list has 42 entries, mouth_1 to mouth_42. getCount therefore returns 42, and
		// position p shows mouth_(p+1), so position 0 is mouth_1 and position 41 is mouth_42.
		super(c, new Integer[] { R.drawable.mouth_1, R.drawable.mouth_2, R.drawable.mouth_3,
			R.drawable.mouth_4, R.drawable.mouth_5, R.drawable.mouth_6,
			R.drawable.mouth_7, R.drawable.mouth_8, R.drawable.mouth_9,
			R.drawable.mouth_10, R.drawable.mouth_11,
			R.drawable.mouth_12, R.drawable.mouth_13,
			R.drawable.mouth_14, R.drawable.mouth_15,
			R.drawable.mouth_16, R.drawable.mouth_17,
			R.drawable.mouth_18, R.drawable.mouth_19,
			R.drawable.mouth_20, R.drawable.mouth_21,
			R.drawable.mouth_22, R.drawable.mouth_23,
			R.drawable.mouth_24, R.drawable.mouth_25,
			R.drawable.mouth_26, R.drawable.mouth_27,
			R.drawable.mouth_28, R.drawable.mouth_29,
			R.drawable.mouth_30, R.drawable.mouth_31,
			R.drawable.mouth_32, R.drawable.mouth_33,
			R.drawable.mouth_34, R.drawable.mouth_35,
			R.drawable.mouth_36, R.drawable.mouth_37,
			R.drawable.mouth_38, R.drawable.mouth_39,
			R.drawable.mouth_40, R.drawable.mouth_41,
			R.drawable.mouth_42 });
	}
}
