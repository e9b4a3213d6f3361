/*
 * Builds the name parts of a test case from its steps. Every step, and every step nested under it
 * in depth-first order, adds its name, expected results and procedure, and the base class's parts
 * follow at the end.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ElementNameCollector extends TestCase2 implements v.ITestCase {

    public ElementNameCollector(ElementType elementType) {
        super(elementType);
    }

    @Override
    protected String[] getNameParts() {
        // With no step list, or an empty iterator, the base parts come back unchanged.
        String[] superName = super.getNameParts();
        TypedSubclassList steps = getSteps();
        if (steps != null) {
            Iterator iterator = steps.iterator();
            if (iterator != null && iterator.hasNext()) {
                ArrayList list = new ArrayList(20);
                do {
                    collectNames(list, (TestCase) iterator.next());
                } while (iterator.hasNext());

                if (superName != null) {
                    int n = superName.length;
                    for (int i = 0; i < n; i++) {
                        list.add(superName[i]);
                    }
                }

                // Example: step A with sub-step B and base parts [x] gives A's three strings, then
                // B's three, then x; null values are added as they are.
                superName = (String[]) list.toArray(new String[list.size()]);
            }
        }

        return superName;
    }

    /**
     * The recursion has no depth limit, so its depth follows the nesting of steps.
     */
    private void collectNames(ArrayList list, TestCase testCase) {
        list.add(testCase.getName());
        list.add(testCase.getExpectedResults());
        list.add(testCase.getProcedure());
        TypedSubclassList steps = testCase.getSteps();
        if (steps != null) {
            Iterator iterator = steps.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    TestCase step = (TestCase) iterator.next();
                    collectNames(list, step);
                }
            }
        }

    }
}
