/*
 * Places text form fields at given bounds, either as annotations on a ContentWriter or as children
 * of a target GroupAnnotation. handle positions the single stored label at the bounds of the event
 * buffer. drawLabel instead picks a field per value from the entries map, or builds a new 14-point
 * text field. Both paths convert bounds through the scale field, so setScale must be called before
 * drawing.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

public class FieldLabel extends PageEventAdapter implements ElementHandler
{
	/**
	 * Fields keyed by the value string that drawLabel is later asked to draw; putEntry adds to it,
	 * and a duplicate key replaces the earlier field.
	 */
	protected HashMap entries = new HashMap();
	protected GroupAnnotation label = null;
	protected ContentWriter canvas = null;
	protected GroupAnnotation target = null;
	/**
	 * Passed to every PickHandle edge accessor. It starts at 0.0 until setScale is called.
	 */
	public float scale;

	public FieldLabel()
	{
	}
	
	public void putEntry(String key, GroupAnnotation field)
	{
		entries.put(key, field);
	}
	public FieldLabel(ContentWriter canvas, GroupAnnotation label)
	{
		this.label = label;
		this.canvas = canvas;
	}
	public FieldLabel(GroupAnnotation target, GroupAnnotation label)
	{
		this.label = label;
		this.target = target;
	}
	/**
	 * Builds the label as a 14-point text field at PickHandle(0, 0); handle later sets its real
	 * bounds.
	 */
	public FieldLabel(ContentWriter canvas, String label) throws IOException,FieldLayoutException
	{
		this.canvas = canvas;
		TextFieldBuilder labelObj = new TextFieldBuilder(canvas, new PickHandle(0.0f, 0.0f), label);
		labelObj.setFontSize(14.0f);
		this.label = labelObj.createField();
	}

	/**
	 * This constructor stores no canvas, so handle adds the label as a kid of target.
	 */
	public FieldLabel(ContentWriter canvas, GroupAnnotation target, String label) throws IOException,FieldLayoutException
	{
		this.target = target;
		TextFieldBuilder labelObj = new TextFieldBuilder(canvas, new PickHandle(0.0f, 0.0f), label);
		labelObj.setFontSize(14.0f);
		this.label = labelObj.createField();
	}


	public void setScale(float scale)
	{
		 this.scale = scale;
	}
	public void setTarget(GroupAnnotation target){
		this.target = target;
	}

	public void drawLabel(ContentWriter canvas, Graphics2 canvas2, PickHandle rectangle,
			String value) {
		// Lowers the bottom edge of the caller's rectangle by 3 before its bounds are read.
		rectangle.setBottom(rectangle.getBottom() - 3);
		// A field registered for this value is reused and only repositioned; otherwise a new
		// 14-point field showing the value is created at the scaled rectangle.
		GroupAnnotation field = (GroupAnnotation)entries.get(value);
	
		if(field == null){
			TextFieldBuilder labelObj = new TextFieldBuilder(canvas, new PickHandle(rectangle.left(scale), rectangle.bottom(scale), rectangle.right(scale), rectangle.top(scale)), value);
			labelObj.setFontSize(14.0f);
			try{
				field = labelObj.createField();
			}catch(Exception e){
				// Checked exceptions from createField are rethrown unchecked, since drawLabel
				// declares none.
				throw new WrappedException(e);
			}
		}else{
			field.put(PdfNames.RECT, new RotatableBounds(rectangle.left(this.scale), rectangle.bottom(this.scale), rectangle.right(this.scale), rectangle.top(this.scale)));
		}
		
		// With no target, the field goes onto the canvas as an annotation; otherwise it becomes a
		// child of the target.
		if(target == null)
			canvas.applyAnnotation(field);
		else
			target.addKid(field);
	}
	
	public void handle(FigureContext context, PickHandle eventBuffer,
			FigureElement[] parents) {
		
			// A label plus either a canvas or a target is required; the no-argument constructor
			// sets neither, so handle throws for it.
			if((label == null) || (canvas == null && target == null))
				throw new WrappedException(new IllegalArgumentException("You have used the wrong constructor for this FieldPositioningEvents class.")) ; 
		
			label.put(PdfNames.RECT, new RotatableBounds(eventBuffer.left(scale), eventBuffer.bottom(scale), eventBuffer.right(scale), eventBuffer.top(scale)));

			if(target == null)
				canvas.applyAnnotation(label) ;
			else
				target.addKid(label) ;
	}
}
