/*
 * On/off switch drawn from three bitmaps: an on background, an off background and a sliding thumb.
 * Touch events update currentX and the touching flag. Each draw picks the background and the thumb
 * position from those, then clamps the thumb to the track. On release or cancel the x position
 * decides the new state, and the listener is told only when that state changed. setCheck sets
 * state directly and leaves a one-shot flag that the next draw consumes.
 */
package cn.raldenex.android.pro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.raldenex.android.pro.R;

public class SlipButton extends View implements View.OnTouchListener {
	/**
	 * on is the settled state, touching is true between DOWN and UP or CANCEL, and checked is set
	 * by setCheck and cleared by the next onDraw.
	 */
	private boolean on = false;
	private boolean touching = false;
	private boolean checked;
	private boolean hasListener = false;

	private Bitmap onBitmap;
	private Bitmap offBitmap;
	private Bitmap thumbBitmap;
	private Rect leftRect;
	private Rect rightRect;

	/**
	 * currentX follows the finger during a drag and chooses which background is drawn.
	 */
	private float currentX;
	private float downX;

	private SlipStateListener listener;

	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		onBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_left_1);
		offBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_right_1);
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.split_1);

		// Rest positions of the thumb at the left end and at the right end of the off bitmap;
		// drawing uses only their left edges.
		leftRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		rightRect = new Rect(offBitmap.getWidth() - thumbBitmap.getWidth(), 0, offBitmap.getWidth(), thumbBitmap.getHeight());

		setOnTouchListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float thumbLeft;
		Matrix matrix = new Matrix();
		Paint paint = new Paint();

		//背景的绘制
		if (currentX < onBitmap.getWidth() / 2) {
			canvas.drawBitmap(offBitmap, matrix, paint);
			thumbLeft = currentX - thumbBitmap.getWidth() / 2;
		} else {
			canvas.drawBitmap(onBitmap, matrix, paint);
			thumbLeft = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
		}

		//滑块的绘制
		if (touching) {
			// While dragging, the thumb is centred under the finger, e.g. thumb width 40 and
			// finger at 60 gives left 40; beyond either end it is pinned before the final clamp.
			if (currentX >= onBitmap.getWidth()) {
				thumbLeft = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
			} else if (currentX < 0) {
				thumbLeft = 0;
			} else {
				thumbLeft = currentX - thumbBitmap.getWidth() / 2;
			}
		} else {
			// At rest the on state redraws the on background over the one chosen above and parks
			// the thumb at the right end.
			if (on) {
				thumbLeft = rightRect.left;
				canvas.drawBitmap(onBitmap, matrix, paint);
			} else {
				thumbLeft = leftRect.left;
			}
		}

		// Forces the on look for exactly one draw after setCheck(true), then clears itself so
		// later draws follow on and touching.
		if(checked) {
			canvas.drawBitmap(onBitmap, matrix, paint);
			thumbLeft = rightRect.left;
			checked = !checked;
		}

		// Clamps the thumb into 0 to onWidth minus thumbWidth, e.g. on width 100 and thumb 40 turn
		// a left of 80 into 60.
		if (thumbLeft < 0) {
			thumbLeft = 0;
		} else if (thumbLeft > onBitmap.getWidth() - thumbBitmap.getWidth()) {
			thumbLeft = onBitmap.getWidth() - thumbBitmap.getWidth();
		}

		canvas.drawBitmap(thumbBitmap, thumbLeft, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A DOWN outside the on bitmap is not handled, so nothing of that gesture is
				// tracked.
				if (event.getX() > onBitmap.getWidth() || event.getY() > onBitmap.getHeight()) {
					return false;
				}
				touching = true;
				downX = event.getX();
				currentX = downX;
				break;
			case MotionEvent.ACTION_MOVE:
				currentX = event.getX();
				break;
			case MotionEvent.ACTION_UP: {
				touching = false;
				boolean oldOn = on;
				// Example: on width 100 means a release at x 50 or more turns the switch on and
				// snaps currentX to the right end.
				if (event.getX() >= onBitmap.getWidth() / 2) {
					currentX = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
					on = true;
				} else {
					// Shifting currentX here does not move the off thumb, because at rest it is
					// drawn at leftRect.left.
					currentX = currentX - thumbBitmap.getWidth() / 2;
					on = false;
				}
				// The listener fires only for a real state change, and only after one has been
				// set.
				if (hasListener && (oldOn != on)) {
					listener.onStateChanged(on);
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				// On cancel the last tracked position decides the state
				touching = false;
				boolean oldOn = on;
				if (currentX >= onBitmap.getWidth() / 2) {
					currentX = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
					on = true;
				} else {
					currentX = currentX - thumbBitmap.getWidth() / 2;
					on = false;
				}
				if (hasListener && (oldOn != on)) {
					listener.onStateChanged(on);
				}
				break;
			}
			default:
				break;
		}
		// Every event that reaches this point triggers a redraw, so the thumb tracks each MOVE.
		invalidate();
		return true;
	}

	public void setOnStateChangeListener(SlipStateListener listener) {
		hasListener = true;
		this.listener = listener;
	}

	/**
	 * Changes state without notifying the listener or invalidating. The next draw puts the thumb
	 * and the background at the matching end.
	 */
	public void setCheck(boolean isChecked) {
		// on mirrors the request. For false, currentX 0 makes the next draw choose the off
		// background.
		this.checked = isChecked;
		on = checked;
		if (!on) {
			currentX = 0;
		}
	}
}
