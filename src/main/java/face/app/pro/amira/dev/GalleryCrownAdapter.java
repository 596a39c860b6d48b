/*
 * Reuses GalleryCapAdapter entirely and changes only the list of drawables it is built with.
 */
package face.app.pro.amira.dev;

import android.content.Context;

/**
 * Supplies crown thumbnails to their gallery in EditPhoto, in the order of EditPhoto.crowns.
 */
public class GalleryCrownAdapter extends GalleryCapAdapter {

	public GalleryCrownAdapter(Context c) {
		// The list has 36 entries, crown_1 to crown_36. getCount therefore returns 36, and
		// position p shows crown_(p+1), so position 0 is crown_1 and position 35 is crown_36.
		super(c, new Integer[] { R.drawable.crown_1, R.drawable.crown_2, R.drawable.crown_3,
			R.drawable.crown_4, R.drawable.crown_5, R.drawable.crown_6,
			R.drawable.crown_7, R.drawable.crown_8, R.drawable.crown_9,
			R.drawable.crown_10, R.drawable.crown_11,
			R.drawable.crown_12, R.drawable.crown_13,
			R.drawable.crown_14, R.drawable.crown_15,
			R.drawable.crown_16, R.drawable.crown_17,
			R.drawable.crown_18, R.drawable.crown_19,
			R.drawable.crown_20, R.drawable.crown_21,
			R.drawable.crown_22, R.drawable.crown_23,
			R.drawable.crown_24, R.drawable.crown_25,
			R.drawable.crown_26, R.drawable.crown_27,
			R.drawable.crown_28, R.drawable.crown_29,
			R.drawable.crown_30, R.drawable.crown_31,
			R.drawable.crown_32, R.drawable.crown_33,
			R.drawable.crown_34, R.drawable.crown_35,
			R.drawable.crown_36 });
	}
}
