package face.app.pro.amira.dev;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivity extends Activity implements View.OnClickListener
{
	private ImageView imageView;
	private File imageFile;
    private Bitmap bitmap;

	private RelativeLayout shareLayout;
	private ImageButton facebook_btn;
	private ImageButton whatsup;
	private ImageButton otherButton;
	private ImageButton backButton;
	private Display display;
	private int Dwidth;
	private Point size;
	 
	 public static final String PHOTO_FILE_NAME = "Face_Changer_";
	 
	 @SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
        
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Persistent counter, raised and committed once per onCreate before it is used, so the
		// first saved copy is Face_Changer_1.png and the next Face_Changer_2.png.
		int count = settings.getInt("count", 0);
		SharedPreferences.Editor editor = settings.edit();
		count++;
        editor.putInt("count", count);
		editor.commit();
		
		shareLayout = (RelativeLayout) findViewById(R.id.finalImage);		
		
		// The same "ImageUri" extra is decoded as a file path here and turned into a file Uri in
		// shareImage.
		String ImagePath= this.getIntent().getExtras().getString("ImageUri");
		otherButton = (ImageButton) findViewById(R.id.otherButton);
		backButton = (ImageButton) findViewById(R.id.backButton);
		imageView = (ImageView)findViewById(R.id.imageView);
		
		// Save a numbered copy of the image in an app-named folder on
		// external storage; if external storage is not mounted, only
		// point at a file in internal storage.
		FileOutputStream fos = null;
	    String root = Environment.getExternalStorageDirectory().toString();
	    File myDir = new File(root + "/" +getString(R.string.app_name));    
	    myDir.mkdir();
	    
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state))
	    {
		    // With count 3 this is <external root>/<app name>/Face_Changer_3.png.
		    imageFile = new File(root + "/" + getString(R.string.app_name) + "/" + PHOTO_FILE_NAME + count + ".png");
		    try 
		    {
		        fos = new FileOutputStream(imageFile);
		    } 
		    catch (FileNotFoundException e) 
		    {
		        e.printStackTrace();
		    }
			
			// imageFile keeps naming the numbered copy, so the media scan below targets it.
			File sourceFile = new File(ImagePath);
	        bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
	        // The copy is skipped when it could not be opened; the image is still shown.
	        if (fos != null)
	        {
		        // PNG is lossless, so the quality value 90 has no effect.
		        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
		        try
		        {
		            fos.close();
		        }
		        catch (IOException e)
		        {
		            e.printStackTrace();
		        }
	        }
	        
		    imageView.setImageBitmap(bitmap);
	    }
	    else 
	    {
	    	// Nothing is written on this branch and bitmap stays null; imageFile only names a file
	    	// under internal storage.
	    	imageFile = new File(getFilesDir(), PHOTO_FILE_NAME);
	    }
	    
        otherButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
		 
		WindowManager wm = (WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		
			
		size = new Point();
		// Display.getSize exists from API 13; older releases fall back to getWidth.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1)
		{
			display.getSize(size);
			Dwidth = size.x;
		}
		else
		{
			Dwidth = display.getWidth();
		}
	    
	    
	    //To make it visible to other applications
	    try 
	    {
	    	// Registers the file with the media store so gallery apps can list it; the completion
	    	// callback does nothing.
	    	MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.getAbsolutePath()}, null,
	                new MediaScannerConnection.OnScanCompletedListener() 
		        {
		            public void onScanCompleted(String path, Uri uri) 
		            {
		            	
		            }
		    });
		} 
	    catch (Exception e) 
	    {
		}
		  
	    // Square frame as wide as the screen, centred in its parent.
	    RelativeLayout.LayoutParams newLayout = new RelativeLayout.LayoutParams(Dwidth, Dwidth);
	    newLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
	    shareLayout.setLayoutParams(newLayout);
	}


	@Override
	public void onClick(View v)
	{
		if (v == otherButton) 
		{
			shareImage();
		} 
		else if(v == backButton)
		{
			finish();
						
			// The bitmap is null here when external storage was not mounted. The view lets go of
			// it first, so it never draws the recycled bitmap.
			if(bitmap!=null)
			{ 
				imageView.setImageDrawable(null);
				bitmap.recycle();
				bitmap=null;
			}
		}
	
	}
	public void shareImage()
	{
		if(Uri.parse(this.getIntent().getStringExtra("ImageUri")) != null)
		{
			Uri myUri = Uri.fromFile(new File(this.getIntent().getStringExtra("ImageUri")));
			// Offers the image through a chooser as an EXTRA_STREAM with a generic image type.
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, myUri);
			startActivity(Intent.createChooser(share, "Share image using"));
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		
		
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
	}


	@Override
	protected void onStart()
	{
		
        // Reapplies the square layout each time the activity becomes visible, using the width
        // measured in onCreate.
        RelativeLayout.LayoutParams newLayout = new RelativeLayout.LayoutParams(Dwidth, Dwidth);
        newLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        shareLayout.setLayoutParams(newLayout);
        super.onStart();	
		
	}
	@Override
	public void onStop()
	{
		super.onStop();	
		
	}

	@Override
	public void onBackPressed()
	{		
		super.onBackPressed();
		
	}

}
