/*
 * Wraps a ModelIdSet as a Transferable offering a single custom flavor, LINK_FLAVOR, and hands
 * back the same set it was built with.
 */
package app.model;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class LinkModelIdsTransferable implements Transferable
{
  public static DataFlavor LINK_FLAVOR = new DataFlavor(LinkModelIdsTransferable.class, "Link Project Model IDs");

  private DataFlavor[] flavors = { LINK_FLAVOR };

  private ModelIdSet data;

  public LinkModelIdsTransferable(ModelIdSet data)
  {
    this.data = data;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    boolean found = false;
    for (int i = flavors.length - 1; !found && i >= 0; i--)
    {
      // Flavors are compared by reference, not equals, so only the LINK_FLAVOR instance itself is
      // accepted and an equal DataFlavor built elsewhere is rejected.
      if (flavor == flavors[i])
      {
        found = true;
      }
    }
    return found;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    Object ret = null;
    if (isDataFlavorSupported(flavor))
    {
      ret = data;
    }
    else
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return ret;
  }
}
