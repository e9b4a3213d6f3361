/*
 * Holds a timing frame shape's time range, duration and frame type as plain values, and keeps its
 * frames and its nodes in two separate lists. Adding or removing a frame or node changes the list
 * first and then calls the inherited refresh; the time setters do not refresh.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The frame shape of a timing diagram: its time range, its frames and the nodes on it.
 */
public class TimingFrameElement extends DiagramElement3 {

	private int startTime;
	private int endTime;
	private int duration;
	private int frameType;
	/**
	 * Raw lists: getFrames and getNodes cast their arrays, so only addFrame and addNode should
	 * fill them.
	 */
	private final ArrayList frames = new ArrayList();
	private final ArrayList nodes = new ArrayList();

	public TimingFrameElement() {
		super(ModelElementTypes.timingFrame);
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getFrameType() {
		return frameType;
	}

	/**
	 * Returns a new array each call, while frameIterator walks the live list.
	 */
	public TimingFrame[] getFrames() {
		return (TimingFrame[]) frames.toArray(new TimingFrame[frames.size()]);
	}

	public Iterator frameIterator() {
		return frames.iterator();
	}

	public void addFrame(TimingFrame frame) {
		frames.add(frame);
		refresh();
	}

	public void removeFrame(TimingFrame frame) {
		// Removes the first equal entry; a frame not in the list leaves it unchanged, but refresh
		// still runs.
		frames.remove(frame);
		refresh();
	}

	public TimingNode[] getNodes() {
		return (TimingNode[]) nodes.toArray(new TimingNode[nodes.size()]);
	}

	public Iterator nodeIterator() {
		return nodes.iterator();
	}

	public void addNode(TimingNode node) {
		nodes.add(node);
		refresh();
	}

	public void removeNode(TimingNode node) {
		nodes.remove(node);
		refresh();
	}
}
