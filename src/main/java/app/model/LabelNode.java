/*
 * A serializable, mutable label node made of public fields, with parent and sibling links that
 * callers set themselves.
 */
package app.model;

import java.io.Serializable;

public class LabelNode implements Serializable {

    public int code;
    public int flags;
    public String label;
    public int kind;
    public int level;
    public int order;
    public LabelNode parent;
    public LabelNode sibling;

    /**
     * Always returns null at this level.
     */
    public Object getValue() {
        return null;
    }

    public LabelNode() {
    }

    public LabelNode(int code) {
        this(code, null);
    }

    public LabelNode(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    public static LabelNode create(int code, String label) {
        LabelNode node = null;
        // The switch has only a default branch, so every code yields a plain LabelNode.
        switch (code) {
        default:
            node = new LabelNode(code, label);
            break;
        }
        return node;
    }

    public static LabelNode create(int code) {
        return create(code, null);
    }

    /**
     * Fixed so that serialized forms stay compatible while the class's fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
}
