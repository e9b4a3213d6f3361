/*
 * Deflates written bytes into the wrapped stream and keeps a CRC-32 of the uncompressed input,
 * exposed alongside the deflater's total in and out byte counts.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * This class maintains a CRC-32 check sum while compressing
 * data using zip algorithm defined by ZLIB compression library.
 *
 */
public class ChecksumDeflaterStream extends DeflaterOutputStream {

    public ChecksumDeflaterStream (OutputStream out, Deflater deflater, int size) {
        super (out, deflater, size);
    }

    public ChecksumDeflaterStream (OutputStream out, Deflater deflater) {
        this (out, deflater, 512);
    }

    public ChecksumDeflaterStream (OutputStream out) {
        // With nowrap set to true the Deflater emits raw deflate data without the zlib header and
        // trailer.
        this (out, new Deflater (Deflater.DEFAULT_COMPRESSION, true));
    }

    @Override
    public void write (byte[] b, int offset, int length) throws IOException {
        super.write (b, offset, length);
        // Runs after super.write, so a write that throws leaves the checksum unchanged.
        checksum.update (b, offset, length);
    }

    public long getChecksum() {
        return checksum.getValue();
    }

    public int getBytesIn() {
        return def.getTotalIn();
    }

    public int getBytesOut() {
        return def.getTotalOut();
    }

    protected CRC32 checksum = new CRC32();
}
