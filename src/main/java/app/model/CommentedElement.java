/*
 * Declares what a model object offers when it carries comments, free-text documentation, a comment
 * reference, references, a calendar field and start, end and value strings. Comments and
 * references follow the same pattern: add or remove by object or index, fetch by index, count,
 * iterate or take them as an array.
 */
package app.model;

import java.util.Iterator;

public interface CommentedElement extends ModelObject {
    /**
     * Key strings for the properties behind these accessors; the calendar field, start, end and
     * value keys pair with the accessors of the same names below.
     */
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String REFERENCES_KEY = "references";
    public static final String CALENDAR_FIELD_KEY = "calendarField";
    public static final String START_KEY = "start";
    public static final String END_KEY = "end";
    public static final String VALUE_KEY = "value";

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment comment);

    public abstract Comment getCommentAt(int i);

    public abstract void removeCommentAt(int i);

    public abstract int getCommentCount();

    public abstract Iterator iterateComments();

    public abstract Comment[] getComments();

    public abstract void setDocumentation(String s);

    public abstract String getDocumentation();

    public abstract void setCommentReference(String s);

    public abstract String getCommentReference();

    public abstract void addReference(Reference reference);

    public abstract void removeReference(Reference reference);

    public abstract Reference getReferenceAt(int i);

    public abstract void removeReferenceAt(int i);

    public abstract int getReferenceCount();

    public abstract Iterator iterateReferences();

    public abstract Reference[] getReferences();

    public abstract void setCalendarFieldAt(int i);

    public abstract int getCalendarFieldCount();

    public abstract void setStartValue(String s);

    public abstract String getStartValue();

    public abstract void setEndValue(String s);

    public abstract String getEndValue();

    public abstract void setValueText(String s);

    public abstract String getValueText();
}
