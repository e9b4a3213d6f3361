/*
 * String names for edit actions.
 */
package app.model;

public interface EditActionNames extends PropertyKeys2
{
   /**
    * These four keys are lower camel case, unlike the capitalized action names below.
    */
   String EDIT = "edit";
   String COPY = "copy";
   String ALIGNMENT = "alignment";
   String DISTRIBUTE_SHAPES = "distributeShapes";

   String UNDO = "Undo";
   String REDO = "Redo";
   String CUT = "Cut";
   String DUPLICATE = "Duplicate";
   String COPY_ACTION = "Copy";
   String COPY_AS_OLE = "CopyAsOLE";
   String COPY_AS_IMAGE = "CopyAsImage";
   String COPY_AS_PDF_IMAGE = "CopyAsPDFImage";
   String COPY_AS_EMF_IMAGE = "CopyAsEMFImage";
   String COPY_AS_XML = "CopyAsXML";
   String COPY_AS_XML_SIMPLE = "CopyAsXMLSimple";
   String PASTE = "Paste";
   String PASTE_NOT_SHARE_MODEL = "PasteNotShareModel";
   String DELETE = "Delete";
   /**
    * Differs from DELETE only in case, so the two can only be told apart by case-sensitive
    * comparison.
    */
   String delete = "delete";
   String DELETE_VIEW_ONLY = "DeleteViewOnly";
   String DELETE_NOT_DELETE_CHILD = "DeleteNotDeleteChild";
   String MERGE_FROM_OTHER_MODEL_ELEMENTS = "MergeFromOtherModelElements";
   String MERGE_TO_MODEL_ELEMENT = "MergeToModelElement";
   String SELECT_ALL = "SelectAll";
   String CONVERT_TO_MIRROR = "ConvertToMirror";
   String FIND = "Find";
}
