/*
 * Definition tag record holding an unsigned 16-bit character code followed by raw bytes. read
 * fills a new record instead of this one and registers it in the input's registry under its code
 * before reading the data. write emits the code and then the stored bytes.
 */
package app.model;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class FontCharacterRecord extends DefinitionBase {

    private int characterCode;
    private byte[] data;
    private BufferedImage image;

    public FontCharacterRecord() {
        super(6, 1);
    }

    @Override
    public TagValue read(int k, InputBuffer in, int l) throws IOException {
        FontCharacterRecord record = new FontCharacterRecord();
        record.characterCode = in.readUnsignedShort();
        in.getRegistry().put(record.characterCode, record);
        // The length l includes the two code bytes. Example: an l of 10 gives 2 code bytes and 8
        // data bytes.
        record.data = in.readBytes(l - 2);
        return record;
    }

    @Override
    public void write(int k, OutputBuffer out) throws IOException {
        out.writeUnsignedShort(characterCode);
        out.writeBytes(data);
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString() + "\n");
        buffer.append("  character:  " + characterCode + "\n");
        buffer.append("  length:     " + data.length + "\n");
        return buffer.toString();
    }
}
