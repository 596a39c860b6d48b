/*
 * Reuses GalleryCapAdapter entirely and changes only the list of drawables it is built with.
 */
package face.app.pro.amira.dev;

import android.content.Context;

/**
 * Supplies beard and mustache thumbnails to their gallery in EditPhoto, in the order of
 * EditPhoto.mustaches.
 */
public class GalleryMustachesAdapter extends GalleryCapAdapter {

	public GalleryMustachesAdapter(Context c) {
		// The list has 37 entries: beared_1 to beared_4 at positions 0 to 3, then moustaches_1 to
		// moustaches_33 at positions 4 to 36. Position 4 is therefore moustaches_1, and inserting
		// anything shifts every later position.
		super(c, new Integer[] { R.drawable.beared_1, R.drawable.beared_2,
			R.drawable.beared_3, R.drawable.beared_4,
			R.drawable.moustaches_1, R.drawable.moustaches_2,
			R.drawable.moustaches_3, R.drawable.moustaches_4,
			R.drawable.moustaches_5, R.drawable.moustaches_6,
			R.drawable.moustaches_7, R.drawable.moustaches_8,
			R.drawable.moustaches_9, R.drawable.moustaches_10,
			R.drawable.moustaches_11, R.drawable.moustaches_12,
			R.drawable.moustaches_13, R.drawable.moustaches_14,
			R.drawable.moustaches_15, R.drawable.moustaches_16,
			R.drawable.moustaches_17, R.drawable.moustaches_18,
			R.drawable.moustaches_19, R.drawable.moustaches_20,
			R.drawable.moustaches_21, R.drawable.moustaches_22,
			R.drawable.moustaches_23, R.drawable.moustaches_24,
			R.drawable.moustaches_25, R.drawable.moustaches_26,
			R.drawable.moustaches_27, R.drawable.moustaches_28,
			R.drawable.moustaches_29, R.drawable.moustaches_30,
			R.drawable.moustaches_31, R.drawable.moustaches_32,
			R.drawable.moustaches_33 });
	}
}
