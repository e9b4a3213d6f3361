package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The BP task flow check takes points from a task record holding two flows and none from a task
 * with one; opening a project of a level below 42 runs the combined fragment converter, which
 * moves a fragment's inline operands out into records of their own and marks them modified, also
 * beside a record without a name.
 */
class QualityAndConvertersTest
{
	private static XmlElement record(String type, String key)
	{
		XmlElement record = new XmlElement();
		record.setType(type);
		record.setId(key);
		record.setName(key);
		return record;
	}

	private static int score(XmlElement task)
	{
		ScoreCard card = new ScoreCard();
		ElementDescriptor2 descriptor = new ModelDescriptor(null, task, null, new UmlProject());
		new BpTaskFlowChecker().checkBpTaskFlows(new CheckContext() {}, descriptor, card, null);
		return card.getScore();
	}

	@Test
	void taskWithTwoFlowsLosesPoints()
	{
		XmlElement task = record("BPTask", "t1");
		task.setChildren(new Object[] { record("BPSequenceFlow", "f1"), record("BPDataObject", "d1") }, false);
		assertEquals(0, score(task));
		task.setChildren(new Object[] { record("BPMessageFlow", "f2") }, true);
		assertEquals(-20, score(task));
	}

	private static XmlElement read(UmlProject project, String path) throws Exception
	{
		try (InputStream in = project.getArchive().findEntry(path).openInputStream()) {
			return new XmlReader(in, "UTF-8").read();
		}
	}

	/**
	 * Plants a top-level record holding a fragment with an inline operand in a saved project,
	 * lowers its level below 42 and opens it: the loader runs the converter.
	 */
	@Test
	void openingAnOldProjectMovesInlineOperandsToRecordsOfTheirOwn(@TempDir Path dir) throws Exception
	{
		File file = dir.resolve("seq.vpp").toFile();
		UmlProject project = new UmlProject();
		assertTrue(project.save(file, null));
		XmlElement fragment = record("CombinedFragment", "CF1");
		fragment.setProperty("operands", new Object[] { record("AcceptEventAction", "OP1") }, false);
		XmlElement top = record("AcceptEventAction", "I1");
		top.setProperty("Child", new Object[] { fragment }, false);
		AddressUtil book = project.getAddressUtil();
		ModelHistory index = book.getModelIndex();
		book.writeFile(top, index.pathOf(index.addEntry("I1")));
		book.saveIndices();
		XmlElement entry = read(project, "project/.project");
		entry.setProperty("patchNo", "41", false);
		book.writeFile(entry, "project/.project");
		project.getArchive().saveAs(file);

		UmlProject opened = new UmlProject();
		assertTrue(opened.open(file, false));
		assertEquals(41, opened.getLevel());
		ModelHistory loaded = opened.getAddressUtil().getModelIndex();
		XmlElement operand = read(opened, loaded.pathOf(loaded.getEntryPath("OP1")));
		assertEquals("AcceptEventAction", operand.getType());
		assertTrue(opened.isModified("I1$CF1:OP1"));
		assertFalse(CombinedFragmentConverter.unregister(opened));
	}

	/**
	 * A record without a name is indexed under a key like any other, and the converter goes on to
	 * move the operands of the named record beside it.
	 */
	@Test
	void converterIndexesARecordWithoutAName(@TempDir Path dir) throws Exception
	{
		UmlProject project = new UmlProject();
		assertTrue(project.save(dir.resolve("seq.vpp").toFile(), null));
		XmlElement fragment = record("CombinedFragment", "CF1");
		fragment.setProperty("operands", new Object[] { record("AcceptEventAction", "OP1") }, false);
		XmlElement top = record("AcceptEventAction", "I1");
		top.setProperty("Child", new Object[] { fragment }, false);
		XmlElement unnamed = record("AcceptEventAction", "I0");
		unnamed.setName(null);
		AddressUtil book = project.getAddressUtil();
		ModelHistory index = book.getModelIndex();
		book.writeFile(unnamed, index.pathOf(index.addEntry("I0")));
		book.writeFile(top, index.pathOf(index.addEntry("I1")));

		CombinedFragmentConverter.register(project);
		new CombinedFragmentConverter(project).convertAndClean(true);
		assertTrue(project.isModified("I1$CF1:OP1"));
	}
}
