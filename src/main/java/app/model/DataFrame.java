/*
 * Holds a frame record made of a 2-byte identifier, a 2-byte frame number and a trailing run of
 * raw bytes, on top of the header handled by ExtensionBase. computeLength, writeTo and readFrom
 * must agree on that layout: four fixed bytes, then data whose length is not stored but derived
 * from the header size on reading. equals compares the inherited state, then every field, with
 * data compared by content.
 */
package app.model;

public class DataFrame extends ExtensionBase { 
   private int identifier = 0;
   private int frameNumber = 0;
   private byte[] data = null;
   
   /**
    * Parses from the input at once, so the object is complete when construction returns.
    */
   public DataFrame(FrameInput _in) {
      super(61);
      this.readFrom(_in);
   }
   
   public DataFrame(int identifier, int frameNumber, byte[] data) { 
      super(61);
      this.setIdentifier(identifier);
      this.setFrameNumber(frameNumber);
      this.setData(data);
   }
   
   /**
    * Fields are taken from the source, with data passed through SwfDumpUtils.copyBytes.
    */
   public DataFrame(DataFrame src) { 
      super(src);
      this.identifier = src.identifier;
      this.frameNumber = src.frameNumber;
      this.data = SwfDumpUtils.copyBytes(src.data);
   }
   
   public int getIdentifier() { 
      return identifier;
   }
   
   public void setIdentifier(int identifier) { 
      this.identifier = identifier;
   }
   
   public int getFrameNumber() { 
      return this.frameNumber;
   }
   
   public void setFrameNumber(int frameNumber) { 
      this.frameNumber = frameNumber;
   }

   public byte[] getData() { 
      return data;
   }
   
   /**
    * The array reference is stored as given, so later changes to the caller's array show up in
    * this frame.
    */
   public void setData(byte[] data) { 
      this.data = data;
   }
   
   @Override
   public Object clone() {
       return (DataFrame)super.clone();
   }

   @Override
   public boolean equals(Object obj) { 
      boolean same = false;
      if ( super.equals(obj) ) { 
         DataFrame r = (DataFrame)obj;
         same = (this.identifier == r.identifier && this.frameNumber == r.frameNumber);
         // Null data equals only null data; otherwise SwfDumpUtils.equalBytes compares the
         // contents.
         if ( this.data != null ) { 
            same = (same && SwfDumpUtils.equalBytes(this.data, r.data));
         } else { 
            same = (same && r.data == null);
         }
      }
      return same;
   }
   
   @Override
   public void appendTo(StringBuffer text, int depth) { 
      text.append(this.getTypeName());
      if ( depth > 0 ) {
         text.append(": { ");
         
         SwfDumpUtils.appendIntField(text, "identifier", this.identifier);
         SwfDumpUtils.appendIntField(text, "frameNumber", this.frameNumber);
         // The bytes are never printed; a fixed placeholder takes their place.
         SwfDumpUtils.appendStringField(text, "data", "<data>"); 
         
         text.append("}");
      }
   }
   
   @Override
   public int computeLength(FrameInput _out) { 
      super.computeLength(_out); 
      // Adds the two 2-byte fields plus the data length to the base size, so data must be set by
      // this point; for example, 6 data bytes add 4 + 6 = 10.
      size += 4 + this.data.length;
      return size;
   }
   
   @Override
   public void writeTo(FrameInput _out) {
      super.writeTo(_out);
      // The field order has to match readFrom: identifier, frame number, then data.
      _out.writeInt(this.identifier, 2);
      _out.writeInt(this.frameNumber, 2);
      _out.writeBytes(this.data);
      _out.endTag(this.getTypeName());
   }
   
   @Override
   public void readFrom(FrameInput _in) {
      super.readFrom(_in);
      // A size below 4 cannot hold the two fixed fields and is rejected; a size of exactly 4 gives
      // an empty data array.
      if ( size < 4 ) {
         throw new IllegalArgumentException("Invalid tag length: " + size);
      }
      // The data length is the header size minus the four fixed bytes, so a size of 10 leaves 6;
      // the array is sized first so readBytes fills it exactly.
      this.data = new byte[size - 4];
      this.identifier = _in.readInt(2, false);
      this.frameNumber = _in.readInt(2, false);
      _in.readBytes(this.data);
      _in.endTag(this.getTypeName());
   }
}
