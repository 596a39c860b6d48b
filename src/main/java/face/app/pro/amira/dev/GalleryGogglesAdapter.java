/*
 * Feeds goggle thumbnails to a Gallery: getCount gives the array length, and getView builds an
 * image for the drawable at each position. getItem and getItemId return the position itself.
 * EditPhoto uses that position to index its own goggles array when an item is tapped.
 */
package face.app.pro.amira.dev;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryGogglesAdapter extends BaseAdapter{
	/** The parent context */
    private Context mContext;
    /**
     * Must hold the same 47 ids in the same order as the goggles array in EditPhoto, since
     * positions from this adapter index that array.
     */
    private Integer[] goggles = { R.drawable.goggle_1, R.drawable.goggle_2,
			R.drawable.goggle_3, R.drawable.goggle_4, R.drawable.goggle_5,
			R.drawable.goggle_6, R.drawable.goggle_7, R.drawable.goggle_8,
			R.drawable.goggle_9, R.drawable.goggle_10, R.drawable.goggle_11,
			R.drawable.goggle_12, R.drawable.goggle_13, R.drawable.goggle_14,
			R.drawable.goggle_15, R.drawable.goggle_16, R.drawable.goggle_17,
			R.drawable.goggle_18, R.drawable.goggle_19, R.drawable.goggle_20,
			R.drawable.goggle_21, R.drawable.goggle_22, R.drawable.goggle_23,
			R.drawable.goggle_24, R.drawable.goggle_25, R.drawable.goggle_26,
			R.drawable.goggle_27, R.drawable.goggle_28, R.drawable.goggle_29,
			R.drawable.goggle_30, R.drawable.goggle_31, R.drawable.goggle_32,
			R.drawable.goggle_33, R.drawable.goggle_34, R.drawable.goggle_35,
			R.drawable.goggle_36, R.drawable.goggle_37, R.drawable.goggle_38,
			R.drawable.goggle_39, R.drawable.goggle_40, R.drawable.goggle_41,
			R.drawable.goggle_42, R.drawable.goggle_43, R.drawable.goggle_44,
			R.drawable.goggle_45, R.drawable.goggle_46, R.drawable.goggle_47 };
 
    public GalleryGogglesAdapter(Context c) {
        mContext = c;
    }
 
    public int getCount() {
        return goggles.length;
    }
 
    public Object getItem(int position) {
        return position;
    }
 
    public long getItemId(int position) {
        return position;
    }
 
    public int getItemViewType(int position) {
        return 0;
    }
 
    /**
     * Builds a new ImageView on each call without reusing convertView. FIT_XY stretches the
     * drawable into a fixed 70 by 30 pixel cell, whatever its proportions.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView i = new ImageView(mContext);
 
        i.setImageResource(goggles[position]);
        i.setLayoutParams(new Gallery.LayoutParams(70, 30));
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        return i;
    }
 
    public int getViewTypeCount() {
        return 0;
    }
 
    public boolean hasStableIds() {
        return false;
    }
 
    public boolean isEmpty() {
        return false;
    }
 
    public void registerDataSetObserver(DataSetObserver observer) {
    }
 
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
 
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
