/*
 * Holds a gradient fill style and converts it to and from a binary frame stream. readFrom and
 * writeTo share one layout: the base fill style fields, then the transform, then a one-byte
 * gradient count followed by each gradient. computeLength follows the same layout. Copies made by
 * clone or by the copy constructor duplicate the transform and each gradient rather than sharing
 * them.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Gradient fill style: a transform and its list of gradients.
 */
public class GradientFill extends FillStyle
{
	private Transform transform = null;

	private ArrayList gradients = null;


	/**
	 * All fields are filled by readFrom, which reads the base style first.
	 */
	public GradientFill(FrameInput input)
	{
		readFrom(input);
	}

	public GradientFill(int fillStyleType, Transform transform, ArrayList gradients)
	{
		super(fillStyleType);

		this.setTransform(transform);
		this.setGradients(gradients);
	}

	public GradientFill(GradientFill source)
	{
		super(source);

		// Each gradient is cloned, so edits to the copy do not reach the source.
		this.transform = new Transform(source.transform);
		this.gradients = new ArrayList(source.gradients.size());
		for(Iterator i = source.gradients.iterator(); i.hasNext();)
			this.gradients.add(((Gradient) i.next()).clone());
	}

	public void addGradient(Gradient gradient)
	{
		gradients.add(gradient);
	}


	public Transform getTransform()
	{
		return transform;
	}

	public ArrayList getGradients()
	{
		return gradients;
	}

	public void setTransform(Transform transform)
	{
		this.transform = transform;
	}

	public void setGradients(ArrayList gradients)
	{
		this.gradients = gradients;
	}


	@Override
	public Object clone()
	{
		GradientFill copy = (GradientFill) super.clone();

		copy.transform = (transform != null) ? (Transform) transform.clone() : null;

		copy.gradients = new ArrayList();
		for(Iterator i = gradients.iterator(); i.hasNext();)
			copy.gradients.add(((Gradient) i.next()).clone());

		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		boolean equal = super.equals(obj);
		if(equal)
		{
			GradientFill objGradientFill = (GradientFill) obj;

			// A field counts as equal when both sides are null or when equals says so. The cast
			// runs only after super.equals has returned true.
			equal = ((transform != null) ? transform.equals(objGradientFill.transform) : transform == objGradientFill.transform);

			equal = equal && ((gradients != null) ? gradients.equals(objGradientFill.gradients) : gradients == objGradientFill.gradients);
		}

		return equal;
	}
	
	@Override
	public void appendTo(StringBuffer buffer, int indentLevel)
	{
		buffer.append(getTypeName());
		// At indent level zero only the type name is written. Higher levels add the transform and
		// the gradient list.
		if(indentLevel>0)
		{
			buffer.append(": { ");
				SwfDumpUtils.appendObjectField(buffer, "transform", transform, indentLevel);
				SwfDumpUtils.appendListField(buffer, "gradients", gradients, indentLevel);
			buffer.append("}");
		}
	}
	
	@Override
	public int computeLength(FrameInput input)
	{
		// The added 1 is the single count byte written before the gradients. Example: a base
		// length of 3, a transform of 4 and two gradients of 8 give 3+4+1+16=24.
		int size = super.computeLength(input)
				 + transform.computeLength(input) + 1;

		for(Iterator i = gradients.iterator(); i.hasNext();)
			size += ((DumpableObject) i.next()).computeLength(input);

		return size;
	}


	@Override
	public void writeTo(FrameInput output)
	{
		super.writeTo(output);

		transform.writeTo(output);

		// The count takes one byte, which matches the one-byte read in readFrom.
		output.writeInt(gradients.size(), 1);

		for(Iterator i = gradients.iterator(); i.hasNext();)
			((DumpableObject) i.next()).writeTo(output);
	}

	@Override
	public void readFrom(FrameInput input)
	{
		super.readFrom(input);

		transform = new Transform(input);

		int nGradients = input.readInt(1, false);
		gradients = new ArrayList(nGradients);
		for(int i = 0; i < nGradients; ++i)
			gradients.add(new Gradient(input));
	}

}
