/*
 * Acts only as a relay. It starts the system content picker at once and copies the returned stream
 * byte for byte into one fixed file. It then passes that file's absolute path on and closes itself
 * on every path.
 */
package face.app.pro.amira.dev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The start: asks for a photo, copies it into the app's folder on external storage and opens
 * EditPhoto on the copy, which EditPhoto later overwrites with its result. A cancelled pick just
 * finishes.
 */
public class PickPhotoActivity extends Activity {

	/**
	 * Request code for the pick; onActivityResult looks only at resultCode, not at this code.
	 */
	private static final int PICK_PHOTO = 1;
	/**
	 * The name is fixed, so every pick overwrites the previous copy.
	 */
	private static final String PHOTO_FILE_NAME = "Face_Changer_photo.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
		pickIntent.setType("image/*");
		startActivityForResult(pickIntent, PICK_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			File dir = new File(Environment.getExternalStorageDirectory(),
					getString(R.string.app_name));
			// The result is not checked; when the folder already exists, mkdirs returns false and
			// the copy goes ahead.
			dir.mkdirs();
			File photo = new File(dir, PHOTO_FILE_NAME);
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				FileOutputStream out = new FileOutputStream(photo);
				byte[] buffer = new byte[8192];
				// read returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
				Intent editIntent = new Intent(getBaseContext(), EditPhoto.class);
				// The extra carries a plain file path, not a content URI.
				editIntent.putExtra("ImageUri", photo.getAbsolutePath());
				startActivity(editIntent);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// This is reached after success, failure or cancel alike. On an IOException the stack
		// trace is printed and no editor opens.
		finish();
	}
}
