/*
 * Builds the browser item factories for a UmlClass in a fixed order. The order is lifeline, entity
 * table actions (only when the class has an entity table), then properties, members and references
 * tabs. These are then combined with the descriptors produced by ModelTabProvider.
 */
package app.model;

import java.util.ArrayList;

class TabDescriptorProvider extends ModelTabProvider {
  final UmlClass owner;

  TabDescriptorProvider(UmlClass classmodel, ModelNode2 modelnode2)
  {
    super(modelnode2);
    owner = classmodel;
  }

  @Override
  protected BrowserItemFactory[] createDescriptors()
  {
    ArrayList tabsList = new ArrayList(5);

    tabsList.add(new LifelineItemFactory(owner));

    if(owner.getEntityTable() != null)
    {
      tabsList.add(new EntityTableActions(owner));
    }

    tabsList.add(new ClassPropertiesTab(owner));

    tabsList.add(new ClassMembersTab(owner));

    tabsList.add(new ClassReferencesTab(owner));

    BrowserItemFactory atabledescriptor[] = new BrowserItemFactory[tabsList.size()];
    tabsList.toArray(atabledescriptor);

    return combine(atabledescriptor, super.createDescriptors());
  }
}
