package app.model;

import java.awt.datatransfer.DataFlavor;

/**
 * Data flavor of the HTML editor pane's original transferable.
 */

public interface HtmlTransferableFlavor
{
    /**
     * The representation class is this interface, so transfer data under this flavor must be an
     * instance of it.
     */
    static final DataFlavor ORIGINAL_TRANSFERABLE_FLAVOR = 
        new DataFlavor(HtmlTransferableFlavor.class,
            "EHtmlEditorPaneOrignalTransferable");
}
