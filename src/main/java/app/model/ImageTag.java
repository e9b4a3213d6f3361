package app.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * An image definition tag: the bytes of an image file (imageType 0 JPEG, 1 PNG, 2 GIF, 3 BMP),
 * their size, the chunk of the image they are and its pixel size. The body is subType, dataType
 * and imageType (a byte each), size (u32), chunk number and count, width and height (u16 each),
 * then the bytes.
 */
public class ImageTag extends TagValue
{
	/** The ImageIO format names by imageType. */
	private static final String[] FORMATS = { "jpeg", "png", "gif", "bmp" };

	protected int subType;
	protected int dataType;
	protected int imageType;
	protected int size;
	protected int chunkNumber;
	protected int chunkCount;
	protected byte[] data;
	protected int width;
	protected int height;

	/**
	 * A copy of orig's fields (the bytes shared); empty when orig is null.
	 */
	ImageTag(ImageTag orig)
	{
		super(36, 3);
		if (orig != null)
		{
			subType = orig.subType;
			dataType = orig.dataType;
			imageType = orig.imageType;
			size = orig.size;
			chunkNumber = orig.chunkNumber;
			chunkCount = orig.chunkCount;
			data = orig.data;
			width = orig.width;
			height = orig.height;
		}
	}

	/**
	 * The image file at the url as one chunk; empty when url is null. A read failure is thrown as
	 * WrappedException.
	 */
	ImageTag(URL url)
	{
		this((ImageTag)null);
		if (url != null)
		{
			try (InputStream in = url.openStream())
			{
				data = in.readAllBytes();
			}
			catch (IOException ex)
			{
				throw new WrappedException(ex);
			}
			size = data.length;
			String path = url.getPath().toLowerCase();
			for (int i = 0; i < FORMATS.length; i++)
				if (path.endsWith("." + FORMATS[i]) || i == 0 && path.endsWith(".jpg"))
					imageType = i;
			chunkNumber = 1;
			chunkCount = 1;
			width = computeWidth();
			height = computeHeight();
		}
	}

	@Override
	public int getKind()
	{
		return 2;
	}

	/**
	 * Sets the byte size the body declares.
	 */
	protected void applySize(int size)
	{
		this.size = size;
	}

	/**
	 * Sets the image type, the format computeWidth/computeHeight decode the bytes as.
	 */
	protected void applyImageType(int imageType)
	{
		this.imageType = imageType;
	}

	/**
	 * The pixel width the bytes decode to, 0 when they do not decode.
	 */
	protected int computeWidth()
	{
		return decodeSize(true);
	}

	/**
	 * The pixel height the bytes decode to, 0 when they do not decode.
	 */
	protected int computeHeight()
	{
		return decodeSize(false);
	}

	private int decodeSize(boolean horizontal)
	{
		if (data == null || imageType < 0 || imageType >= FORMATS.length)
			return 0;
		try
		{
			ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data));
			Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName(FORMATS[imageType]);
			if (in == null || !readers.hasNext())
				return 0;
			ImageReader reader = readers.next();
			try
			{
				reader.setInput(in);
				return horizontal ? reader.getWidth(0) : reader.getHeight(0);
			}
			finally
			{
				reader.dispose();
			}
		}
		catch (IOException ex)
		{
			return 0;
		}
	}

	@Override
	public TagValue read(int code, InputBuffer input, int length)
		throws IOException
	{
		ImageTag tag = new ImageTag((ImageTag)null);
		tag.subType = input.readUnsignedByte();
		tag.dataType = input.readUnsignedByte();
		tag.applyImageType(input.readUnsignedByte());
		tag.applySize(input.readUnsignedShort() | input.readUnsignedShort() << 16);
		tag.chunkNumber = input.readUnsignedShort();
		tag.chunkCount = input.readUnsignedShort();
		tag.width = input.readUnsignedShort();
		tag.height = input.readUnsignedShort();
		tag.data = input.readBytes(tag.size);
		return tag;
	}

	@Override
	public void write(int code, OutputBuffer output)
		throws IOException
	{
		output.writeUnsignedByte(subType);
		output.writeUnsignedByte(dataType);
		output.writeUnsignedByte(imageType);
		output.writeUnsignedShort(size & 0xFFFF);
		output.writeUnsignedShort(size >>> 16);
		output.writeUnsignedShort(chunkNumber);
		output.writeUnsignedShort(chunkCount);
		output.writeUnsignedShort(width);
		output.writeUnsignedShort(height);
		output.writeBytes(data);
	}

	@Override
	public String toString()
	{
		return getName() + " " + subType + "/" + dataType + " type " + imageType + " " + width + "x" + height + ", " + size
			+ " bytes, chunk " + chunkNumber + " of " + chunkCount;
	}
}
