/*
 * A binary record that adds a major and a minor version, read by readVersion and appended to the
 * inherited toString text.
 */
package app.model;

import java.io.IOException;

public abstract class VersionedRecord extends BinaryRecord
{
  public int majorVersion;
  public int minorVersion;

  /**
   * The two arguments go straight to BinaryRecord. The version fields stay 0 until readVersion
   * runs.
   */
  protected VersionedRecord(int code, int version)
  {
    super(code, version);
  }

  public void readVersion()
    throws IOException
  {
    // Major is read first, then minor. Each comes from readUnsignedShort, so each is between 0 and
    // 65535.
    this.majorVersion = input.readUnsignedShort();
    this.minorVersion = input.readUnsignedShort();
  }

  public String toString()
  {
    // With major 2 and minor 5, " v2.5" is added after the base text.
    return super.toString() + " v" + this.majorVersion + "." + this.minorVersion;
  }
}
