/*
 * Covers a NetFile built from a plain local path: its name, file: URL, scheme, length, content
 * type and contents, and then copyTo onto another file. read and write are shared helpers that the
 * share tests also use. Each helper closes its stream when done.
 */
package com.fenlevex.common.file.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static String read(NetFile file) throws Exception {
		try (InputStream in = file.getInputStream()) {
			// The buffer is sized from getLength, so the result holds exactly that many bytes; the
			// loop repeats because one read may fill only part of the buffer.
			byte[] bytes = new byte[(int) file.getLength()];
			int offset = 0;
			while (offset < bytes.length) {
				offset += in.read(bytes, offset, bytes.length - offset);
			}
			return new String(bytes, StandardCharsets.UTF_8);
		}
	}

	static void write(NetFile file, String text) throws Exception {
		try (OutputStream out = file.getOutputStream()) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	@Test
	public void localFileAndFolder() throws Exception {
		File a = folder.newFile("a.txt");
		Files.write(a.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		NetFile source = new NetFile(a.getPath());
		assertEquals("a.txt", source.getName());
		assertEquals(a.toURI().toString(), source.getUrl());
		assertEquals("file", source.getScheme());
		assertEquals(5, source.getLength());
		assertTrue(source.exist());
		assertFalse(source.isDirectory());
		assertEquals("text/plain", source.getContentType());
		assertEquals("hello", read(source));
		assertTrue(new NetFile(folder.getRoot().getPath()).isDirectory());

		NetFile dest = new NetFile(folder.newFile("b.txt").getPath());
		write(dest, "some older text");
		// The old text is 15 bytes long, so reading back "hello" at the new length shows the copy
		// replaced the file rather than writing over its start.
		assertTrue(source.copyTo(dest));
		assertEquals("hello", read(dest));

		// Once dest is marked as a directory, copyTo returns false and leaves its content
		// unchanged, even though source now holds different text.
		dest.setDirectory(true);
		write(source, "changed");
		assertFalse(source.copyTo(dest));
		assertEquals("hello", read(dest));
	}
}
