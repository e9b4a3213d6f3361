package app.model;

/**
 * A file outside the project that the project refers to, kept by path relative to the project and
 * absolute; ExternalFileList holds them.
 */
public interface FileReference
{
	String getName();

	String getRelativePath();

	void setRelativePath(String path);

	String getAbsolutePath();

	void setAbsolutePath(String path);

	/**
	 * Applies the referenced file to the node; true when the file is the one for that node.
	 */
	boolean applyTo(ModelNode2 node);

	/** Releases what the reference holds open. */
	void dispose();
}
