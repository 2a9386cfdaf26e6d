/*
 * Exercises the FileSystem chosen for a local path: renaming onto an existing file, listing a
 * folder through both list and listFiles, and deleting. Each test works in a fresh
 * TemporaryFolder. The share tests reuse assertListing, so it has to work for any FileSystem.
 */
package com.fenlevex.common.file.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocalFileSystemTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** list and listFiles both give these names, in any order. */
	static void assertListing(FileSystem dir, String... names) {
		// Both listings are sorted before they are compared, so callers must pass the expected
		// names already in sorted order.
		String[] listed = dir.list();
		Arrays.sort(listed);
		assertArrayEquals(names, listed);
		NetFile[] files = dir.listFiles();
		String[] fileNames = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			fileNames[i] = files[i].getName();
		}
		Arrays.sort(fileNames);
		assertArrayEquals(names, fileNames);
	}

	@Test
	public void renameMovesTheFileOntoTheDestination() throws Exception {
		File a = folder.newFile("a.txt");
		File b = folder.newFile("b.txt");
		Files.write(a.toPath(), "from a".getBytes(StandardCharsets.UTF_8));
		// b.txt already exists, so this checks that rename replaces it rather than failing.
		assertTrue(FileSystem.getFileSystem(a.getPath()).rename(
				new NetFile(b.getPath())));
		assertFalse(a.exists());
		assertEquals("from a", NetFileTest.read(new NetFile(b.getPath())));
	}

	@Test
	public void listListFilesAndDelete() throws Exception {
		File c = folder.newFile("c.txt");
		folder.newFile("d.txt");
		assertListing(FileSystem.getFileSystem(folder.getRoot().getPath()),
				"c.txt", "d.txt");

		// getFileSystem is given the file's own path, not its folder's, so delete removes c.txt
		// alone.
		assertTrue(FileSystem.getFileSystem(c.getPath()).delete());
		assertFalse(c.exists());
	}
}
