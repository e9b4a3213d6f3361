/*
 * Holds four independent Point2D references and supports copying through CopyableBase. createBlank
 * supplies a new EdgePointPair, and copyInto fills it.
 */
package app.model;

import java.awt.geom.Point2D;

public class EdgePointPair extends CopyableBase {
	private Point2D out0;
	private Point2D in1;
	private Point2D out1;
	private Point2D in2;

	public Point2D getOut0() {
		return out0;
	}

	public void setOut0(Point2D out0) {
		this.out0 = out0;
	}

	public Point2D getIn1() {
		return in1;
	}

	public void setIn1(Point2D in1) {
		this.in1 = in1;
	}

	public Point2D getOut1() {
		return out1;
	}

	public void setOut1(Point2D out1) {
		this.out1 = out1;
	}

	public Point2D getIn2() {
		return in2;
	}

	public void setIn2(Point2D in2) {
		this.in2 = in2;
	}

	@Override
	protected Copyable createBlank() {
		return new EdgePointPair();
	}

	@Override
	protected void copyInto(Copyable copy) {
		// Base state is copied first. The four setters then hand over the same Point2D objects, so
		// the copy and the original share those points, and moving one point in place moves it in
		// both.
		super.copyInto(copy);

		EdgePointPair specificCopy = (EdgePointPair) copy;
		specificCopy.setOut0(getOut0());
		specificCopy.setIn1(getIn1());
		specificCopy.setOut1(getOut1());
		specificCopy.setIn2(getIn2());
	}
}
