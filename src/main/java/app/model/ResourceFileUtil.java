/*
 * Copies one entry's content into another, replacing the target's.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the content of one resource file into another.
 */
public class ResourceFileUtil {

	public static void copy(ResourceFile from, ResourceFile to) throws IOException {
		InputStream in = from.openInputStream();
		try {
			OutputStream out = to.openOutputStream();
			try {
				byte[] buffer = new byte[1024];
				// Reads 1024-byte chunks until read returns -1; the source is closed even when
				// opening the target fails.
				for (int bytes = in.read(buffer); bytes > 0; bytes = in.read(buffer))
					out.write(buffer, 0, bytes);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
