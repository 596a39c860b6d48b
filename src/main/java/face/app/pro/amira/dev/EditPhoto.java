/*
 * Lets the user place accessory stickers over a photo and pass the combined picture on to
 * FingerPaintingActivity. onCreate loads the photo whose path arrives in the ImageUri extra, sizes
 * the layout and wires six category buttons and six galleries to this activity. A category button
 * records which gallery is active in galleryCode. A tap on a gallery item decodes the matching
 * drawable from that category's array and appends it to mImages, which PhotoSortrView draws over
 * the photo. Done renders the whole layout as a JPEG to imageFile and hands that path on.
 */
package face.app.pro.amira.dev;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import face.app.pro.amira.dev.controller.ImageEntity;
import face.app.pro.amira.dev.controller.MultiTouchEntity;
import face.app.pro.amira.dev.multitouch.photosortr.PhotoSortrView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EditPhoto extends Activity implements OnClickListener,
		OnItemClickListener {

	/**
	 * Holds the photo and the sticker view together. onStart makes it a square as wide as the
	 * screen, and saveViewtoImage renders it to the output file.
	 */
	private RelativeLayout ImageLayout;
	private ImageView mainImgview;
	private Bitmap mainBitmap = null;
	/**
	 * There is one gallery per category. Only the one whose layout onClick makes visible is meant
	 * to be tapped, and galleryCode says which array its positions index.
	 */
	Gallery galleryCap, galleryCrown, galleryGoggles, galleryMustaches, galleryWig, galleryMouth;
	PhotoSortrView photoSorter;
	/**
	 * Every sticker added so far, in order. The whole list is handed to photoSorter on each
	 * addition, and nothing here removes entries.
	 */
	public ArrayList<MultiTouchEntity> mImages = new ArrayList<MultiTouchEntity>();
	/**
	 * Screen width in pixels, which onStart uses for both sides of the square image layout.
	 */
	private int Dwidth;
	private Display display;
	private Point size;
	SharedPreferences helpSharedPrefrences;
	SharedPreferences.Editor helpSharedPrefrencesEditor;
	public static final String TEMP_PHOTO_FILE_NAME1 = "Face_Changer_1.jpg";
	/**
	 * Output path for saveViewtoImage. When external storage is mounted it is the ImageUri path;
	 * otherwise it is the internal temp file.
	 */
	private File imageFile;
	private GoogleAd googleAd;

	/**
	 * Drawable ids in gallery order. onItemClick indexes this array and the ones below with the
	 * tapped position, so each must list the same items in the same order as its gallery adapter.
	 * Otherwise a tap picks the wrong sticker or runs past the end of the array.
	 */
	private Integer[] caps = { R.drawable.cap_1, R.drawable.cap_2,
			R.drawable.cap_3, R.drawable.cap_4, R.drawable.cap_5,
			R.drawable.cap_6, R.drawable.cap_7, R.drawable.cap_8,
			R.drawable.cap_9, R.drawable.cap_10, R.drawable.cap_11,
			R.drawable.cap_12, R.drawable.cap_13, R.drawable.cap_14,
			R.drawable.cap_15, R.drawable.cap_16, R.drawable.cap_17,
			R.drawable.cap_18, R.drawable.cap_19, R.drawable.cap_20,
			R.drawable.cap_21, R.drawable.cap_22, R.drawable.cap_23,
			R.drawable.cap_24, R.drawable.cap_25, R.drawable.cap_26,
			R.drawable.cap_27, R.drawable.cap_28, R.drawable.cap_29,
			R.drawable.cap_30, R.drawable.cap_31, R.drawable.cap_32,
			R.drawable.cap_33, R.drawable.cap_34, R.drawable.cap_35,
			R.drawable.cap_36, R.drawable.cap_37, R.drawable.cap_38,
			R.drawable.cap_39, R.drawable.cap_40, R.drawable.cap_41,
			R.drawable.cap_42, R.drawable.cap_43, R.drawable.cap_44,
			R.drawable.cap_45, R.drawable.cap_46, R.drawable.cap_47,
			R.drawable.cap_48, R.drawable.cap_49, R.drawable.cap_50,
			R.drawable.cap_51, R.drawable.cap_52, R.drawable.cap_53,
			R.drawable.cap_54, R.drawable.cap_55, R.drawable.cap_56,
			R.drawable.cap_57, R.drawable.cap_58, R.drawable.cap_59,
			R.drawable.cap_60, R.drawable.cap_61, R.drawable.cap_62,
			R.drawable.cap_63, R.drawable.cap_64, R.drawable.cap_65,
			R.drawable.cap_66, R.drawable.cap_67, R.drawable.cap_68,
			R.drawable.cap_69 };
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
	private Integer[] crowns = { R.drawable.crown_1, R.drawable.crown_2,
			R.drawable.crown_3, R.drawable.crown_4, R.drawable.crown_5,
			R.drawable.crown_6, R.drawable.crown_7, R.drawable.crown_8,
			R.drawable.crown_9, R.drawable.crown_10, R.drawable.crown_11,
			R.drawable.crown_12, R.drawable.crown_13, R.drawable.crown_14,
			R.drawable.crown_15, R.drawable.crown_16, R.drawable.crown_17,
			R.drawable.crown_18, R.drawable.crown_19, R.drawable.crown_20,
			R.drawable.crown_21, R.drawable.crown_22, R.drawable.crown_23,
			R.drawable.crown_24, R.drawable.crown_25, R.drawable.crown_26,
			R.drawable.crown_27, R.drawable.crown_28, R.drawable.crown_29,
			R.drawable.crown_30, R.drawable.crown_31, R.drawable.crown_32,
			R.drawable.crown_33, R.drawable.crown_34, R.drawable.crown_35,
			R.drawable.crown_36 };
	private Integer[] mustaches = { R.drawable.beared_1,
			R.drawable.beared_2, R.drawable.beared_3, R.drawable.beared_4,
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
			R.drawable.moustaches_33 };
	private Integer[] wigs = { R.drawable.wig_1, R.drawable.wig_2,
			R.drawable.wig_3, R.drawable.wig_4, R.drawable.wig_5,
			R.drawable.wig_6, R.drawable.wig_7, R.drawable.wig_8,
			R.drawable.wig_9, R.drawable.wig_10, R.drawable.wig_11,
			R.drawable.wig_12, R.drawable.wig_13, R.drawable.wig_14,
			R.drawable.wig_15, R.drawable.wig_16, R.drawable.wig_17,
			R.drawable.wig_18, R.drawable.wig_19, R.drawable.wig_20,
			R.drawable.wig_21, R.drawable.wig_22, R.drawable.wig_23,
			R.drawable.wig_24, R.drawable.wig_25, R.drawable.wig_26,
			R.drawable.wig_27, R.drawable.wig_28, R.drawable.wig_29,
			R.drawable.wig_30, R.drawable.wig_31, R.drawable.wig_32,
			R.drawable.wig_33, R.drawable.wig_34, R.drawable.wig_35,
			R.drawable.wig_36, R.drawable.wig_37, R.drawable.wig_38,
			R.drawable.wig_39, R.drawable.wig_40, R.drawable.wig_41,
			R.drawable.wig_42, R.drawable.wig_43, R.drawable.wig_44,
			R.drawable.wig_45, R.drawable.wig_46, R.drawable.wig_47,
			R.drawable.wig_48, R.drawable.wig_49, R.drawable.wig_50,
			R.drawable.wig_51, R.drawable.wig_52, R.drawable.wig_53,
			R.drawable.wig_54, R.drawable.wig_55, R.drawable.wig_56,
			R.drawable.wig_57, R.drawable.wig_58, R.drawable.wig_59, };
	private Integer[] mouths = { R.drawable.mouth_1, R.drawable.mouth_2,
			R.drawable.mouth_3, R.drawable.mouth_4, R.drawable.mouth_5,
			R.drawable.mouth_6, R.drawable.mouth_7, R.drawable.mouth_8,
			R.drawable.mouth_9, R.drawable.mouth_10, R.drawable.mouth_11,
			R.drawable.mouth_12, R.drawable.mouth_13, R.drawable.mouth_14,
			R.drawable.mouth_15, R.drawable.mouth_16, R.drawable.mouth_17,
			R.drawable.mouth_18, R.drawable.mouth_19, R.drawable.mouth_20,
			R.drawable.mouth_21, R.drawable.mouth_22, R.drawable.mouth_23,
			R.drawable.mouth_24, R.drawable.mouth_25, R.drawable.mouth_26,
			R.drawable.mouth_27, R.drawable.mouth_28, R.drawable.mouth_29,
			R.drawable.mouth_30, R.drawable.mouth_31, R.drawable.mouth_32,
			R.drawable.mouth_33, R.drawable.mouth_34, R.drawable.mouth_35,
			R.drawable.mouth_36, R.drawable.mouth_37, R.drawable.mouth_38,
			R.drawable.mouth_39, R.drawable.mouth_40,
			R.drawable.mouth_41, R.drawable.mouth_42 };

	/**
	 * Active category: 1 cap, 2 crown, 3 goggle, 4 mustache, 5 wig, 6 mouth. It stays 0 until a
	 * category button is pressed, and while it is 0 onItemClick adds nothing.
	 */
	private int galleryCode = 0;
	/**
	 * Number of times the help dialog has been shown so far, read from the preference key Help1.
	 */
	private int setHelp1Code = 0;

	/**
	 * The launching intent must carry an ImageUri extra holding a file path. The photo is only
	 * decoded from it when external storage is mounted.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editphoto);
		// get the adView.
		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad.
		mAdView.loadAd(adRequest);
		// Kept so that an interstitial can be shown when Done is pressed.
		googleAd = new GoogleAd(this);

		helpSharedPrefrences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		helpSharedPrefrencesEditor = helpSharedPrefrences.edit();
		setHelp1Code = helpSharedPrefrences.getInt("Help1", 0);

		// Help appears on the first two launches only. A stored 0 shows it and saves 1, a stored 1
		// shows it and saves 2, and from 2 on it is skipped. The prefix increment makes the saved
		// value the new count.
		if (setHelp1Code < 2) {
			Help1_Activity help_dialog = new Help1_Activity(EditPhoto.this);
			help_dialog.setCancelable(true);
			help_dialog.show();
			helpSharedPrefrencesEditor.putInt("Help1", ++setHelp1Code);
			helpSharedPrefrencesEditor.commit();
		}

		WindowManager wm = (WindowManager) getBaseContext().getSystemService(
				Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		size = new Point();
		// getSize needs a release newer than HONEYCOMB_MR1; older releases use getWidth instead.
		// Either way only the width is kept.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
			display.getSize(size);
			Dwidth = size.x;

		} else {
			Dwidth = display.getWidth();
		}

		ImageLayout = (RelativeLayout) findViewById(R.id.mainPhoto);
		mainImgview = (ImageView) findViewById(R.id.mainImgview);
		findViewById(R.id.cancel).setOnClickListener(this);
		findViewById(R.id.done).setOnClickListener(this);
		findViewById(R.id.cap_btn).setOnClickListener(EditPhoto.this);
		findViewById(R.id.crown_btn).setOnClickListener(EditPhoto.this);
		findViewById(R.id.goggle_btn).setOnClickListener(EditPhoto.this);
		findViewById(R.id.mustache_btn).setOnClickListener(EditPhoto.this);
		findViewById(R.id.wig_btn).setOnClickListener(EditPhoto.this);
		findViewById(R.id.mouth_btn).setOnClickListener(EditPhoto.this);
		galleryCap = (Gallery) findViewById(R.id.gallery_Cap);
		galleryCap.setSpacing(5);
		galleryCap.setAdapter(new GalleryCapAdapter(this));
		galleryCap.setOnItemClickListener(EditPhoto.this);
		galleryCrown = (Gallery) findViewById(R.id.gallery_Crown);
		galleryCrown.setSpacing(5);
		galleryCrown.setAdapter(new GalleryCrownAdapter(this));
		galleryCrown.setOnItemClickListener(EditPhoto.this);
		galleryGoggles = (Gallery) findViewById(R.id.gallery_Goggles);
		galleryGoggles.setSpacing(5);
		galleryGoggles.setAdapter(new GalleryGogglesAdapter(this));
		galleryGoggles.setOnItemClickListener(EditPhoto.this);
		galleryMustaches = (Gallery) findViewById(R.id.gallery_Mustaches);
		galleryMustaches.setSpacing(5);
		galleryMustaches.setAdapter(new GalleryMustachesAdapter(this));
		galleryMustaches.setOnItemClickListener(EditPhoto.this);
		galleryWig = (Gallery) findViewById(R.id.gallery_Wig);
		galleryWig.setSpacing(5);
		galleryWig.setAdapter(new GalleryWigsAdapter(this));
		galleryWig.setOnItemClickListener(EditPhoto.this);
		galleryMouth = (Gallery) findViewById(R.id.gallery_Mouth);
		galleryMouth.setSpacing(5);
		galleryMouth.setAdapter(new GalleryMouthsAdapter(this));
		galleryMouth.setOnItemClickListener(this);

		// Sticker overlay drawn above the photo; addImage refills it from mImages.
		photoSorter = (PhotoSortrView) findViewById(R.id.photoSorter);
		photoSorter.setVisibility(View.VISIBLE);
		/********************
		 * Save temp image
		 ****************************/
		String mediaStorageDir = Environment.getExternalStorageDirectory()
				.toString();
		File filedir = new File(mediaStorageDir + "/"
				+ getString(R.string.app_name) + "/temp");
		// Creates the app folder and its temp subfolder when they are missing, so the stream below
		// has a directory to write into.
		filedir.mkdirs();
		String extState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(extState)) {

			imageFile = new File(mediaStorageDir + "/"
					+ getString(R.string.app_name) + "/temp/",
					TEMP_PHOTO_FILE_NAME1);
			try {
				// Opening the stream creates the temp file, or truncates it to zero length if it
				// already exists. The stream itself is closed at once.
				FileOutputStream fos = new FileOutputStream(imageFile);
				fos.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			// The photo passed in replaces the temp file as the output path, so a later save
			// writes over that same file.
			imageFile = new File(getIntent().getExtras().getString("ImageUri"));
			// decodeFile returns null when the file cannot be decoded, which leaves the image view
			// empty.
			mainBitmap = BitmapFactory
					.decodeFile(imageFile.getAbsolutePath());
			mainImgview.setImageBitmap(mainBitmap);
		} else {
			// Without mounted storage no photo is loaded, and saving goes to the app's internal
			// files directory.
			imageFile = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME1);
		}

	}

	/**
	 * Renders ImageLayout, with the photo and all stickers, through its drawing cache and writes
	 * it as JPEG to imageFile. Returns false when imageFile cannot be written.
	 */
	protected boolean saveViewtoImage() {

		ImageLayout.setDrawingCacheEnabled(true);
		int wt = ImageLayout.getMeasuredWidth();
		int ht = ImageLayout.getMeasuredHeight();

		// Lays the view out at its measured size from the origin, so the drawing cache is built
		// with exactly those dimensions.
		ImageLayout.layout(0, 0, wt, ht);

		Bitmap bitmapImage = ImageLayout.getDrawingCache(true);

		try {
			FileOutputStream out = new FileOutputStream(imageFile);
			// Compresses at quality 90 out of 100. The stream is only closed when no exception
			// occurs, because an exception jumps straight to the catch.
			bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			finish();
			break;
		case R.id.done:
			googleAd.displayInterstitial();
			// Disabling the cache discards any earlier capture. saveViewtoImage enables it again
			// and so renders the stickers as they are now.
			ImageLayout.setDrawingCacheEnabled(false);
			// On failure the activity stays open, so the user can try again or cancel.
			if (!saveViewtoImage()) {
				Toast.makeText(getApplicationContext(),
						"changes could not be saved", Toast.LENGTH_SHORT).show();
				break;
			}
			Intent paintIntent = new Intent(getBaseContext(),
					FingerPaintingActivity.class);
			// Passed as a plain path under the same ImageUri key that this activity reads.
			paintIntent.putExtra("ImageUri", imageFile.getAbsolutePath());
			startActivity(paintIntent);
			Toast.makeText(getApplicationContext(),
					"changes are saved successfully", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case R.id.goggle_btn:
			// Each category case follows the same order: hide every gallery and reset every button
			// first, then show one gallery, highlight its button and set galleryCode for
			// onItemClick.
			Invisiable();

			galleryCode = 3;
			findViewById(R.id.galley_goggle_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.goggle_btn).setBackgroundResource(
					R.drawable.btn_goggle_hover);
			break;
		case R.id.cap_btn:
			Invisiable();

			galleryCode = 1;
			findViewById(R.id.galley_cap_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.cap_btn).setBackgroundResource(
					R.drawable.btn_cap_hover);

			break;
		case R.id.mustache_btn:
			Invisiable();

			galleryCode = 4;
			findViewById(R.id.galley_mustaches_layout).setVisibility(
					View.VISIBLE);
			findViewById(R.id.mustache_btn).setBackgroundResource(
					R.drawable.btn_mustache_hover);
			break;
		case R.id.wig_btn:
			Invisiable();

			galleryCode = 5;
			findViewById(R.id.galley_wig_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.wig_btn).setBackgroundResource(
					R.drawable.btn_wig_hover);
			break;
		case R.id.mouth_btn:
			Invisiable();

			galleryCode = 6;
			findViewById(R.id.galley_mouth_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.mouth_btn).setBackgroundResource(
					R.drawable.btn_mouth_hover);
			break;
		case R.id.crown_btn:
			Invisiable();

			galleryCode = 2;
			findViewById(R.id.galley_crown_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.crown_btn).setBackgroundResource(
					R.drawable.btn_crown_hover);
			break;
		}

	}

	/**
	 * Hides all six gallery layouts and restores the normal background of all six category
	 * buttons, leaving none selected until the caller picks one.
	 */
	private void Invisiable() {

		findViewById(R.id.galley_cap_layout).setVisibility(View.GONE);
		findViewById(R.id.galley_goggle_layout).setVisibility(View.GONE);
		findViewById(R.id.galley_crown_layout).setVisibility(View.GONE);
		findViewById(R.id.galley_mustaches_layout).setVisibility(View.GONE);
		findViewById(R.id.galley_wig_layout).setVisibility(View.GONE);
		findViewById(R.id.galley_mouth_layout).setVisibility(View.GONE);
		findViewById(R.id.cap_btn).setBackgroundResource(R.drawable.btn_cap);
		findViewById(R.id.crown_btn).setBackgroundResource(
				R.drawable.btn_crown);
		findViewById(R.id.goggle_btn).setBackgroundResource(
				R.drawable.btn_goggle);
		findViewById(R.id.mustache_btn).setBackgroundResource(
				R.drawable.btn_mustache);
		findViewById(R.id.wig_btn).setBackgroundResource(R.drawable.btn_wig);
		findViewById(R.id.mouth_btn).setBackgroundResource(
				R.drawable.btn_mouth);

	}

	/**
	 * Wraps the bitmap as a new entity at the end of mImages, reloads the whole list into
	 * photoSorter and asks for a redraw. Earlier stickers are kept.
	 */
	private void addImage(Bitmap bitmap) {
		mImages.add(new ImageEntity(bitmap));
		photoSorter.loadImages(EditPhoto.this, mImages);
		photoSorter.invalidate();
	}

	/**
	 * The D-pad centre key goes to photoSorter and is reported as handled. Every other key goes to
	 * the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;

		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
			photoSorter.trackballClicked();
		else
			result = super.onKeyDown(keyCode, event);

		return result;
	}

	/**
	 * Decodes the drawable at the tapped position from the array that galleryCode selects and adds
	 * it as a sticker. For example, code 3 with position 0 gives goggle_1. The parent view is not
	 * consulted, so galleryCode must match the visible gallery.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Bitmap b1 = null;
		if (galleryCode == 1) {
			b1 = BitmapFactory
					.decodeResource(getResources(), caps[position]);
			Log.i("Bitmap", "" + b1);
			addImage(b1);
		} else if (galleryCode == 2) {
			b1 = BitmapFactory.decodeResource(getResources(),
					crowns[position]);
			Log.i("Bitmap", "" + b1);
			addImage(b1);
		} else if (galleryCode == 3) {
			b1 = BitmapFactory.decodeResource(getResources(),
					goggles[position]);
			addImage(b1);
		} else if (galleryCode == 4) {
			b1 = BitmapFactory.decodeResource(getResources(),
					mustaches[position]);
			addImage(b1);
		} else if (galleryCode == 5) {
			b1 = BitmapFactory.decodeResource(getResources(),
					wigs[position]);
			addImage(b1);
		}else if(galleryCode==6)
		{
			b1 = BitmapFactory.decodeResource(getResources(),
				mouths[position]);
			addImage(b1);
		}

	}

	/**
	 * Runs on every start and re-applies a Dwidth by Dwidth square centred in its parent. On a
	 * screen 720 pixels wide, the photo area becomes 720 by 720.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// Set Height of Mainphoto Layout....
		RelativeLayout.LayoutParams newLayout = new RelativeLayout.LayoutParams(Dwidth,
				Dwidth);
		newLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		ImageLayout.setLayoutParams(newLayout);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Default back handling finishes the activity without saving, just as Cancel does.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
