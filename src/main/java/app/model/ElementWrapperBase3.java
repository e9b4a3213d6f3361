/*
 * Forwards color, line, font and flag settings to a StyleAttributes delegate. Every public method
 * is final. Each one that changes the delegate, except resetDelegate, first calls the subclass
 * hook ensureEditable and then returns the delegate's boolean result unchanged. Reads go straight
 * to the delegate with no check.
 */
package app.model;

import java.awt.Color;

public abstract class ElementWrapperBase3
{
	/**
	 * Set once by the constructor and visible to subclasses; this class keeps no other state.
	 */
	protected final StyleAttributes	delegate;
	
	/**
	 * Creates a new instance of ElementWrapperBase3 from the object specified
	 * as delegate
	 */
	public ElementWrapperBase3(StyleAttributes delegate)
	{ this.delegate = delegate; }
	
	public final StyleAttributes getDelegate()
	{ return delegate; }

	public final void linkTo(ColorSettings linked)
	{
		ensureEditable();
		// The argument must be an ElementWrapperBase3, or the cast throws ClassCastException; the
		// link is made between the two underlying StyleAttributes objects, not between the
		// wrappers.
		delegate.linkTo(((ElementWrapperBase3)linked).delegate);
	}

	public final boolean setStyle(
		int flags,
		Color fore,
		Color back,
		int lineWidth,
		int fontStyle)
	{
		ensureEditable();
		return delegate.setStyle(flags,fore,back,lineWidth,fontStyle);
	}
	
	public final boolean setStyleWithFlag(
		int flags,
		Color foreground,
		Color background,
		int lineWidth,
		int fontStyle,
		boolean set)
	{
		ensureEditable();
		return delegate.setStyleWithFlag(flags,foreground,background,lineWidth,fontStyle,set);
	}
	
	public final Color getForeground()
	{ return delegate.getForeground(); }
	
	public final Color getBackground()
	{ return delegate.getBackground(); }
	
	public final int getLineWidth()
	{ return delegate.getLineWidth(); }
	
	public final boolean setForeground(Color foreground)
	{
		ensureEditable();
		return delegate.setForeground(foreground);
	}
	
	public final boolean setForegroundWithFlag(Color foreground, boolean set)
	{
		ensureEditable();
		return delegate.setForegroundWithFlag(foreground, set);
	}
	
	public final boolean setBackground(Color background)
	{
		ensureEditable();
		return delegate.setBackground(background);
	}
	
	public final boolean setBackgroundWithFlag(Color background, boolean set)
	{
		ensureEditable();
		return delegate.setBackgroundWithFlag(background, set);
	}
	
	public final boolean setFontStyle(int fontStyle)
	{
		ensureEditable();
		return delegate.setFontStyle(fontStyle);
	}

	public final boolean setFontStyleWithFlag(int fontStyle, boolean set)
	{
		ensureEditable();
		return delegate.setFontStyleWithFlag(fontStyle, set);
	}

	/**
	 * Unlike the other changing methods, this makes no ensureEditable call before resetting the
	 * delegate.
	 */
	public final void resetDelegate()
	{ delegate.reset(); }
	
	public final int getFlags()
	{ return delegate.getFlags(); }

	public final boolean setFlagValue(int value)
	{
		ensureEditable();
		return delegate.setFlagValue(value);
	}
	
	public final boolean setFlagValueWithFlag(int value, boolean set)
	{
		ensureEditable();
		return delegate.setFlagValueWithFlag(value, set);
	}
	
	public final boolean isFlagged()
	{ return delegate.isFlagged(); }
	
	public final int getFlagCount()
	{ return delegate.getFlagCount(); }
	
	public final boolean setFlagIndex(int index)
	{ 
		ensureEditable();
		return delegate.setFlagIndex(index);
	}

	public final boolean setFlagIndexWithFlag(int index, boolean set)
	{ 
		ensureEditable();
		return delegate.setFlagIndexWithFlag(index, set);
	}

	public final boolean isEnabled()
	{ return delegate.isEnabled(); }
	
	/**
	 * Subclasses implement the check that runs before each forwarded change; it is the only
	 * abstract member of this class.
	 */
	protected abstract void ensureEditable();
}
