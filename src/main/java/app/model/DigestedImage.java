package app.model;

import java.net.URL;
import java.security.MessageDigest;

/**
 * This class subclasses ImageElement by adding a mechanism for
 * retaining source bytes.  It also includes an MD5 hash value of
 * those bytes (if supported by the VM).
 */
public class DigestedImage extends ImageTag
 {

	private byte[] sourceBytes;
	private byte[] digest;


	/**
	 * Semi-prototyped constructor
	 */
	DigestedImage(ImageTag orig)
	 {
		super(orig);
	}


	/**
	 * Default constructor.
	 */
	public DigestedImage()
	 {
		// The cast picks the ImageElement overload, because a bare null would be ambiguous between
		// it and the URL constructor.
		super((ImageTag) null);
	}


	/**
	 * Primary constructor.
	 * @param imageType The image type
	 * @param size The image size
	 * @param bytes The bytes used to create the image
	 * @param sourceBytes The source bytes to retain and hash, or null.
	 */
	public DigestedImage(int imageType, int size, byte[] bytes, byte[] sourceBytes)
	 {
		super((URL)null);

		// Associate the image data with the new node.
		this.subType = 36;
		this.dataType = 9;
		this.size = size;
		applySize(this.size);
		this.imageType = imageType;
		applyImageType(this.imageType);
		// The whole image is held as one chunk: chunk 1 of 1.
		this.chunkNumber = 1;
		this.chunkCount = 1;
		this.data = bytes;
		this.width = computeWidth();
		this.height = computeHeight();

		// Add our bytes
		if (sourceBytes != null)
		 {
			// The array is kept by reference, not copied. Later changes to the caller's array
			// alter the retained bytes but not the digest.
			this.sourceBytes = sourceBytes;

			try
			 {
				MessageDigest MD5Digest = MessageDigest.getInstance("MD5");
				MD5Digest.update(this.sourceBytes);
				// MD5 gives 16 bytes. The digest stays null when no source bytes are given or when
				// MD5 is unavailable.
				this.digest = MD5Digest.digest();
			} catch (Exception digestError)
			 {
				// Ignore if the hashing algorithm is unavailable.
			}
		}
	}


	/**
	 * Returns the retained source bytes, or null.
	 */
	public byte[] getSourceBytes()
	 {
		return sourceBytes;
	}


	/**
	 * Returns the MD5 digest of the source bytes, or null.
	 */
	public byte[] getDigest()
	 {
		return digest;
	}

}
