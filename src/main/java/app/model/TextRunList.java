package app.model;

import java.util.ArrayList;

/**
 * The runs a text was split into, in text order.
 */
public class TextRunList extends ArrayList<TextRun> {
}
