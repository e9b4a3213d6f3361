/*
 * Tests that each settings store writes its values and reads the same values back, through
 * DataNode trees, property files, XML files, files under the user home, zip archives and saved
 * projects. Several tests share the AppSettings singleton and its sub-settings, so values one test
 * sets on it are still there for the next. Tests that touch the user home point the user.home
 * system property at a temporary folder and restore it in a finally block. Static paths such as
 * PropertySettings.filePath and ProjectConfig.templatePath are also set directly on the class.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsStoresTest
{
	@Test
	void recentListKeepsOrderAndLimitThroughSaveAndLoad()
	{
		RecentJdbcDrivers drivers = new RecentJdbcDrivers();
		// Adds d0 to d11, twelve drivers, into a list that keeps ten: d0 and d1 drop out, leaving
		// d2 to d11. Adding d5 again moves it to the end instead of adding a duplicate, so the
		// count stays 10, index 0 is d2 and index 9 is d5.
		for (int i = 0; i < 12; i++)
			drivers.addDriver("d" + i);
		drivers.addDriver("d5");
		assertEquals(10, drivers.getDriverCount());
		assertEquals("d2", drivers.getDrivers()[0]);
		assertEquals("d5", drivers.getDrivers()[9]);

		DataNode node = new DataNode("Settings");
		// Writes into a plain node and reads into a fresh instance, so the array comparison checks
		// that order and limit survive the round trip.
		drivers.writeTo(node);
		RecentJdbcDrivers read = new RecentJdbcDrivers();
		read.readFrom(node);
		assertArrayEquals(drivers.getDrivers(), read.getDrivers());

		// The same write-then-read round trip for a double and a boolean option.
		RoutingOptions options = new RoutingOptions();
		options.setMinimalDistance(12.5);
		options.setRoutingAll(true);
		DataNode optionsNode = new DataNode("Routing");
		options.writeTo(optionsNode);
		RoutingOptions readOptions = new RoutingOptions();
		readOptions.readFrom(optionsNode);
		assertEquals(12.5, readOptions.getMinimalDistance());
		assertTrue(readOptions.isRoutingAll());
	}

	@Test
	void generalGroupIsLoadedIntoTheSettings()
	{
		DataNode group = new DataNode("Group");
		// The group's name attribute is what makes GeneralPreferencesLoader take the group, and
		// load returns true for it.
		group.setAttribute("name", GeneralPreferencesLoader.generalGroup);
		setting(group, GeneralPreferencesLoader.useProxy, "true");
		setting(group, GeneralPreferencesLoader.proxyHost, "proxy.example");
		setting(group, GeneralPreferencesLoader.proxyPort, "8080");
		GeneralSettings general = AppSettings.getInstance().getGeneralSettings();
		// Starts the port at 3128 so that reading 8080 later shows the load overwrote it.
		general.setProxyPort(3128);

		assertTrue(new GeneralPreferencesLoader().load(group, AppSettings.getInstance()));
		assertTrue(general.isUseProxy());
		assertEquals("proxy.example", general.getProxyHost());
		assertEquals(8080, general.getProxyPort());

		DataNode bad = new DataNode("Group");
		bad.setAttribute("name", GeneralPreferencesLoader.generalGroup);
		// A port that is not a number is given after a good load: the port stays 8080, so an
		// unparseable value leaves the previous value in place.
		setting(bad, GeneralPreferencesLoader.proxyPort, "port");
		new GeneralPreferencesLoader().load(bad, AppSettings.getInstance());
		assertEquals(8080, general.getProxyPort());
		// JavaSettingsLoader returns false for a group carrying the general group's name.
		assertFalse(new JavaSettingsLoader().load(bad, AppSettings.getInstance()));
	}

	private static void setting(DataNode group, String key, String value)
	{
		// Each setting is a child named Setting with name and value attributes, the shape the
		// loaders in these tests read.
		DataNode child = group.addChild("Setting");
		child.setAttribute("name", key);
		child.setAttribute("value", value);
	}

	@Test
	void propertyFileKeepsOtherKeys(@TempDir Path dir) throws Exception
	{
		File file = dir.resolve("app.properties").toFile();
		Properties before = new Properties();
		before.setProperty("other", "kept");
		try (OutputStream out = new FileOutputStream(file)) {
			before.store(out, "");
		}
		// filePath is static, so this points every later PropertyFileWriter call at the temporary
		// file.
		PropertySettings.filePath = file.getPath();

		// saveValue rewrites the file with 42 under PropertySettings.valueKey and keeps the key
		// already stored there.
		assertTrue(PropertyFileWriter.saveValue(42));
		Properties after = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			after.load(in);
		}
		assertEquals("42", after.getProperty(PropertySettings.valueKey));
		assertEquals("kept", after.getProperty("other"));
	}

	@Test
	void xmlMapReadsEntriesAndWrapsFailures(@TempDir Path dir) throws Exception
	{
		File file = dir.resolve("conf.xml").toFile();
		// The XML has an attribute, element text with spaces around it, and a nested element.
		Files.write(file.toPath(), ("<conf version=\"2\"><driver> org.h2.Driver </driver>"
			+ "<pool><size>4</size></pool></conf>").getBytes(StandardCharsets.UTF_8));

		XmlMap map = new XmlMap(file.getPath());
		// Attributes and child elements both become keys; text is trimmed; a nested element
		// becomes a nested Map.
		assertEquals("2", map.get("version"));
		assertEquals("org.h2.Driver", map.get("driver"));
		assertEquals("4", ((Map) map.get("pool")).get("size"));

		// Truncated XML fails to parse, and the failure is wrapped in WrappedException, whose
		// message equals the cause's toString.
		WrappedException e = assertThrows(WrappedException.class,
			() -> new XmlMap(new ByteArrayInputStream("<conf>".getBytes(StandardCharsets.UTF_8))));
		assertNotNull(e.getThrowable());
		assertNotNull(e.getDetails());
		assertEquals(e.getThrowable().toString(), e.getMessage());
	}

	@Test
	void projectTreeStateIsSavedAndLoaded(@TempDir Path dir)
	{
		String home = System.getProperty("user.home");
		// ProjectLocations.getDirectory is resolved under user.home, so the state file lands in
		// the temporary folder.
		System.setProperty("user.home", dir.toString());
		try {
			ProjectTreeState state = new ProjectTreeState("/projects/a.vpp", "p1");
			// Creates two tree states, model first, then diagrams; the raw file check below shows
			// they are written in that order.
			state.getTreeState("model");
			state.getTreeState("diagrams");
			state.save();

			// The saved file is named after the state's unique id in the project locations
			// directory, and reading it restores id, path and unique id.
			File file = new File(ProjectLocations.getDirectory(), state.getUniqueId());
			ProjectTreeState read = new ProjectTreeState(file);
			assertEquals("p1", read.getProjectId());
			assertEquals("/projects/a.vpp", read.getProjectPath());
			assertEquals(state.getUniqueId(), read.getUniqueId());
			// Reads the file as a plain ProjectFile to check the second TreeState child, index 1,
			// is diagrams.
			DataNode saved = new ProjectFile().read(file).getNode("ProjectTreeState", 0);
			assertEquals("diagrams", saved.getChild("TreeState", 1).getAttribute("name"));
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	void layoutPerspectiveFilesAreStoredAndReadBack(@TempDir Path dir) throws Exception
	{
		String home = System.getProperty("user.home");
		System.setProperty("user.home", dir.toString());
		try {
			LayoutPerspectiveStore store = LayoutPerspectiveStore.getInstance();
			LayoutPerspectiveList perspectives = AppSettings.getInstance().getLayoutPerspectives();
			// With an empty home, loading leaves the list empty and creates the perspective data
			// directory.
			store.loadPerspectives(perspectives);
			assertTrue(perspectives.isEmpty());
			assertTrue(new File(UserDataLocation.getDirectory(), LayoutPerspectiveStore.PERSPECTIVE_DATA_DIR).isDirectory());

			LayoutPerspective perspective = new LayoutPerspective();
			perspective.setId("p1");
			perspective.setName("Review");
			perspectives.add(perspective);
			perspectives.setCurrentPerspectiveId("p1");
			java.io.ByteArrayOutputStream icon = new java.io.ByteArrayOutputStream();
			// A 4 by 3 PNG serves as the icon so the width read back can be checked.
			javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", icon);
			byte[] data = "<layout/>".getBytes(StandardCharsets.UTF_8);
			// The first array is returned both by readPerspectiveHtml and by readPerspectiveData.
			store.writeAllPerspectiveFiles(perspective, data, new byte[] { 1, 2, 3 }, icon.toByteArray());
			assertArrayEquals(data, store.readPerspectiveHtml(perspective).readAllBytes());
			assertArrayEquals(new byte[] { 1, 2, 3 }, store.readPerspectiveSecondaryData(perspective).readAllBytes());
			assertEquals(4, store.readPerspectiveIcon(perspective).getIconWidth());

			// writePerspectiveFiles replaces the html and secondary files only;
			// readPerspectiveData still returns the first array.
			store.writePerspectiveFiles(perspective, new byte[] { 7 }, new byte[] { 8 });
			assertArrayEquals(new byte[] { 7 }, store.readPerspectiveHtml(perspective).readAllBytes());
			assertArrayEquals(new byte[] { 8 }, store.readPerspectiveSecondaryData(perspective).readAllBytes());
			assertArrayEquals(data, store.readPerspectiveData(perspective).readAllBytes());

			// The current perspective is found through the id set above and is the same instance
			// that was added.
			assertSame(perspective, AppSettings.getInstance().getCurrentPerspective());
			// After loading from the project, the reads for this perspective return null.
			store.loadPerspectivesFromProject();
			assertNull(store.readPerspectiveHtml(perspective));
			assertNull(store.readPerspectiveIcon(perspective));
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	void zipRepositoryServesTheEntriesOfItsDataZip(@TempDir Path dir) throws Exception
	{
		ProjectArchive2 zip = new ProjectArchive2();
		// Builds an archive in memory with one text entry and saves it as data.zip in the folder
		// the repository is given.
		try (OutputStream out = zip.getOrCreateEntry("icons/a.txt").openOutputStream()) {
			out.write("alpha".getBytes(StandardCharsets.UTF_8));
		}
		zip.saveAs(dir.resolve("data.zip").toFile());

		ZipModelRepository repository = new ZipModelRepository(dir.toFile());
		// The repository lists the entry names of the data.zip in its folder and opens them as
		// streams.
		assertArrayEquals(new String[] { "icons/a.txt" }, repository.listResources());
		try (InputStream in = repository.openResource("icons/a.txt")) {
			assertEquals("alpha", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		// A name with no entry gives null, not an exception.
		assertNull(repository.openResource("icons/b.txt"));
		repository.release();
		// A folder that does not exist gives an empty array, not null.
		assertEquals(0, new ZipModelRepository(dir.resolve("none").toFile()).listResources().length);
	}

	@Test
	void integrationGroupSetsTheInstallPaths() throws Exception
	{
		DataNode group = new DataNode("Group");
		group.setAttribute("name", IntegrationInstallPersister.integrationPersist);
		setting(group, IntegrationInstallPersister.eclipseInstallPath, "/opt/eclipse");
		setting(group, IntegrationInstallPersister.intelliJInstallPath, "/opt/idea");
		// This setting has a name but no value attribute; the NetBeans path set just below
		// survives the load.
		group.addChild("Setting").setAttribute("name", IntegrationInstallPersister.netBeansInstallPath);
		IntegrationSettings settings = AppSettings.getInstance().getIntegrationSettings();
		settings.setNetBeansInstallPath("/opt/netbeans");

		assertTrue(new IntegrationInstallPersister().load(group, AppSettings.getInstance()));
		assertEquals("/opt/eclipse", field(settings, "eclipseInstallPath"));
		assertEquals("/opt/idea", field(settings, "intelliJInstallPath"));
		assertEquals("/opt/netbeans", field(settings, "netBeansInstallPath"));
		// A group with no name attribute is not taken, and load returns false.
		assertFalse(new IntegrationInstallPersister().load(new DataNode("Group"), AppSettings.getInstance()));
	}

	/** IntegrationSettings has no getters: nothing in the program reads the paths back yet. */
	private static Object field(Object owner, String name) throws Exception
	{
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		// setAccessible lets get read the field whatever its access modifier.
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	void recentHistoryListsAreWrittenAndReadBack()
	{
		RecentHistoryStore history = new RecentHistoryStore();
		// Adds i0 to i5, then i2 again: the list keeps five, i0 is gone, and the repeated i2 moves
		// to the end, giving i1, i3, i4, i5, i2.
		for (int i = 0; i < 6; i++)
			history.addRecentInstant("i" + i);
		history.addRecentInstant("i2");
		RecentModelEntry model = new RecentModelEntry();
		model.setId("m1");
		model.setPath("/models/m1");
		model.setExcludePaths(new String[] { "/models/m1/tmp" });
		history.addRecentModel(model);
		assertArrayEquals(new String[] { "i1", "i3", "i4", "i5", "i2" }, history.getRecentInstants());

		DataNode node = new DataNode("Settings");
		history.writeTo(node);
		// Reads through the RecentHistory type, then casts to reach the store's getters.
		RecentHistory read = new RecentHistoryStore();
		read.readFrom(node);
		RecentHistoryStore store = (RecentHistoryStore) read;
		assertArrayEquals(history.getRecentInstants(), store.getRecentInstants());
		assertEquals(1, store.getRecentModelCount());
		RecentModelEntry model2 = store.getRecentModels()[0];
		assertEquals("m1", model2.getId());
		assertEquals("/models/m1", model2.getPath());
		assertArrayEquals(model.getExcludePaths(), model2.getExcludePaths());
		// Removing an instant makes containsRecentInstant false for it.
		store.removeRecentInstant("i1");
		assertFalse(store.containsRecentInstant("i1"));
	}

	@Test
	void projectTemplateIsLoadedOnlyInItsVersion(@TempDir Path dir)
	{
		// templatePath is static, so it is saved here and restored in the finally block.
		String path = ProjectConfig.templatePath;
		try {
			ProjectFile file = new ProjectFile();
			file.getRootNode().setAttribute("version", "20030307");
			file.getRootNode().addChild("Diagram").setAttribute("name", "Main");
			File template = dir.resolve("template.xml").toFile();
			file.write(template, true);
			ProjectConfig.templatePath = template.getPath();
			// A template carrying this version attribute loads and gives a non-null result.
			assertNotNull(ProjectTemplateLoader.getInstance().loadProjectTemplate());

			file.getRootNode().setAttribute("version", "20020101");
			file.write(template, false);
			// Once the version attribute is changed, the same file gives null, and so does a path
			// with no file.
			assertNull(ProjectTemplateLoader.getInstance().loadProjectTemplate());
			ProjectConfig.templatePath = dir.resolve("none.xml").toString();
			assertNull(ProjectTemplateLoader.getInstance().loadProjectTemplate());
		} finally {
			ProjectConfig.templatePath = path;
		}
	}

	@Test
	void generalizationEntriesAreSavedWithTheProject(@TempDir Path dir)
	{
		UmlProject project = new UmlProject();
		ChangeTracker tracker = project.getChangeTracker();
		ModelNode2 sub = tracker.createElement("BPEntity", true);
		ModelNode2 base = tracker.createElement("BPEntity", true);
		File file = dir.resolve("ir.vpp").toFile();
		// Saves the project once so the file exists before the generalization entries are stored
		// into the project.
		assertTrue(project.save(file, null));

		GeneralizationInfoStore store = GeneralizationInfoStore.getInstance();
		store.addGeneralization(sub, "Base", new String[] { "app.a", "app.b" });
		// A second call for the same element and name: only its package list, app.c, matches after
		// reading back; app.a does not.
		store.addGeneralization(sub, "Base", new String[] { "app.c" });
		store.addSpecialization(base, "Sub", null);
		store.save(project);
		assertTrue(project.save(file, null));
		// clearInstance drops the singleton, so getInstance below returns a new store that must
		// load its entries from the opened project.
		store.clearInstance();

		UmlProject opened = new UmlProject();
		assertTrue(opened.open(file, false));
		GeneralizationInfoStore read = GeneralizationInfoStore.getInstance();
		assertNotSame(store, read);
		read.load(opened);
		ChangeTracker loaded = opened.getChangeTracker();
		assertEquals(0, read.getGeneralizations("Base", "app.a", loaded).length);
		ModelNode2[] found = read.getGeneralizations("Base", "app.c", loaded);
		assertEquals(1, found.length);
		assertEquals(sub.getElementId(), found[0].getElementId());
		// The first app.c lookup returned the element and this second one returns none, so a
		// lookup uses up its entry.
		assertEquals(0, read.getGeneralizations("Base", "app.c", loaded).length);
		// The specialization was added with null packages and matches any package name given.
		assertEquals(base.getElementId(), read.getSpecializations("Sub", "any", loaded)[0].getElementId());
		read.clearInstance();
	}

	@Test
	void requirementEnumerationsAreWrittenAndReadBack()
	{
		RequirementDiagramPreferences prefs = new RequirementDiagramPreferences();
		for (String name : new String[] { "Risk", "Source" }) {
			RequirementEnum enumeration = new RequirementEnum();
			enumeration.setId(name);
			enumeration.setName(name);
			enumeration.setValues(new String[] { name + "1", name + "2" });
			prefs.addEnumeration(enumeration);
			// Each enumeration is added as both an enumeration and a default, so both counts are 2
			// after reading back, in insertion order.
			prefs.addDefaultEnumeration(enumeration);
		}
		DataNode node = new DataNode("Settings");
		prefs.writeTo(node);
		RequirementDiagramPreferences read = new RequirementDiagramPreferences();
		read.readFrom(node);
		assertEquals(2, read.getEnumerationCount());
		assertEquals(2, read.getDefaultEnumerationCount());
		assertEquals("Risk", read.getEnumeration(0).getName());
		assertArrayEquals(new String[] { "Source1", "Source2" }, read.getEnumeration(1).getValues());
		assertArrayEquals(new String[] { "Risk1", "Risk2" }, read.getDefaultEnumeration(0).getValues());
	}
}
