/*
 * Loads the picture as a mutable bitmap and gives it to PaintView, whose touch strokes draw
 * straight into that bitmap rather than only onto the screen. PaintView keeps two inverse
 * matrices: picture-to-view for drawing and view-to-picture for touches. Both are rebuilt whenever
 * the view's size changes. The file on disk changes only when Done compresses that same bitmap
 * back over it.
 */
package face.app.pro.amira.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Paints the finger's strokes, in one colour, over the picture whose path comes in the "ImageUri"
 * extra. Done writes the painted picture back to that file and opens ShareActivity on it.
 */
public class FingerPaintingActivity extends Activity implements View.OnClickListener {

	private File imageFile;
	private PaintView paintView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fingerpainting);
		imageFile = new File(getIntent().getExtras().getString("ImageUri"));
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Canvas can only wrap a mutable bitmap, so without this flag the new Canvas in setBitmap
		// would throw.
		options.inMutable = true;
		paintView = (PaintView) findViewById(R.id.paintView);
		// This runs before layout, so the bitmap is already in place when onSizeChanged reads its
		// size.
		paintView.setBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options));
		findViewById(R.id.done).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		try {
			FileOutputStream out = new FileOutputStream(imageFile);
			// Java lets the enclosing class read PaintView's private field. The strokes are
			// already in these pixels, so nothing more is drawn before saving. JPEG at quality 90
			// overwrites the file that onCreate read.
			paintView.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Intent shareIntent = new Intent(getBaseContext(), ShareActivity.class);
		shareIntent.putExtra("ImageUri", imageFile.getAbsolutePath());
		startActivity(shareIntent);
		finish();
	}

	/**
	 * Shows the picture fitted into the view and paints each stroke into the picture itself.
	 */
	public static class PaintView extends View {

		/**
		 * The same pixels are shown on screen through toView and painted on through bitmapCanvas.
		 */
		private Bitmap bitmap;
		private Canvas bitmapCanvas;
		private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		/**
		 * Maps the picture to the view, fitting it whole and centred while keeping its aspect
		 * ratio; toBitmap holds the inverse.
		 */
		private Matrix toView = new Matrix();
		private Matrix toBitmap = new Matrix();
		private float lastX, lastY;

		public PaintView(Context context, AttributeSet attrs) {
			super(context, attrs);
			paint.setColor(Color.RED);
			paint.setStrokeWidth(8);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}

		void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			bitmapCanvas = new Canvas(bitmap);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
					new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
			// For example, a 320 by 320 picture in a 320 by 480 view gets scale 1 and a downward
			// shift of 80. The inverse then maps a touch at (60, 240) to picture pixel (60, 160).
			toView.invert(toBitmap);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(bitmap, toView, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Points are worked in picture pixels, so the 8-pixel stroke width is measured on the
			// picture, not on the screen.
			float[] point = { event.getX(), event.getY() };
			toBitmap.mapPoints(point);
			// Only moves draw. Every event, including the down, records the last point, so a new
			// stroke starts at its own down instead of joining the previous stroke's end.
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				bitmapCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
				invalidate();
			}
			lastX = point[0];
			lastY = point[1];
			// Returning true from the down event claims the gesture, which is what makes the view
			// receive the following moves.
			return true;
		}
	}
}
