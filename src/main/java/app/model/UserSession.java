package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the user's steps so they can be replayed. While recording, changes are appended; while
 * replaying, nothing is recorded and prompts take their recorded answers.
 */
public class UserSession {
	private static UserSession instance = new UserSession();
	private final List steps = new ArrayList();
	private boolean recording = false;
	private boolean replaying = false;

	/** The session of the running program: one, neither recording nor replaying, from the start. */
	public static UserSession getInstance() {
		return instance;
	}

	public static void setInstance(UserSession session) {
		instance = session;
	}

	public boolean isRecording() {
		return recording;
	}

	public void setRecording(boolean recording) {
		this.recording = recording;
	}

	public boolean isReplaying() {
		return replaying;
	}


	/** False: nothing in this code base opens a session on a linked project's repository. */
	public boolean isLinkedRepository() {
		return false;
	}

	/** True: a session of this code base may always write to its repository. */
	public boolean isWritable() {
		return true;
	}

	/** 0: sessions are not nested in this code base (how a nested level is entered is not known). */
	public int getNestLevel() {
		return 0;
	}

	/** Records the change as a step of this session (while recording) and hands it back. */
	public UndoableChange createPropertyChange(UndoableChange change) {
		record(change);
		return change;
	}

	public void record(Object step) {
		if (recording && !replaying)
			steps.add(step);
	}

	public Object[] getSteps() {
		return steps.toArray();
	}

	/** Elements the session follows by their name, so a replayed step finds its element again. */
	private final Map<String, ModelNode2> tracked = new HashMap<String, ModelNode2>();

	/** The element the session follows under the name, or null. */
	public ModelNode2 lookup(String name) {
		return tracked.get(name);
	}

	/** Follows the element under its current name, or stops following it. */
	public void setTracked(ModelNode2 element, boolean follow) {
		if (element == null)
			return;
		tracked.values().remove(element);
		if (follow)
			tracked.put(element.getName(), element);
	}

	/** The holder the session was made for (ContextRegistry), or null. */
	private SessionOwner owner;

	/** Set by dispose: the session takes no more steps. */
	private boolean closed;

	/** The session of the running program (getInstance). */
	public static UserSession current() {
		return getInstance();
	}

	public boolean isClosed() {
		return closed;
	}

	public void setOwner(SessionOwner owner) {
		this.owner = owner;
	}

	/** Starts (or continues) recording steps. */
	public void begin() {
		setRecording(true);
	}

	/** Stops recording; the steps recorded so far are kept. */
	public void end() {
		setRecording(false);
	}

	public boolean isRunning() {
		return isRecording();
	}

	/** Stopped with steps recorded, which a further begin() continues. */
	public boolean isPaused() {
		return !recording && !steps.isEmpty();
	}

	/** Stops recording and drops the recorded steps and the followed elements. */
	public void dispose() {
		closed = true;
		recording = false;
		steps.clear();
		tracked.clear();
	}
}
