/*
 * Walks UML classes and passes each class, its attributes, its operations and each operation's
 * parameters to one NameCaseStrategy chosen by a kind code. importClass gathers every Class
 * element from the project's change tracker and hands them to importElements, which visits them
 * depth first in the order the model returns them. Static helpers change the case of a name's
 * first character, and rename an operation only when no sibling with the new name has the same
 * parameter part of its signature.
 */
package app.model;

import java.util.Iterator;

public class ModelImporter {
    public static final int KIND_SIMPLE = 1;
    public static final int KIND_PAIR = 2;
    public static final int KIND_TRIPLE = 3;

    private static String[] memberKinds = {"Attribute", "Operation"};
    private static String[] parameterKinds = {"Parameter"};

    public void importClass(UmlProject project, int kind) {
        ModelNode2[] classes = project.getChangeTracker().getElements("Class");
        importElements(classes, kind);
    }

    public void importElements(ModelNode2[] roots, int kind) {
        // One strategy instance serves every root in the call, so any state it keeps spans all the
        // classes.
        NameCaseStrategy importer = createImporter(kind);

        for (int i = 0; i < roots.length; i++) {
            // Roots that are not UmlClass instances are skipped without notice.
            if (roots[i] instanceof UmlClass) {
                UmlClass cls = (UmlClass)roots[i];
                importer.importClass(cls);

                Iterator it = cls.getMembers(memberKinds);
                while (it.hasNext()) {
                    Object member = it.next();
                    // Members that are neither attributes nor operations are ignored.
                    if (member instanceof UmlAttribute) {
                        UmlAttribute attribute = (UmlAttribute)member;
                        importer.importAttribute(attribute);
                    } else if (member instanceof Operation) {
                        Operation op = (Operation)member;
                        importer.importOperation(op);

                        // An operation is imported before its parameters, and only children that
                        // are ParameterEntity instances are passed on.
                        Iterator ps = op.childIteratorOfType(parameterKinds[0]);
                        while (ps.hasNext()) {
                            Object param = ps.next();
                            if (param instanceof ParameterEntity) {
                                ParameterEntity p = (ParameterEntity)param;
                                importer.importParameter(p);
                            }
                        }
                    }
                }
            }
        }
    }

    private NameCaseStrategy createImporter(int kind) {
        switch (kind) {
            case KIND_SIMPLE:
                return new SimpleImporter();
            // Kinds 2 and 3 both get a PairImporter; any other value, such as 0 or 4, falls
            // through to GenericImporter.
            case KIND_PAIR:
            case KIND_TRIPLE:
                return new PairImporter();
            default:
                return new GenericImporter();
        }
    }

    static String lowerFirst(String str) {
        // The string must be non-empty, because charAt(0) throws on an empty one; "Name" becomes
        // "name".
        return "" + Character.toLowerCase(str.charAt(0)) + str.substring(1);
    }

    static String upperFirst(String str) {
        return "" + Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    static boolean renameIfUnique(Operation op, String newName) {
        ElementOwner parent = op.getParent();
        if (parent != null) {
            String signature = NameUtil.getSignature(op, true);
            // The trailer is the signature from its first '(' onward, so two operations compare
            // equal below when their parameter parts match, whatever their names.
            String trailer = signature.substring(signature.indexOf('('));

            ModelNode2[] sibs = parent.getChildArrayOfType("Operation");
            for (int i = 0; i < sibs.length; i++) {
                // The operation itself is skipped, so renaming it to its current name is not
                // blocked.
                if (sibs[i] == op)
                    continue;

                if (!sibs[i].getName().equals(newName))
                    continue;

                String signature2 = NameUtil.getSignature(sibs[i], true);
                String trailer2 = signature2.substring(signature2.indexOf('('));
                if (trailer.equals(trailer2)) {
                    // an operation with the same name and parameters already exists
                    return false;
                }
            }
        }

        // Reached when there is no parent or no clashing sibling; an operation without a parent is
        // renamed with no check at all.
        op.setName(newName);
        return true;
    }
}
