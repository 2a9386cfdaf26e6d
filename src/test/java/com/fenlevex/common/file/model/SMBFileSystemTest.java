/*
 * Runs the NetFile and FileSystem calls against an smb share, reaching the same files both by smb
 * URL and by backslash UNC path. folderOnShare makes a fresh folder for each test and must be
 * called first. Every later path is built from the URL it returns. The share files are read and
 * written through the helpers in NetFileTest, and listings are checked with LocalFileSystemTest's
 * helper.
 */
package com.fenlevex.common.file.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs against the Samba share whose address scripts/test.sh hands on as -Dsmb.root.
 */
public class SMBFileSystemTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static String folderOnShare(String name) {
		String root = System.getProperty("smb.root");
		assertNotNull("smb.root is not set: run scripts/test.sh", root);
		// System.nanoTime makes each folder name new, so runs never see each other's files; the
		// trailing slash marks the URL as a directory.
		String url = root + name + System.nanoTime() + "/";
		assertTrue(FileSystem.getFileSystem(url).createDirectory());
		return url;
	}

	@Test
	public void netFileByUrlAndByUncPath() throws Exception {
		String dir = folderOnShare("netfile");
		// Dropping "smb:" leaves a "//host/share/dir/" form, and swapping the slashes turns it
		// into "\\host\share\dir\".
		String unc = dir.replaceFirst("^smb:", "").replace('/', '\\');
		File local = folder.newFile("local.txt");
		Files.write(local.toPath(), "hello smb".getBytes(StandardCharsets.UTF_8));

		NetFile a = new NetFile(dir + "a.txt");
		assertFalse(a.exist());
		// copyTo from a local file creates the share file, which did not exist before.
		assertTrue(new NetFile(local.getPath()).copyTo(a));
		assertTrue(a.exist());
		assertEquals("a.txt", a.getName());
		assertEquals("smb", a.getScheme());
		assertEquals(9, a.getLength());
		assertFalse(a.isDirectory());
		assertTrue(new NetFile(dir).isDirectory());
		assertEquals("hello smb", NetFileTest.read(a));

		NetFile b = new NetFile(unc + "b.txt");
		// A UNC path is turned into the same smb URL, both through NetFile and through
		// SMBFileSystem directly.
		assertEquals(dir + "b.txt", b.getUrl());
		assertEquals(dir + "b.txt", new SMBFileSystem(unc + "b.txt").getUrl());
		NetFileTest.write(b, "written by unc path");
		assertEquals("written by unc path", NetFileTest.read(new NetFile(dir + "b.txt")));
		assertTrue(new NetFile(unc + "a.txt").copyTo(b));
		assertEquals("hello smb", NetFileTest.read(b));
		// Copying from the share back onto a local file returns false.
		assertFalse(a.copyTo(new NetFile(local.getPath())));
	}

	@Test
	public void fileSystemCallsOnTheShare() throws Exception {
		String dir = folderOnShare("fs");
		NetFileTest.write(new NetFile(dir + "x.txt"), "x");
		NetFileTest.write(new NetFile(dir + "y.txt"), "y");
		FileSystem fs = FileSystem.getFileSystem(dir);
		LocalFileSystemTest.assertListing(fs, "x.txt", "y.txt");

		assertTrue(FileSystem.getFileSystem(dir + "x.txt").rename(new NetFile(dir + "z.txt")));
		assertEquals("x", NetFileTest.read(new NetFile(dir + "z.txt")));
		assertTrue(FileSystem.getFileSystem(dir + "y.txt").delete());
		LocalFileSystemTest.assertListing(fs, "z.txt");
		// The parent of a file on the share comes back as its folder URL, trailing slash included.
		assertEquals(dir, FileSystem.getFileSystem(dir + "z.txt").getDefaultParent());
	}
}
