/*
 * Bundles a target, a payload and an element writer for one PDF writer. On creation it reserves a
 * writer reference named PDF_RTObj followed by a counter value.
 */
package app.model;

class PdfRuntimeObjectHolder
{

    PdfRuntimeObjectHolder(PdfWriter writer, Object targetObject, Object payloadObject, ElementWriter elementWriter)
    {
        owner = writer;
        target = targetObject;
        payload = payloadObject;
        context = elementWriter;
        released = false;
        // objectCounter is read through the class, and it is incremented after its value is used.
        // If it is 0, this holder is named PDF_RTObj0 and the next one PDF_RTObj1.
        objectHandle = writer.reference((new StringBuffer()).append("PDF_RTObj").append(PdfWriter.objectCounter++).toString());
    }

    private static final String RT_OBJ_PREFIX = "PDF_RTObj";
    Object target;
    Object payload;
    ElementWriter context;
    boolean released;
    PdfWriter.PdfRef objectHandle;
    final PdfWriter owner;
}
