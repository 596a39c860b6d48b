/*
 * A sticker whose size is the bitmap's pixel size, fixed at construction.
 */
package face.app.pro.amira.dev.controller;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A sticker that draws a bitmap.
 */
public class ImageEntity extends MultiTouchEntity {

	private Bitmap bitmap;

	public ImageEntity(Bitmap bitmap) {
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

	@Override
	protected void drawContent(Canvas canvas) {
		// Offsetting by half the size puts the bitmap's centre on the origin; a 56-wide bitmap
		// spans -28 to 28.
		canvas.drawBitmap(bitmap, -width / 2f, -height / 2f, null);
	}
}
