/*
 * Builds a stream object over a byte array: it records the array's length, and any extra entries,
 * with put, then passes an int to setFlags. Any exception raised along the way is rethrown as a
 * StreamException.
 */
package app.model;

/**
 * Stream object that writes raw byte data to the PDF output.
 */
class ArrayDataRecord extends ContentStream {
    public ArrayDataRecord(byte[] data, int[] lengths, int compressionMethod) throws StreamException {
        try {
          this.data = data;

          // A null data array fails here and reaches the caller as a StreamException.
          put(PdfNames.LENGTH, new PdfNumber(this.data.length));
          for (int i = 0; i < lengths.length; i++) {
            // Keys count from 1, so lengths {10, 20} add Length1=10 and Length2=20 beside LENGTH.
            put(new PdfNames("Length" + (i + 1)), new PdfNumber(lengths[i]));
          }

          setFlags(compressionMethod);
        } catch (Exception e) {
          throw new StreamException(e);
        }
    }

    public ArrayDataRecord(byte[] data, String filters, int filesizes) throws StreamException {
        try {
          this.data = data;

          put(PdfNames.LENGTH, new PdfNumber(this.data.length));
          if (filters != null) {
            put(PdfNames.FILTER, new PdfNames(filters));
          }
          setFlags(filesizes);
        } catch (Exception e) {
          throw new StreamException(e);
        }
    }
}
