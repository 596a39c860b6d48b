/*
 * Backs a Gallery with thumbnails built from an array of drawable ids. The public constructor
 * fixes the cap list, while the package constructor lets subclasses pass another list and reuse
 * the count, item and view logic unchanged.
 */
package face.app.pro.amira.dev;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Supplies one square thumbnail per cap drawable to the caps gallery in EditPhoto; the crown,
 * mustache and mouth adapters hand it their own drawables. Items and ids are the position itself.
 */
public class GalleryCapAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Must match the EditPhoto array of the same category entry for entry, because a clicked
	 * position is decoded from that array.
	 */
	private Integer[] stickers;

	public GalleryCapAdapter(Context c) {
		// The list has 69 entries, cap_1 to cap_69, so position p shows cap_(p+1) for p from 0 to
		// 68.
		this(c, new Integer[] { R.drawable.cap_1, R.drawable.cap_2, R.drawable.cap_3,
			R.drawable.cap_4, R.drawable.cap_5, R.drawable.cap_6,
			R.drawable.cap_7, R.drawable.cap_8, R.drawable.cap_9,
			R.drawable.cap_10, R.drawable.cap_11, R.drawable.cap_12,
			R.drawable.cap_13, R.drawable.cap_14, R.drawable.cap_15,
			R.drawable.cap_16, R.drawable.cap_17, R.drawable.cap_18,
			R.drawable.cap_19, R.drawable.cap_20, R.drawable.cap_21,
			R.drawable.cap_22, R.drawable.cap_23, R.drawable.cap_24,
			R.drawable.cap_25, R.drawable.cap_26, R.drawable.cap_27,
			R.drawable.cap_28, R.drawable.cap_29, R.drawable.cap_30,
			R.drawable.cap_31, R.drawable.cap_32, R.drawable.cap_33,
			R.drawable.cap_34, R.drawable.cap_35, R.drawable.cap_36,
			R.drawable.cap_37, R.drawable.cap_38, R.drawable.cap_39,
			R.drawable.cap_40, R.drawable.cap_41, R.drawable.cap_42,
			R.drawable.cap_43, R.drawable.cap_44, R.drawable.cap_45,
			R.drawable.cap_46, R.drawable.cap_47, R.drawable.cap_48,
			R.drawable.cap_49, R.drawable.cap_50, R.drawable.cap_51,
			R.drawable.cap_52, R.drawable.cap_53, R.drawable.cap_54,
			R.drawable.cap_55, R.drawable.cap_56, R.drawable.cap_57,
			R.drawable.cap_58, R.drawable.cap_59, R.drawable.cap_60,
			R.drawable.cap_61, R.drawable.cap_62, R.drawable.cap_63,
			R.drawable.cap_64, R.drawable.cap_65, R.drawable.cap_66,
			R.drawable.cap_67, R.drawable.cap_68, R.drawable.cap_69 });
	}

	/**
	 * The array is kept as given, not copied; getCount and getView read it on every call.
	 */
	GalleryCapAdapter(Context c, Integer[] stickers) {
		mContext = c;
		this.stickers = stickers;
	}

	public int getCount() {
		// An empty array gives a count of 0 and an empty gallery.
		return stickers.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call builds a fresh ImageView even when the gallery
		// offers one to reuse.
		ImageView i = new ImageView(mContext);

		// A position outside the array throws ArrayIndexOutOfBoundsException; the gallery asks
		// only for positions below getCount.
		i.setImageResource(stickers[position]);
		// Gallery.LayoutParams take pixels, so each thumbnail is 70 by 70 pixels whatever the
		// screen density. FIT_XY stretches the drawable to fill that square without keeping its
		// aspect ratio.
		i.setLayoutParams(new Gallery.LayoutParams(70, 70));
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		return i;
	}
}
