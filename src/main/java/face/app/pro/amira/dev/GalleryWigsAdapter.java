/*
 * Supplies a Gallery with a fixed list of 59 drawable resources, each shown as a square thumbnail.
 * getCount reports the array length, and getView looks up the resource at the requested index and
 * wraps it in an ImageView. Positions serve as both item and id, so a selection maps back to a
 * resource through the same index into the array.
 */
package face.app.pro.amira.dev;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryWigsAdapter extends BaseAdapter {

    /**
     * Used only as the context for the ImageViews built in getView.
     */
    private Context mContext;
    // Keep all Images in array
    private Integer[] Wigs = {
            R.drawable.wig_1, R.drawable.wig_2, R.drawable.wig_3,
            R.drawable.wig_4, R.drawable.wig_5, R.drawable.wig_6,
            R.drawable.wig_7, R.drawable.wig_8, R.drawable.wig_9,
            R.drawable.wig_10, R.drawable.wig_11, R.drawable.wig_12,
            R.drawable.wig_13, R.drawable.wig_14, R.drawable.wig_15,
            R.drawable.wig_16, R.drawable.wig_17, R.drawable.wig_18,
            R.drawable.wig_19, R.drawable.wig_20, R.drawable.wig_21,
            R.drawable.wig_22, R.drawable.wig_23, R.drawable.wig_24,
            R.drawable.wig_25, R.drawable.wig_26, R.drawable.wig_27,
            R.drawable.wig_28, R.drawable.wig_29, R.drawable.wig_30,
            R.drawable.wig_31, R.drawable.wig_32, R.drawable.wig_33,
            R.drawable.wig_34, R.drawable.wig_35, R.drawable.wig_36,
            R.drawable.wig_37, R.drawable.wig_38, R.drawable.wig_39,
            R.drawable.wig_40, R.drawable.wig_41, R.drawable.wig_42,
            R.drawable.wig_43, R.drawable.wig_44, R.drawable.wig_45,
            R.drawable.wig_46, R.drawable.wig_47, R.drawable.wig_48,
            R.drawable.wig_49, R.drawable.wig_50, R.drawable.wig_51,
            R.drawable.wig_52, R.drawable.wig_53, R.drawable.wig_54,
            R.drawable.wig_55, R.drawable.wig_56, R.drawable.wig_57,
            R.drawable.wig_58, R.drawable.wig_59
    };
    
  public GalleryWigsAdapter(Context c) {
        mContext = c;
        
    }

    public int getCount() {
        return Wigs.length;
    }

    /**
     * Returns the position itself (boxed as an Integer), not the resource id; callers look the
     * drawable up by index.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    
    public int getItemViewType(int arg0) {
        return 0;
    }

    /**
     * Builds a new ImageView on every call and does not use the passed-in view; index must be
     * below getCount, or the array lookup throws.
     */
    public View getView(int index, View view, ViewGroup viewGroup) {
        // Fixed size in pixels, since Gallery.LayoutParams takes raw pixels, giving a 70 by 70
        // square.
        int width =70;
                
            ImageView imageView = new ImageView(mContext);

            imageView.setImageResource(Wigs[index]);
            imageView.setLayoutParams(new Gallery.LayoutParams(width,width));
            // FIT_XY stretches each drawable to fill the square, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return imageView;
        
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

	public void registerDataSetObserver(DataSetObserver arg0) {
		
	}

	public void unregisterDataSetObserver(DataSetObserver arg0) {
		
	} 
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return null;
    }

}
