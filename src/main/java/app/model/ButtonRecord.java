/*
 * Holds one button state record (four state flags, the character id and depth it places, a
 * transform and optional filters) and moves it to and from a bit stream. The InputBuffer
 * constructor reads the fields in stream order and stops after the flags when all four are false.
 * write emits the fields in the same order, with a zeroed reserved nibble in front. The other two
 * constructors build a record in memory, with filters null unless one is passed.
 */
package app.model;

import java.awt.geom.AffineTransform;
import java.io.IOException;

public class ButtonRecord {
	/**
	 * One bit per state, valued 1, 2, 4 and 8, so several states packed into one value can each be
	 * tested with a bitwise and.
	 */
	public static final int flagHitTest = 0x01;
	public static final int flagDown = 0x02;
	public static final int flagOver = 0x04;
	public static final int flagUp = 0x08;

	private boolean hasUpState;     // This is the button's 'normal' appearance
	private boolean hasOverState;   // The button appearance when the cursor is over the button and up or down
	private boolean hasDownState;   // The button appearance when pressed and cursor is over button
	private boolean hasHitTestState;// Area which detects the mouse event

	private int characterId;
	private int depth;

	private AffineTransform transform;
	private FilterList filters;

	//<editor-fold defaultstate="collapsed" desc="Constructors">
	public ButtonRecord(boolean hasUpState, boolean hasOverState, boolean hasDownState, boolean hasHitTestState,
			int characterId, int depth, AffineTransform transform, FilterList filters) {
		this.hasUpState = hasUpState;
		this.hasOverState = hasOverState;
		this.hasDownState = hasDownState;
		this.hasHitTestState = hasHitTestState;

		this.characterId = characterId;
		this.depth = depth;

		this.transform = transform;
		this.filters = filters;
	}

	public ButtonRecord(boolean hasUpState, boolean hasOverState, boolean hasDownState, boolean hasHitTestState,
			int characterId, int depth, AffineTransform transform) {
		this(hasUpState, hasOverState, hasDownState, hasHitTestState, characterId, depth, transform, null);
	}

	public ButtonRecord(InputBuffer input, boolean hasFilters) throws IOException {
		// The four leading bits are read only to move the stream past them to the state flags.
		int flags = (int)input.readBits(4);
		hasUpState = input.readBoolean();
		hasOverState = input.readBoolean();
		hasDownState = input.readBoolean();
		hasHitTestState = input.readBoolean();

		// With no state set, reading ends here: characterId and depth stay 0, and transform and
		// filters stay null.
		if (isEmpty())
			return;

		characterId = input.readUnsignedShort();
		depth = input.readUnsignedShort();
		transform = input.readMatrix();

		// Filters are read only when the caller says the enclosing data carries them; otherwise
		// filters stays null.
		if (hasFilters)
			filters = new FilterList(input, true);
	}
	//</editor-fold>

	public void write(OutputBuffer output) throws IOException {
		output.writeBits(0L, 4); //Reserved
		output.writeBoolean(hasUpState);
		output.writeBoolean(hasOverState);
		output.writeBoolean(hasDownState);
		output.writeBoolean(hasHitTestState);

		output.writeUnsignedShort(characterId);
		output.writeUnsignedShort(depth);
		output.writeMatrix(transform);
		// A record with no filters writes nothing after the matrix.
		if (filters != null)
			filters.write(output, true);
	}

	public boolean isEmpty(){
		return !(hasUpState || hasOverState || hasDownState || hasHitTestState);
	}

	@Override
	public String toString() {
		return "ButtonRecord char:" + characterId + " depth:" + depth + " " + transform + " " + ((filters!=null)?(""+ filters):"");
	}
}
