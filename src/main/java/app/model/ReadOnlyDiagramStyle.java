/*
 * Style element whose constructor sets a black stroke of width 1, whose position and size setters
 * do nothing while it is locked, and whose createFill returns a new fill each time in a fixed grey
 * with no second colour.
 */
package app.model;

import java.awt.Color;

public class ReadOnlyDiagramStyle extends ParameterSetElement{

	public ReadOnlyDiagramStyle(){
		super();
		StrokeStyler s = getLineModel();
		// Keeps the current line style and sets a width of 1.0 and the colour black; the other
		// arguments are passed as null, 0 and false.
		s.setStrokeDetails(null,1.0F,Color.black,s.getLineStyle(),0,false);
	}
/**
 * Starts unlocked, so geometry changes apply until setLocked(true) is called.
 */
private boolean locked = false;
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}	

	/**
	 * Each call builds a new DefaultFill, so callers can change the one they get without affecting
	 * later fills.
	 */
	public DefaultFill createFill(){
		DefaultFill df = new DefaultFill();
		df.setFillType(1);
		df.setColor1(new Color(212,208,200));
		df.setColor2((Color)null);
		df.setTransparency(0);
		return df;
	}

	// Geometry changes are ignored while the style is locked.
	@Override
	public void setX(int i){if(!isLocked()){super.setX(i);}}
	@Override
	public void setY(int i){if(!isLocked()){super.setY(i);}}
	@Override
	public void setWidth(int i){if(!isLocked()){super.setWidth(i);}}
	
	@Override
	public void setHeight(int i){if(!isLocked()){super.setHeight(i);}}
}
