/*
 * Draws a row of short horizontal strokes under the spaced code field, one per character slot, and
 * colors each stroke from the entry state. The owner sets the stroke count and character width
 * once. It then calls setState on each edit, which stores the state and two counts and
 * invalidates. onDraw picks a paint for each stroke from those three values. After each draw it
 * reports the total stroke extent and start offset to the listener, if one is set, so the parent
 * can align its margins.
 */
package com.brisavia.msi.ui.views.vin;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brisavia.msi.R;

public class CustomDividerView extends View
{

    /**
     * Receives the measured extent after each draw; VinInputPresenter implements it and forwards
     * the values to the view's margin adjustment.
     */
    public interface SizeChangeListener
    {
        void onDividerSizeChanged( int dividerLength, int leftPadding );
    }


    private int viewWidth = -1;
    /**
     * Null until setState runs; onDraw then treats it as VALID.
     */
    private VerifyEditTextView.State state = null;

    /**
     * Stays -1 until setCharacterWidth runs. Each stroke is this long, and strokes are spaced one
     * width apart, matching a character followed by a space.
     */
    private float characterWidth = -1;
    /**
     * Replaced by setNumberOfStrokes; 17 applies only if that is never called.
     */
    private int strokeCount = 17;
    private Paint errorPaint = null;
    private Paint validPaint = null;
    private Paint defaultPaint = null;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    /**
     * Set together with filledCount and state by setState; in ERROR and VALID these decide which
     * paint each stroke gets.
     */
    private int cursorPosition = 0;
    private int filledCount;

    private SizeChangeListener sizeChangesListener = null;

    private int defaultColor;
    private int errorColor;
    private int validColor;
    private float strokeWidth;

    /**
     * Reads no attributes, so colors and stroke width stay 0 and the paints are built lazily in
     * onDraw.
     */
    public CustomDividerView( Context context )
    {
        super( context );


    }

    public CustomDividerView( Context context, AttributeSet attrs )
    {
        super( context, attrs );

        readTypedAttributes( attrs );
    }

    public CustomDividerView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        readTypedAttributes( attrs );
    }

    @TargetApi(21)
    public CustomDividerView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );

        readTypedAttributes( attrs );
    }

    /**
     * Reads colors and stroke width by styleable index with -1 as the default, then builds the
     * paints even when attrs is null. The TypedArray is recycled in finally, so it is released
     * even if a read throws.
     */
    private void readTypedAttributes( AttributeSet attrs )
    {
        if ( attrs != null ) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes( attrs, R.styleable.CustomDividerStyle, 0, 0 );

            try {
                defaultColor = typedArray.getInt( 5, -1 );
                errorColor = typedArray.getInt( 1, -1 );
                validColor = typedArray.getInt( 4, -1 );
                strokeWidth = typedArray.getDimension( 6, -1 );
            }
            catch ( Exception e ) {
                e.printStackTrace();
            }
            finally {
                typedArray.recycle();
            }
        }
        initPaints();
    }

    private void initPaints()
    {
        createPaints();
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );

        // Strokes start half a character in from the left padding: with characterWidth 10 and
        // paddingLeft 4, startX is 9 and three strokes cover 9–19, 29–39 and 49–59.
        float startX = characterWidth/2 + paddingLeft;
        float x = startX;
        // Covers the one-argument constructor, which never builds paints.
        if ( validPaint == null ) {
            createPaints();
        }

        if ( state == null ) {
            state = VerifyEditTextView.State.VALID;
        }

        for ( int i = 0; i < strokeCount; i++ ) {
            final float endX = x + characterWidth;

            switch ( state ) {
                case COMPLETE:
                    canvas.drawLine( x, 0, endX, 0, validPaint );
                    break;


                case ERROR:
                    // The stroke just before filledCount gets the error paint, and earlier strokes
                    // below cursorPosition get the valid paint: with filledCount 5 and
                    // cursorPosition 5, strokes 0–3 are valid and stroke 4 is in error.
                    if ( filledCount != cursorPosition || filledCount == cursorPosition ) {
                        if ( i == filledCount - 1 ) {
                            // only draw the only true error, rest before is valid
                            canvas.drawLine( x, 0, endX, 0, errorPaint );
                        }
                        else if ( i < cursorPosition ) {
                            canvas.drawLine( x, 0, endX, 0, validPaint );
                        }
                    }
                    // Every stroke from cursorPosition on is drawn with the default paint, over
                    // any line already drawn for the same index.
                    if ( i >= cursorPosition ) {
                        canvas.drawLine( x, 0, endX, 0, defaultPaint );
                    }
                    break;


                case SENDING_FAIL:
                    // Marks every stroke with the error paint regardless of the counts.
                    canvas.drawLine( x, 0, endX, 0, errorPaint );
                    break;


                case VALID:
                    // Strokes below filledCount are valid and the rest are default, so filledCount
                    // 3 makes strokes 0–2 valid.
                    if ( i > filledCount - 1 ) {
                        canvas.drawLine( x, 0, endX, 0, defaultPaint );
                    }
                    else {
                        canvas.drawLine( x, 0, endX, 0, validPaint );
                    }
                    break;
            }


            // Advances two widths: one for the character slot and one for the gap.
            x += characterWidth * 2;
        }


        if ( sizeChangesListener != null ) {
            // Fires on every draw while a listener is set. In the three-stroke example x ends at
            // 69, so the reported length is 69 + 10 − 9 = 70 and the left padding is 9.
            sizeChangesListener.onDividerSizeChanged( (int)((x + characterWidth) - startX), (int)startX );
        }
    }


    @Override
    protected void onSizeChanged( int w, int h, int oldw, int oldh )
    {
        super.onSizeChanged( w, h, oldw, oldh );


        // Padding is re-read only when the width changes, so a height-only change skips the
        // redraw.
        if ( w != oldw ) {
            viewWidth = w;

            paddingLeft = this.getPaddingLeft();
            paddingRight = this.getPaddingRight();

            viewWidth = viewWidth - (paddingLeft + paddingRight);


            invalidate();
        }
    }


    private void createPaints()
    {
        // All three paints share style and stroke width and differ only in color.
        validPaint = new Paint();
        validPaint.setAntiAlias( true );
        validPaint.setStyle( Paint.Style.FILL_AND_STROKE );
        validPaint.setStrokeWidth( strokeWidth );
        validPaint.setColor( validColor );

        errorPaint = new Paint();
        errorPaint.setAntiAlias( true );
        errorPaint.setStyle( Paint.Style.FILL_AND_STROKE );
        errorPaint.setStrokeWidth( strokeWidth );
        errorPaint.setColor( errorColor );

        defaultPaint = new Paint();
        defaultPaint.setAntiAlias( true );
        defaultPaint.setStyle( Paint.Style.FILL_AND_STROKE );
        defaultPaint.setStrokeWidth( strokeWidth );
        defaultPaint.setColor( defaultColor );
    }


    public void setCharacterWidth( float characterWidth )
    {
        this.characterWidth = characterWidth;
    }

    public void setNumberOfStrokes( int num )
    {
        strokeCount = num;
    }

    public void setSizeChangesListener( SizeChangeListener sizeChangesListener )
    {
        this.sizeChangesListener = sizeChangesListener;
    }

    public void setState( VerifyEditTextView.State state, int filledCount, int cursorPosition )
    {
        this.state = state;
        this.filledCount = filledCount;
        this.cursorPosition = cursorPosition;

        // Schedules onDraw so the new state and counts appear on the next frame.
        this.invalidate();
    }
}
