/*
 * Both services are tested in the same cycle. Get the per-project instance, create a model by name
 * with the flag set to true, release the project, and find the model in the change tracker under
 * the service's container type name. Then get a fresh instance, which hands back the same model.
 * The settings test writes into the application-wide settings singleton, so the type it registers
 * stays there for later tests.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * The per-project column type cache and attribute type registry learn models by name,
 * write them into the project's container when the project is released, and find them there again.
 */
class ProjectServicesTest
{
    @Test
    void columnTypeModelsGoIntoTheProjectAndComeBack()
    {
        UmlProject project = new UmlProject();
        ColumnTypeModelCache cache = ColumnTypeModelCache.getInstance(project);
        // With the flag false the call only looks up: an unknown name gives null, while true on
        // the next line creates the model.
        assertNull(cache.findOrCreateModel("id", false));
        ColumnTypeModel model = cache.findOrCreateModel("id", true);
        model.setDbType("INTEGER");
        assertSame(model, cache.findOrCreateModel("id", false));

        ColumnTypeModelCache.releaseInstance(project);
        // The raw iterator's first element is taken as the container; if releasing wrote none,
        // next() throws NoSuchElementException and the test fails.
        Iterator containers = project.getChangeTracker().elementsOfType(ColumnTypeModelCache.CONTAINER_TYPE_NAME);
        ColumnTypeModelContainer container = (ColumnTypeModelContainer) containers.next();
        assertTrue(container.getElementList().contains(model));

        ColumnTypeModelCache reloaded = ColumnTypeModelCache.getInstance(project);
        assertSame(model, reloaded.findOrCreateModel("id", false));
        // The type name read back after the reload is expected to equal the value given to
        // setDbType before the release.
        assertEquals("INTEGER", reloaded.findOrCreateModel("id", false).getTypeName());
    }

    @Test
    void columnTypeModelsStayWithTheirProjectWhenTheCacheSwitches()
    {
        UmlProject first = new UmlProject();
        ColumnTypeModel model = ColumnTypeModelCache.getInstance(first).findOrCreateModel("code", true);
        UmlProject second = new UmlProject();
        // The first project's cache is never released, so the assertion below only holds if
        // switching to the second project's cache stores the first project's models.
        assertNull(ColumnTypeModelCache.getInstance(second).findOrCreateModel("code", false));
        ColumnTypeModelCache.releaseInstance(second);
        Iterator containers = first.getChangeTracker().elementsOfType(ColumnTypeModelCache.CONTAINER_TYPE_NAME);
        assertTrue(((ColumnTypeModelContainer) containers.next()).getElementList().contains(model));
    }

    @Test
    void settingsColumnTypesAreFoundByName()
    {
        AppSettings.getInstance().getDefinitionRegistry().addColumnType(new ColumnTypeInfo("created", "TIMESTAMP", 93));
        ColumnTypeInfo info = ColumnTypeModelCache.findTypeByName("created");
        assertNotNull(info);
        assertEquals(93, info.getTypeId());
        // The lookup is case-sensitive: a name differing only in its first letter is not found.
        assertNull(ColumnTypeModelCache.findTypeByName("Created"));
    }

    @Test
    void attributeTypeModelsGoIntoTheProjectAndComeBack()
    {
        UmlProject project = new UmlProject();
        AutoAttributeTypeRegistry registry = AutoAttributeTypeRegistry.forProject(project);
        assertNull(registry.markVisited("amount", false));
        AutoAttributeTypeModel model = registry.markVisited("amount", true);

        AutoAttributeTypeRegistry.releaseProject(project);
        Iterator containers = project.getChangeTracker().elementsOfType(AutoAttributeTypeRegistry.CONTAINER_TYPE_NAME);
        AutoAttributeTypeModelContainer container = (AutoAttributeTypeModelContainer) containers.next();
        assertTrue(container.getElementList().contains(model));

        assertSame(model, AutoAttributeTypeRegistry.forProject(project).markVisited("amount", false));
    }

    @Test
    void attributeTypeModelsStayWithTheirProjectWhenTheRegistrySwitches()
    {
        UmlProject first = new UmlProject();
        AutoAttributeTypeModel model = AutoAttributeTypeRegistry.forProject(first).markVisited("total", true);
        UmlProject second = new UmlProject();
        assertNull(AutoAttributeTypeRegistry.forProject(second).markVisited("total", false));
        AutoAttributeTypeRegistry.releaseProject(second);
        Iterator containers = first.getChangeTracker().elementsOfType(AutoAttributeTypeRegistry.CONTAINER_TYPE_NAME);
        assertTrue(((AutoAttributeTypeModelContainer) containers.next()).getElementList().contains(model));
    }
}
