package app.model;

/**
 * The registry of named paints; nextId numbers the paints of every registry ("Paint7").
 */
class PaintRegistry {
	static int nextId;
}
