/*
 * Shape held as an ordered list of records that is read from and written to a bit stream. Reading
 * takes two 4-bit size fields, then records until an end marker; writing recomputes the sizes,
 * writes each record with them, then the end marker, and pads to a byte boundary.
 */
package app.model;

import java.io.IOException;
import java.util.Vector;

public class ShapeDefinition
{
  private int rowCount;
  private int columnCount;
  private TagValue shapeTag;
  private ShapeExtraInfo extraInfo;
  private Vector records;

  public ShapeDefinition(Vector entries)
  {
    // The given vector becomes the record list itself, so later changes through either reference
    // are shared; the sizes stay zero.
    records = entries;
  }

  public ShapeDefinition(InputBuffer input)
    throws IOException
  {
    this(input, null, null, false, false);
  }

  public ShapeDefinition(InputBuffer input, TagValue shapeTag, ShapeExtraInfo extraInfo, boolean porting, boolean is2 )
    throws IOException
  {
    this.shapeTag = shapeTag;
    this.extraInfo = extraInfo;
    // Reading starts on a byte boundary; the two sizes read next are passed to every counted
    // record that follows.
    input.alignToByte();
    rowCount = (int)input.readBits(4);
    columnCount = (int)input.readBits(4);
    records = new Vector();
    int i = 0;
    do
    {
      // A set flag bit introduces a flagged record; otherwise five bits follow, where zero ends
      // the loop and any other value goes to a new counted record.
      if (input.readBoolean())
      {
        records.add(new FlaggedShapeRecord(input));
      }
      else
      {
        int j = (int)input.readBits(5);
        if (j == 0)
          i = 1;
        else
          records.add(new CountedShapeRecord(this, input, rowCount, columnCount, porting, is2 , j));
      }
    }
    while (i == 0);
  }

  public void write(OutputBuffer output)
    throws IOException
  {
    writeShape(output, false);
  }

  public void writeShape(OutputBuffer output, boolean porting)
    throws IOException
  {
    output.alignToByte();
    int i = 0;
    int j = 0;
    // Sizes are the maximum over counted records, so rows of 2 and 3 give 3, and both stay zero
    // when there are none.
    for (int k = 0; k < records.size(); k++)
    {
      ShapeRecord localShapeRecord = (ShapeRecord)records.get(k);
      if ((localShapeRecord instanceof CountedShapeRecord))
      {
        CountedShapeRecord localCountedShapeRecord = (CountedShapeRecord)localShapeRecord;
        i = Math.max(i, localCountedShapeRecord.getRowCount());
        j = Math.max(j, localCountedShapeRecord.getColumnCount());
      }
    }
    
    output.writeBits(i, 4);
    output.writeBits(j, 4);
    for (int k = 0; k < records.size(); k++)
    {
      ShapeRecord localShapeRecord = (ShapeRecord)records.get(k);
      localShapeRecord.write(output, i, j, porting);
    }
    // Six zero bits end the shape, matching the reader's clear flag bit followed by a five-bit
    // zero.
    output.writeBits(0L, 6);
    output.alignToByte();
  }

  void setRowCount(int count)
  {
    rowCount = count;
  }

  void setColumnCount(int count)
  {
    columnCount = count;
  }

  void setShapeTag(TagValue tag)
  {
    shapeTag = tag;
  }

  void setExtraInfo(ShapeExtraInfo info)
  {
    extraInfo = info;
  }

  public String toString()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    for (int i = 0; i < records.size(); i++)
    {
      localStringBuffer.append("    ");
      localStringBuffer.append(i);
      localStringBuffer.append(":");
      localStringBuffer.append(records.get(i));
      localStringBuffer.append("\n");
    }
    localStringBuffer.append("    End of shape\n");
    return localStringBuffer.toString();
  }
}
