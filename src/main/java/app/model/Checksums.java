package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 sums of saved project files.
 */
public class Checksums {
	/**
	 * The MD5 of the file's content as hexadecimal text, or null when it cannot be read.
	 */
	public static byte[] checksum(File file) {
		try (InputStream in = new FileInputStream(file)) {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[10240];
			for (int len = in.read(buffer); len > 0; len = in.read(buffer))
				md5.update(buffer, 0, len);
			StringBuilder hex = new StringBuilder();
			for (byte b : md5.digest())
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString().getBytes("US-ASCII");
		} catch (IOException | NoSuchAlgorithmException e) {
			Logger.warn(e);
			return null;
		}
	}
}
