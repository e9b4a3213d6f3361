/*
 * Declares access to an element's plain text, reference id, heights and numbered text, plus two
 * lists of numbering elements. The numberings can also be found by name or as a default, while the
 * numbering details have only index, iterator, array and count access.
 */
package app.model;

import java.util.Iterator;

/**
 * This interface defines operations that provide access to model data of an element that contains
 * text with numbering.
 */
public interface NumberedTextElement extends ModelObject {
    /**
     * Key strings that are spelled like the text and refId accessors below.
     */
    String TEXT_KEY = "text";
    String REF_ID_KEY = "refId";

    /**
     * Keys for the numbered text, the numbering detail list and the heights; no constant names the
     * numberings list.
     */
    String TEXT_WITH_NUMBERING_KEY = "textWithNumbering";
    String NUMBERING_DETAILS_KEY = "numberingDetails";
    String HEIGHTS_KEY = "heights";

    void addNumbering(NumberingElement numbering);

    void removeNumbering(NumberingElement numbering);

    NumberingElement getNumbering(int index);

    void removeNumberingAt(int index);

    void setNumberings(NumberingElement[] numbering);

    int countNumberings();

    Iterator iterateNumberings();

    NumberingElement[] getNumberings();

    NumberingElement getDefaultNumbering();

    NumberingElement findNumberingByName(String name);

    void setText(String text);

    String getText();

    void setRefId(String id);

    String getRefId();

    void setTextWithNumbering(String textWithNumbering);

    String getTextWithNumbering();

    void addNumberingDetail(NumberingElement numberingDetail);

    void removeNumberingDetail(NumberingElement numberingDetail);

    NumberingElement getNumberingDetail(int index);

    void removeNumberingDetailAt(int index);

    int countNumberingDetails();

    Iterator iterateNumberingDetails();

    NumberingElement[] getNumberingDetails();

    void setHeights(String heights);

    String getHeights();
}
