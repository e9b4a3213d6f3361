/*
 * Paints an HTML block's box decoration shifted right by its left inset, then paints each child at
 * its laid-out offset and span. For children whose class is Swing's HTML TableView, the left and
 * right insets are read by reflection; when either exceeds 20 the clip is narrowed while that
 * child paints and is then restored.
 */
package app.model;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.lang.reflect.Method;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.BlockView;

/**
 * Block view that narrows the clip when painting nested HTML tables
 * with wide left or right insets.
 */
public class InsetAwareBlockView extends BlockView
{
	public InsetAwareBlockView(Element elem, int axis)
	{
		super(elem, axis);
	}

	/**
	 * Re-declared public with unchanged behavior, so callers outside the view hierarchy can read
	 * layout offsets and insets.
	 */
	public int getOffset(int axis, int index)
	{
		return super.getOffset(axis, index);
	}

	public short getLeftInset()
	{
		return super.getLeftInset();
	}

    public short getRightInset() {
        return super.getRightInset();
    }

    public short getTopInset() {
        return super.getTopInset();
    }

    public short getBottomInset() {
        return super.getBottomInset();
    }

    protected void setInsets(short top, short left, short bottom, short right)
	{
		super.setInsets(top, left, bottom, right);
	}

	/**
	 * Compares by identity; returns -1 when this view is not among its parent's children, and
	 * requires a non-null parent.
	 */
	public int getIndexInParent()
	{
		View parent = getParent();
		for (int i = 0, n = parent.getViewCount(); i < n; i ++)
			if (parent.getView(i) == this) return i;
		return -1;
	}

	/**
	 * Example of the fallback sum: two earlier siblings with preferred heights 10 and 20 give -1 +
	 * 10 + 20 = 29, since offset starts at -1.
	 */
	public int getOffsetInParent()
	{
		int offset = -1;
		View parent = getParent();
		if (parent instanceof OffsetAwareView)
			offset = ((OffsetAwareView)parent).getOffset(View.Y_AXIS, getIndexInParent());
		else if (parent instanceof InsetAwareBlockView)
			offset = ((InsetAwareBlockView)parent).getOffset(View.Y_AXIS, getIndexInParent());
		else
		{
			for (int i = 0, m = parent.getViewCount(); i < m; i ++)
			{
				View v = parent.getView(i);
				if (v == this) break;
				offset += v.getPreferredSpan(View.Y_AXIS);
			}
		}
		return offset;
	}
	Rectangle scratchRect = new Rectangle();

	
	@Override
	public void paint(Graphics g, Shape allocation)
	{
		Rectangle alloc = (allocation instanceof Rectangle) ? (Rectangle)allocation : allocation.getBounds();
		getStyleSheet().getBoxPainter(getAttributes()).paint(g, alloc.x + getLeftInset(),alloc.y, alloc.width - getLeftInset(), alloc.height, this);
		int n = getViewCount();
		int x = alloc.x + getLeftInset();
		int y = alloc.y + getTopInset();
		g.getClipBounds();
		for (int i = 0; i < n; i++) {
			scratchRect.x = x + getOffset(X_AXIS, i);
			scratchRect.y = y + getOffset(Y_AXIS, i);
			scratchRect.width = getSpan(X_AXIS, i);
			scratchRect.height = getSpan(Y_AXIS, i);

			if( getView(i).getClass().getName().equals("javax.swing.text.html.TableView")){
				short l = 0 ;
				short r = 0 ;
				// read the table's insets reflectively
				try {
					View element = getView(i);
					Class<? extends View> class1 = element.getClass();

					// The method is looked up two classes above the child's class; any failure
					// leaves l and r at 0, so the table paints unclipped.
					Method getLeftInset = class1.getSuperclass().getSuperclass().getDeclaredMethod("getLeftInset");
					getLeftInset.setAccessible(true);
					Object lo = getLeftInset.invoke(element);
					if (lo instanceof Short) {
						l =(Short) lo;					
					}

					Method getRightInset = class1.getSuperclass().getSuperclass().getDeclaredMethod("getRightInset");
					getRightInset.setAccessible(true);
					Object ro = getRightInset.invoke(element);    
					if (ro instanceof Short) {
						r =(Short) ro;
					}

				} catch ( Throwable e) {
					// insets stay 0
				}	
				// narrow the clip for tables with wide insets
				if( l > 20 || r > 20){
					// With clip (0,0,500,300), l = 30 and r = 10 the child paints under
					// (30,0,490,300); getClip must return a Rectangle for this cast.
					Rectangle old  = (Rectangle) g.getClip();
					g.setClip(old.x + l,old.y, old.width - r ,old.height );	
					paintChild(g, scratchRect, i);			
					g.setClip(old);
				}else{
					paintChild(g, scratchRect, i);
				}
			}else{						
				paintChild(g, scratchRect, i);
			}

		}
	}

}
