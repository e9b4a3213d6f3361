package app.model;

/**
 * The line style of an element as it was: apply swaps it with the current one.
 */
public class StyleSnapshot extends UndoableChange {

	private final StrokeStyler styler;
	private StrokeStyle saved;

	public StyleSnapshot(StrokeStyler styler) {
		this.styler = styler;
		this.saved = styler.copy();
	}

	@Override
	public void apply() {
		StrokeStyle current = styler.copy();
		saved.copyTo(styler);
		saved = current;
	}

	@Override
	public void dispose() {
		saved = null;
	}
}
