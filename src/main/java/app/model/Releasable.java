package app.model;

/** Something that can let go of what it holds. */
public interface Releasable
{
	void release();
}
