/*
 * Holds a display node for a tree: a type, a key derived from that type's id, a name, an editable
 * label, child types and optional colours. A static helper turns a path key into readable text by
 * resolving each cumulative prefix of the path to a descriptor.
 */
package app.model;

import java.awt.Color;
import java.util.Map;

public class ModelTreeNode
{
        private final NodeType kind;
        private final String key;
        private final String name;
        private String label;
        private NodeType[] children;

        private Color foreground;
        private Color background;

	public ModelTreeNode(NodeType type,
			String key,
			String label)
	{
		this(type, key, label, null);
	}

        public ModelTreeNode(NodeType type,
                        String key,
                        String label,
                        NodeType[] children)
        {
                this.kind = type;
                // The stored key comes from the type's id, not from the key argument; that
                // argument is kept as the name.
                this.key = AddressUtil.toKey(type.id);
                this.name = key;
                this.label = label;
                // A null child array becomes empty, so getChildCount and getChild work right after
                // construction.
                if (children == null) children = new NodeType[0];
                this.children = children;
        }

	public void setChildren(NodeType[] children) {
		this.children = children;
	}

        public NodeType getType() {
                return kind;
        }

        public String getKey() {
                return key;
        }

        public String getName() {
                return name;
        }

        public void setLabel(String label) {
                this.label = label;
        }

        public String getLabel() {
                return label;
        }

        public NodeType getChild(int index) {
                // An index at or past the end returns null; a negative index still throws
                // ArrayIndexOutOfBoundsException.
                if (index >= children.length) return null;
                return children[index];
        }

        public NodeType[] getChildren() {
                return children;
        }

        public int getChildCount() {
                return children.length;
        }

        public void setColors(Color foreground, Color background) {
                this.foreground = foreground;
                this.background = background;
        }

        public Color getForeground() {
                return foreground;
        }

        public Color getBackground() {
                return background;
        }

	/**
	 * Quick routine to extract a label from a given key, in the expected DiagramModel.
	 */
	public static String describePath(String key, ProjectManager diagramModel, Map registry, boolean resolveRefs) {
		// Result shape is "last (first.middle...)": parts resolved to Pkg, Cls and Op give "Pkg",
		// then "Pkg.Cls", then "Op (Pkg.Cls)". A single part gives "Op ()", and a key that splits
		// to nothing gives "".
		StringBuffer buff = new StringBuffer(128);
		PathPart[] path = AddressUtil.split(key);
		int pathCpt = path == null ? 0 : path.length;
		// subKey grows to the prefix up to part i, joined with each part's own separator, so each
		// lookup sees the whole path so far.
		String subKey = "";
		for (int i = 0; i < pathCpt; i++) {
			if (i == 0) {
				subKey = path[i].name;
			}
			else {
				subKey += path[i].separator;
				subKey += path[i].name;
				// The dot goes before every middle part, never before the last one, which is moved
				// to the front instead.
				if (i < (pathCpt - 1)) buff.append(".");
			}

			String part = null;
			ElementDescriptor desc;
			if (resolveRefs) {
				// Looks up the cumulative prefix built so far; otherwise the same prefix is only
				// read from the registry.
				desc = diagramModel.findDescriptor(subKey, registry);
			}
			else {
				desc = diagramModel.lookupDescriptor(subKey, registry);
			}

			if (desc != null) {
				// A descriptor with a null or empty name reads "(no name)"; a failed lookup reads
				// "(not-found)".
				part = (desc.name != null && desc.name.length() > 0) ? desc.name : "(no name)";
			}
			else {
				part = "(not-found)";
			}
			if (i < (pathCpt - 1)) {
				buff.append(part);
			}
			else {
				buff.insert(0, " (");
				buff.insert(0, part);
				buff.append(")");
			}
		}
		return buff.toString();
	}

}
