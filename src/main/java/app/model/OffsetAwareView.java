package app.model;

/**
 * A view that can tell where along an axis its child at an index is laid out
 * (InsetAwareBlockView asks its parent for this).
 */
public interface OffsetAwareView
{
	int getOffset(int axis, int index);
}
