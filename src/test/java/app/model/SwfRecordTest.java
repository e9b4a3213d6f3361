/*
 * Checks the binary record and tag codecs: most tests write a value with OutputBuffer, read it
 * back with InputBuffer, write the result again and compare bytes and toString. FrameInput-based
 * types are written into a fixed array and read back with their FrameInput constructor. A few
 * tests also pin exact byte layouts or values such as a computed length or a parsed width.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class SwfRecordTest
{
    private static InputBuffer input(ByteArrayOutputStream bytes)
    {
        // Every reader in these tests is made through here, over the bytes written so far.
        return new InputBuffer(new ByteArrayInputStream(bytes.toByteArray()), 6);
    }

    @Test
    void actionRecordsReadBackWhatTheyWrote() throws Exception
    {
        // A negative byte, a named blob with strings and bytes, and a default record, each
        // round-tripped the same way.
        Record[] records = {
            new ByteRecord((byte)-3),
            new NamedBlobRecord("f", new String[] { "a", "bc" }, new byte[] { 1, 2, 3 }),
            new DefaultRecord()
        };
        for (Record record : records)
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            record.writeRecord(0, new OutputBuffer(bytes, 6));
            // readRecord on the original returns a new record; the length given is the number of
            // bytes written.
            Record back = record.readRecord(0, input(bytes), bytes.size());
            ByteArrayOutputStream again = new ByteArrayOutputStream();
            back.writeRecord(0, new OutputBuffer(again, 6));
            assertArrayEquals(bytes.toByteArray(), again.toByteArray());
            assertEquals(record.toString(), back.toString());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ByteRecord((byte)0x41).writeRecord(0, new OutputBuffer(bytes, 6));
        // A byte record writes exactly its one byte.
        assertArrayEquals(new byte[] { 0x41 }, bytes.toByteArray());
    }

    @Test
    void tagsReadBackWhatTheyWrote() throws Exception
    {
        TagValue[] tags = {
            new DepthRecord(300),
            new NameIndexRecord(new int[] { 1, 4464 }, new String[] { "one", "two" }),
            new ColorFeature(new Color(10, 20, 30))
        };
        for (TagValue tag : tags)
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The tag's own value is passed to write and read, as the codec expects.
            tag.write(tag.getValue(), new OutputBuffer(bytes, 6));
            TagValue back = tag.read(tag.getValue(), input(bytes), bytes.size());
            ByteArrayOutputStream again = new ByteArrayOutputStream();
            back.write(back.getValue(), new OutputBuffer(again, 6));
            assertArrayEquals(bytes.toByteArray(), again.toByteArray());
            assertEquals(tag.toString(), back.toString());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DepthRecord(0x1234).write(28, new OutputBuffer(bytes, 6));
        // With 28 as the first argument, 0x1234 is written as two bytes, low byte first.
        assertArrayEquals(new byte[] { 0x34, 0x12 }, bytes.toByteArray());
    }

    @Test
    void bitFieldsAndMatricesRoundTrip() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputBuffer out = new OutputBuffer(bytes, 6);
        // Five in three bits, then a single boolean bit, then a matrix and a string; the reader
        // reads them in the same order because bit fields share bytes.
        out.writeBits(5, 3);
        out.writeBoolean(true);
        AffineTransform matrix = new AffineTransform(1.5, 0.25, -0.5, 2, 100, -40);
        out.writeMatrix(matrix);
        out.writeString("end");
        InputBuffer in = input(bytes);
        assertEquals(5, in.readBits(3));
        assertTrue(in.readBoolean());
        // The matrix is compared with equals, and its entries are binary fractions that the
        // encoding must keep exactly.
        assertEquals(matrix, in.readMatrix());
        assertEquals("end", in.readString());

        ByteArrayOutputStream flags = new ByteArrayOutputStream();
        bytes.reset();
        // Four flag bytes are read, written back unchanged, and flag A reads as set.
        bytes.write(new byte[] { 0, 3, (byte)0x80, 0 });
        ClipEventFlags clip = new ClipEventFlags(input(bytes));
        clip.write(new OutputBuffer(flags, 6));
        assertTrue(clip.getFlagA());
        assertArrayEquals(bytes.toByteArray(), flags.toByteArray());
    }

    @Test
    void frameTagsReadBackEqual()
    {
        ExtensionBase[] tags = {
            new DataFrame(2, 7, new byte[] { 9, 8, 7 }),
            new SoundData(new byte[100]),
            new LayerIndexPosition(3, 4)
        };
        for (ExtensionBase tag : tags)
        {
            byte[] data = new byte[tag.computeLength(null) + 6];
            tag.writeTo(new FrameInput(data));
            FrameInput in = new FrameInput(data);
            // Each type is read back through its own FrameInput constructor, picked by instanceof,
            // and compared with equals.
            ExtensionBase back = tag instanceof DataFrame ? new DataFrame(in)
                : tag instanceof SoundData ? new SoundData(in) : new LayerIndexPosition(in);
            assertEquals(tag, back);
        }
        byte[] data = new byte[8];
        DataFrame frame = new DataFrame(1, 2, new byte[] { 5 });
        // computeLength is called before writeTo, as in the loop above.
        frame.computeLength(null);
        frame.writeTo(new FrameInput(data));
        // After the two leading bytes, 1 and 2 follow as two-byte pairs low byte first, then the
        // payload byte 5; the last byte stays zero.
        assertArrayEquals(new byte[] { 0x45, 0x0F, 1, 0, 2, 0, 5, 0 }, data);
    }

    @Test
    void fillAndLineStylesRoundTrip() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputBuffer out = new OutputBuffer(bytes, 8);
        AffineTransform matrix = new AffineTransform(2, 0, 0, 2, 10, -5);
        // Three fill styles: a type byte and RGBA color; a type byte, matrix, a count of 2 and two
        // byte-and-color pairs; a type byte, a 16-bit 7 and a matrix.
        out.writeUnsignedByte(3);
        out.writeUnsignedByte(0x00);
        out.writeColor(new Color(1, 2, 3, 4), true);
        out.writeUnsignedByte(0x10);
        out.writeMatrix(matrix);
        out.writeUnsignedByte(2);
        out.writeUnsignedByte(0);
        out.writeColor(Color.RED, true);
        out.writeUnsignedByte(255);
        out.writeColor(Color.BLUE, true);
        out.writeUnsignedByte(0x41);
        out.writeUnsignedShort(7);
        out.writeMatrix(matrix);
        FillStyleList list = new FillStyleList(input(bytes), true, true);
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        list.write(new OutputBuffer(again, 8), true);
        assertArrayEquals(bytes.toByteArray(), again.toByteArray());
        // The second style read from the re-written bytes equals the one read from the original
        // bytes.
        assertEquals(list.getFillStyle(1), new FillStyleList(input(again), true, true).getFillStyle(1));

        // The array is 37 bytes: the fill takes 1 + 24 + 1 + 5 = 31, which computeLength returns,
        // and the line style takes the last 6.
        byte[] data = new byte[1 + 24 + 1 + 5 + 2 + 4];
        FrameInput coder = new FrameInput(data);
        coder.writeInt(0x10, 1);
        coder.writeInt(0x10000, 4);
        coder.writeInt(0x10000, 4);
        // Skips 16 bytes, left zero, to finish the 24 matrix bytes after the two 4-byte values.
        coder.pointer += 16;
        coder.writeInt(1, 1);
        // Five bytes finish the fill; 20, 0 is the line width 20, and 1, 2, 3, 4 close the line
        // style.
        coder.writeBytes(new byte[] { (byte)128, 9, 8, 7, (byte)255, 20, 0, 1, 2, 3, 4 });
        FrameInput in = new FrameInput(data);
        GradientFill fill = new GradientFill(in);
        LineStyle line = new LineStyle(in);
        assertEquals(31, fill.computeLength(null));
        assertEquals(20, line.getWidth());
        byte[] copy = new byte[data.length];
        FrameInput target = new FrameInput(copy);
        ((GradientFill)fill.clone()).writeTo(target);
        new LineStyle(line).writeTo(target);
        assertArrayEquals(data, copy);
        assertEquals(fill, new GradientFill(fill));
    }

    @Test
    void buttonRecordWithFiltersReadsBackEqual() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputBuffer out = new OutputBuffer(bytes, 8);
        out.writeUnsignedByte(2);
        out.writeUnsignedByte(1);
        out.writeBytes(new byte[] { 0, 0, 4, 0, 0, 0, 4, 0, 8 });
        out.writeUnsignedByte(4);
        out.writeUnsignedByte(2);
        // The filter list is read from these bytes and then carried inside a button record, which
        // must write and read it back unchanged.
        out.writeBytes(new byte[10 + 19]);
        FilterList filters = new FilterList(input(bytes), true);
        ButtonRecord record = new ButtonRecord(true, false, true, false, 12, 3,
            new AffineTransform(1, 0, 0, 1, 20, 40), filters);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        record.write(new OutputBuffer(written, 8));
        ButtonRecord back = new ButtonRecord(input(written), true);
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        back.write(new OutputBuffer(again, 8));
        assertArrayEquals(written.toByteArray(), again.toByteArray());
        assertEquals(record.toString(), back.toString());
        // The filter summary in toString shows the values read from the bytes.
        assertTrue(back.toString().contains("filters: 2 1 4"));
    }

    @Test
    void shapeRecordsReadBackWhatTheyWrote() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputBuffer out = new OutputBuffer(bytes, 8);
        out.writeBits(1, 4);
        out.writeBits(1, 4);
        // Move, first fill 1, line 1 and new styles: one solid fill, one line.
        out.writeBits(0x1B, 6);
        // The move target 20,-30 goes in as a signed pair.
        out.writeSignedPair(20, -30);
        out.writeBits(3, 2);
        out.writeUnsignedByte(1);
        out.writeUnsignedByte(0);
        out.writeColor(Color.RED, true);
        out.writeUnsignedByte(1);
        out.writeUnsignedShort(20);
        out.writeColor(Color.BLUE, true);
        out.writeBits(0x11, 8);
        // A straight edge 5,-7, then a curve through 3,4 to -2,6; both 4 bits a delta.
        out.writeBits(0x65, 7);
        out.writeBits(5, 4);
        out.writeBits(-7, 4);
        out.writeBits(0x22, 6);
        for (int delta : new int[] { 3, 4, -2, 6 })
            out.writeBits(delta, 4);
        out.writeBits(0, 6);
        // Pads to a whole byte so the written shape, padding included, can be compared byte for
        // byte.
        out.alignToByte();
        ShapeDefinition shape = new ShapeDefinition(input(bytes), null, null, true, true);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shape.writeShape(new OutputBuffer(written, 8), true);
        assertArrayEquals(bytes.toByteArray(), written.toByteArray());
        ShapeDefinition back = new ShapeDefinition(input(written), null, null, true, true);
        assertEquals(shape.toString(), back.toString());
        // toString numbers the edges from 1 in the order they were read.
        assertTrue(back.toString().contains("1:line 5,-7\n    2:curve 3,4 -2,6\n"), back.toString());
    }

    @Test
    void versionedRecordReadsBackItsVersionAndFields() throws Exception
    {
        LayoutSettings settings = new LayoutSettings(12, true, 2, true, 3);
        // The version numbers are set on the fields after construction and are written with the
        // other values.
        settings.majorVersion = 2;
        settings.minorVersion = 1;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        settings.write(settings.getValue(), new OutputBuffer(bytes, 6));
        LayoutSettings back = (LayoutSettings) settings.read(settings.getValue(), input(bytes), bytes.size());
        assertEquals(settings.toString(), back.toString());
        // toString ends with the major and minor version joined by a dot.
        assertTrue(back.toString().endsWith(" v2.1"));
        assertEquals(12, back.spacing);
        assertEquals(3, back.legendAlignment);
        assertEquals(1, back.level);
        assertTrue(back.rotateTitle && back.hasLegend && back.spacingSet && back.legendAlignmentSet);
    }

    @Test
    void digestedImageReadsBackItsPngAndSize() throws Exception
    {
        BufferedImage image = new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        DigestedImage tag = new DigestedImage(1, png.size(), png.toByteArray(), png.toByteArray());
        // The digest computed from the image bytes is 16 bytes long.
        assertEquals(16, tag.getDigest().length);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tag.write(tag.getValue(), new OutputBuffer(bytes, 8));
        TagValue back = tag.read(tag.getValue(), input(bytes), bytes.size());
        // toString reports the 7 by 3 size read from the PNG and its byte count.
        assertEquals("ImageTag 36/9 type 1 7x3, " + png.size() + " bytes, chunk 1 of 1", back.toString());
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        back.write(back.getValue(), new OutputBuffer(again, 8));
        assertArrayEquals(bytes.toByteArray(), again.toByteArray());
    }
}
