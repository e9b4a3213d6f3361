package app.model;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * The files of one project by path: existence, adding, removing, reading and writing, listing.
 */
public interface FileStore {
	boolean exists(String path);

	void add(String path);

	void remove(String path);

	InputStream openInput(String path) throws Exception;

	OutputStream openOutput(String path) throws Exception;

	OutputStream openAppendOutput(String path, boolean append) throws Exception;

	String getPath(String path);

	Iterator list();

	String getProjectName();

	String getWorkspacePath();
}
